/*
 * Declares an empty final class that has no members or behavior.
 */
package com.example.pagination.di;

public final class HiltApplication_ComponentTreeDeps {
}
