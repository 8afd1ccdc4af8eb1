/*
 * Exposes AppModule's kotlinx Json instance as a Factory. Each get calls providesJson on the
 * stored module.
 */
package com.dalrobex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class AppModule_ProvidesJsonFactory implements Factory<Json> {
  private final AppModule module;

  public AppModule_ProvidesJsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return providesJson(module);
  }

  public static AppModule_ProvidesJsonFactory create(AppModule module) {
    return new AppModule_ProvidesJsonFactory(module);
  }

  public static Json providesJson(AppModule instance) {
    // Throws a NullPointerException if the module returns null, so consumers can rely on a
    // non-null Json.
    return Preconditions.checkNotNullFromProvides(instance.providesJson());
  }
}
