/*
 * Supplies LLPOIDatabase by delegating to WayFinderModule.providePoiDatabase. The factory keeps
 * nothing but the module, so each get() asks the module anew.
 */
package com.dalrobex.wayfinder.di;

import com.dorvomex.sdk.llpublic.LLPOIDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WayFinderModule_ProvidePoiDatabaseFactory implements Factory<LLPOIDatabase> {
  private final WayFinderModule module;

  public WayFinderModule_ProvidePoiDatabaseFactory(WayFinderModule module) {
    this.module = module;
  }

  @Override
  public LLPOIDatabase get() {
    return providePoiDatabase(module);
  }

  public static WayFinderModule_ProvidePoiDatabaseFactory create(WayFinderModule module) {
    return new WayFinderModule_ProvidePoiDatabaseFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException here, so dependents never receive
   * a missing database.
   */
  public static LLPOIDatabase providePoiDatabase(WayFinderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePoiDatabase());
  }
}
