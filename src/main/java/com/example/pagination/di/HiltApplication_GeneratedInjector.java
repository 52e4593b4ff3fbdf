/*
 * Declares one member-injection method for HiltApplication, which SingletonC implements.
 */
package com.example.pagination.di;

public interface HiltApplication_GeneratedInjector {
  void injectHiltApplication(HiltApplication hiltApplication);
}
