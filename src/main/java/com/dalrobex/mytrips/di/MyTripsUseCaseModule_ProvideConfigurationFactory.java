/*
 * Factory that yields the current Configuration by taking the application object from its provider
 * and handing it to the module's provideConfiguration. The static provide method performs the same
 * step without a factory instance.
 */
package com.dalrobex.mytrips.di;

import android.content.res.Configuration;

import com.dalrobex.EmiratesApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTripsUseCaseModule_ProvideConfigurationFactory implements Factory<Configuration> {
  private final MyTripsUseCaseModule module;

  private final Provider<EmiratesApplication> contextProvider;

  public MyTripsUseCaseModule_ProvideConfigurationFactory(
      MyTripsUseCaseModule module,
      Provider<EmiratesApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Configuration get() {
    // The configuration is read when get() runs, not when the factory is built.
    return provideConfiguration(module, contextProvider.get());
  }

  public static MyTripsUseCaseModule_ProvideConfigurationFactory create(
      MyTripsUseCaseModule module, Provider<EmiratesApplication> contextProvider) {
    return new MyTripsUseCaseModule_ProvideConfigurationFactory(module, contextProvider);
  }

  public static Configuration provideConfiguration(
      MyTripsUseCaseModule instance, EmiratesApplication context) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguration(context));
  }
}
