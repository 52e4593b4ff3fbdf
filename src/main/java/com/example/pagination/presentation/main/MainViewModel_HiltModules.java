/*
 * Registers MainViewModel with Hilt's ViewModel lookup in two halves. BindsModule, installed in
 * ViewModelC, adds the instance to the ViewModel map, and KeyModule, installed in
 * ActivityRetainedC, adds its key to a key set.
 */
package com.example.pagination.presentation.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned at KeyModule.provide exactly, or the map entry and
     * the key set name different ViewModels.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.example.pagination.presentation.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.example.pagination.presentation.main.MainViewModel";
    }
  }
}
