/*
 * Exposes FeaturedFareModule's InformationActivityLauncher as a Factory without further
 * dependencies. Each get delegates to the stored module.
 */
package com.dalrobex.di;

import com.dalrobex.base.additionalInfo.InformationActivityLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturedFareModule_ProvideInformationActivityLauncherFactory implements Factory<InformationActivityLauncher> {
  private final FeaturedFareModule module;

  public FeaturedFareModule_ProvideInformationActivityLauncherFactory(FeaturedFareModule module) {
    this.module = module;
  }

  @Override
  public InformationActivityLauncher get() {
    return provideInformationActivityLauncher(module);
  }

  public static FeaturedFareModule_ProvideInformationActivityLauncherFactory create(
      FeaturedFareModule module) {
    return new FeaturedFareModule_ProvideInformationActivityLauncherFactory(module);
  }

  public static InformationActivityLauncher provideInformationActivityLauncher(
      FeaturedFareModule instance) {
    // A null launcher from the module causes a NullPointerException here, before any consumer
    // receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideInformationActivityLauncher());
  }
}
