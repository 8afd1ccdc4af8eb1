/*
 * Exposes AppModule's DrawableProvider as a Factory. Each get asks the held module again; no
 * result is kept here.
 */
package com.dalrobex.di;

import com.dalrobex.base.common.DrawableProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDrawableProviderFactory implements Factory<DrawableProvider> {
  private final AppModule module;

  public AppModule_ProvideDrawableProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DrawableProvider get() {
    return provideDrawableProvider(module);
  }

  public static AppModule_ProvideDrawableProviderFactory create(AppModule module) {
    return new AppModule_ProvideDrawableProviderFactory(module);
  }

  public static DrawableProvider provideDrawableProvider(AppModule instance) {
    // Static, so callers can obtain the value from a module instance without building a factory. A
    // null return from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDrawableProvider());
  }
}
