/*
 * Exposes UtilitiesModule.provideImageUtils through Dagger's Factory interface: get delegates to
 * the static helper, which calls the module method.
 */
package com.dalrobex.utils.di;

import com.dalrobex.utils.NewImageUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilitiesModule_ProvideImageUtilsFactory implements Factory<NewImageUtils> {
  private final UtilitiesModule module;

  public UtilitiesModule_ProvideImageUtilsFactory(UtilitiesModule module) {
    this.module = module;
  }

  @Override
  public NewImageUtils get() {
    return provideImageUtils(module);
  }

  public static UtilitiesModule_ProvideImageUtilsFactory create(UtilitiesModule module) {
    return new UtilitiesModule_ProvideImageUtilsFactory(module);
  }

  public static NewImageUtils provideImageUtils(UtilitiesModule instance) {
    // A null returned by the module method makes checkNotNullFromProvides throw instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideImageUtils());
  }
}
