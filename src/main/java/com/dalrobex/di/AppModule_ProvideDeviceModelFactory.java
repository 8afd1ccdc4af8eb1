/*
 * Exposes AppModule's device-model string as a Factory<String>. Each get calls provideDeviceModel
 * on the held module and rejects a null result.
 */
package com.dalrobex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDeviceModelFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideDeviceModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDeviceModel(module);
  }

  public static AppModule_ProvideDeviceModelFactory create(AppModule module) {
    return new AppModule_ProvideDeviceModelFactory(module);
  }

  public static String provideDeviceModel(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null string.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceModel());
  }
}
