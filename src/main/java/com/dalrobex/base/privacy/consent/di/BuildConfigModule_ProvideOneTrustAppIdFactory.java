/*
 * Supplies the String from BuildConfigModule.provideOneTrustAppId to the injection graph, and each
 * get() calls the module again.
 */
package com.dalrobex.base.privacy.consent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigModule_ProvideOneTrustAppIdFactory implements Factory<String> {
  private final BuildConfigModule module;

  public BuildConfigModule_ProvideOneTrustAppIdFactory(BuildConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideOneTrustAppId(module);
  }

  public static BuildConfigModule_ProvideOneTrustAppIdFactory create(BuildConfigModule module) {
    return new BuildConfigModule_ProvideOneTrustAppIdFactory(module);
  }

  public static String provideOneTrustAppId(BuildConfigModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing value fails at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(module.provideOneTrustAppId());
  }
}
