/*
 * Supplies MapPackFinderWrapper to the dependency graph by asking WayFinderModule for it. Both
 * get() and the static helper go down the same path, and nothing is cached here, so each get()
 * call invokes the module method again.
 */
package com.dalrobex.wayfinder.di;

import com.dalrobex.wayfinder.usecases.MapPackFinderWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WayFinderModule_ProvideMapPackFinderWrapperFactory implements Factory<MapPackFinderWrapper> {
  private final WayFinderModule module;

  public WayFinderModule_ProvideMapPackFinderWrapperFactory(WayFinderModule module) {
    this.module = module;
  }

  @Override
  public MapPackFinderWrapper get() {
    return provideMapPackFinderWrapper(module);
  }

  public static WayFinderModule_ProvideMapPackFinderWrapperFactory create(WayFinderModule module) {
    return new WayFinderModule_ProvideMapPackFinderWrapperFactory(module);
  }

  /**
   * Passes the module's result through Dagger's not-null check, so a null return fails at this
   * point with a NullPointerException instead of reaching the code that depends on it.
   */
  public static MapPackFinderWrapper provideMapPackFinderWrapper(WayFinderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapPackFinderWrapper());
  }
}
