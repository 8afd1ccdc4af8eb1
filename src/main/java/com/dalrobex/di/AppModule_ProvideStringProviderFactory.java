/*
 * Exposes AppModule's StringProvider through a Factory that depends on an Android Context. get
 * reads a Context from the held provider and forwards it to the module's provideStringProvider.
 * The module object is shared by all calls, while the Context is fetched per call.
 */
package com.dalrobex.di;

import android.content.Context;

import com.dalrobex.common.translation.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideStringProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    // The Context is obtained here, inside get, so nothing is resolved when the factory is
    // constructed.
    return provideStringProvider(module, contextProvider.get());
  }

  public static AppModule_ProvideStringProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideStringProviderFactory(module, contextProvider);
  }

  public static StringProvider provideStringProvider(AppModule instance, Context context) {
    // A null StringProvider from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStringProvider(context));
  }
}
