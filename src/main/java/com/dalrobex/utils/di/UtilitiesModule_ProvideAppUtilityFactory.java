/*
 * Exposes UtilitiesModule.provideAppUtility through Dagger's Factory interface: get delegates to
 * the static helper, which calls the module method.
 */
package com.dalrobex.utils.di;

import com.dalrobex.base.utils.AppUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilitiesModule_ProvideAppUtilityFactory implements Factory<AppUtility> {
  private final UtilitiesModule module;

  public UtilitiesModule_ProvideAppUtilityFactory(UtilitiesModule module) {
    this.module = module;
  }

  @Override
  public AppUtility get() {
    return provideAppUtility(module);
  }

  public static UtilitiesModule_ProvideAppUtilityFactory create(UtilitiesModule module) {
    return new UtilitiesModule_ProvideAppUtilityFactory(module);
  }

  public static AppUtility provideAppUtility(UtilitiesModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, because a @Provides
    // method without a nullable marker must not return null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUtility());
  }
}
