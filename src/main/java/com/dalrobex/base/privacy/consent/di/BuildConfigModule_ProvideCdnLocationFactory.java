/*
 * Supplies the String from BuildConfigModule.provideCdnLocation to the injection graph, and each
 * get() calls the module again.
 */
package com.dalrobex.base.privacy.consent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigModule_ProvideCdnLocationFactory implements Factory<String> {
  private final BuildConfigModule module;

  public BuildConfigModule_ProvideCdnLocationFactory(BuildConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCdnLocation(module);
  }

  public static BuildConfigModule_ProvideCdnLocationFactory create(BuildConfigModule module) {
    return new BuildConfigModule_ProvideCdnLocationFactory(module);
  }

  public static String provideCdnLocation(BuildConfigModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing value fails at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(module.provideCdnLocation());
  }
}
