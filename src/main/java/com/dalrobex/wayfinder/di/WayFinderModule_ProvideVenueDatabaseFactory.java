/*
 * Supplies LLVenueDatabase by delegating to WayFinderModule.provideVenueDatabase. Only the module
 * is stored, and each get() calls it again without caching.
 */
package com.dalrobex.wayfinder.di;

import com.dorvomex.sdk.llpublic.LLVenueDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WayFinderModule_ProvideVenueDatabaseFactory implements Factory<LLVenueDatabase> {
  private final WayFinderModule module;

  public WayFinderModule_ProvideVenueDatabaseFactory(WayFinderModule module) {
    this.module = module;
  }

  @Override
  public LLVenueDatabase get() {
    return provideVenueDatabase(module);
  }

  public static WayFinderModule_ProvideVenueDatabaseFactory create(WayFinderModule module) {
    return new WayFinderModule_ProvideVenueDatabaseFactory(module);
  }

  /**
   * Dagger's not-null check makes a null venue database fail here rather than later inside the use
   * case.
   */
  public static LLVenueDatabase provideVenueDatabase(WayFinderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVenueDatabase());
  }
}
