/*
 * Dagger factory for ImageUtils. get delegates to the module's provideImageUtils method, and
 * checkNotNullFromProvides throws if that returns null. Nothing is cached here, so each get runs
 * the module method again.
 */
package com.dalrobex.userinterface.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiCommonModule_ProvideImageUtilsFactory implements Factory<ImageUtils> {
  private final UiCommonModule module;

  public UiCommonModule_ProvideImageUtilsFactory(UiCommonModule module) {
    this.module = module;
  }

  @Override
  public ImageUtils get() {
    return provideImageUtils(module);
  }

  // Static entry point that generated components use to build this factory.
  public static UiCommonModule_ProvideImageUtilsFactory create(UiCommonModule module) {
    return new UiCommonModule_ProvideImageUtilsFactory(module);
  }

  // Static so a component can call the module directly without a factory instance.
  public static ImageUtils provideImageUtils(UiCommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageUtils());
  }
}
