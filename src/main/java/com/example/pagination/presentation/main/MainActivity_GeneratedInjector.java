/*
 * Declares one member-injection method for MainActivity, which ActivityC implements.
 */
package com.example.pagination.presentation.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
