/*
 * Dagger Factory that supplies FFPInMemoryCache by calling TripsFFPModule.providesFFPInMemoryCache
 * on each get().
 */
package com.dalrobex.newmytrips.di;

import com.dalrobex.newmytrips.common.FFPInMemoryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripsFFPModule_ProvidesFFPInMemoryCacheFactory implements Factory<FFPInMemoryCache> {
  private final TripsFFPModule module;

  public TripsFFPModule_ProvidesFFPInMemoryCacheFactory(TripsFFPModule module) {
    this.module = module;
  }

  @Override
  public FFPInMemoryCache get() {
    return providesFFPInMemoryCache(module);
  }

  public static TripsFFPModule_ProvidesFFPInMemoryCacheFactory create(TripsFFPModule module) {
    return new TripsFFPModule_ProvidesFFPInMemoryCacheFactory(module);
  }

  public static FFPInMemoryCache providesFFPInMemoryCache(TripsFFPModule module) {
    // A null result from the module fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.providesFFPInMemoryCache());
  }
}
