/*
 * Dagger factory that obtains a new TridionContentMapper from the module on each get(), with a
 * null result rejected at injection time.
 */
package com.dalrobex.network.services.open.di;

import com.dalrobex.network.services.open.TridionContentMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenServicesModule_ProvideTridionContentMapperFactory implements Factory<TridionContentMapper> {
  private final OpenServicesModule module;

  public OpenServicesModule_ProvideTridionContentMapperFactory(OpenServicesModule module) {
    this.module = module;
  }

  @Override
  public TridionContentMapper get() {
    // Nothing is cached, so repeated calls each go back to the module.
    return provideTridionContentMapper(module);
  }

  public static OpenServicesModule_ProvideTridionContentMapperFactory create(
      OpenServicesModule module) {
    return new OpenServicesModule_ProvideTridionContentMapperFactory(module);
  }

  /**
   * Static so callers can obtain a mapper from a module instance directly; the null check ensures
   * consumers never receive a null mapper.
   */
  public static TridionContentMapper provideTridionContentMapper(OpenServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTridionContentMapper());
  }
}
