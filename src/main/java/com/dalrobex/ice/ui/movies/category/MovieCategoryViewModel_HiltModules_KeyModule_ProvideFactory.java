/*
 * Exposes KeyModule.provide as a Factory of Boolean so the constant flag can be requested as a
 * binding, with get boxing the primitive result.
 */
package com.dalrobex.ice.ui.movies.category;

import dagger.internal.Factory;

public final class MovieCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MovieCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MovieCategoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create call, so all create calls share one
   * instance.
   */
  private static final class InstanceHolder {
    private static final MovieCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovieCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
