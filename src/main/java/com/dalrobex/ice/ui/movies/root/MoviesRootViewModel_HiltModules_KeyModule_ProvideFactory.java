/*
 * Supplies the constant true for the MoviesRootViewModel key binding through a single shared
 * factory instance.
 */
package com.dalrobex.ice.ui.movies.root;

import dagger.internal.Factory;

public final class MoviesRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoviesRootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, and the JVM builds InstanceHolder on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // get() boxes this boolean into a Boolean.
    return MoviesRootViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MoviesRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoviesRootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
