/*
 * Dagger factory for TypefaceHelper. get calls the module's provideTypefaceHelper method, and
 * checkNotNullFromProvides throws if that returns null. Nothing is stored, so every get asks the
 * module again.
 */
package com.dalrobex.userinterface.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiCommonModule_ProvideTypefaceHelperFactory implements Factory<TypefaceHelper> {
  private final UiCommonModule module;

  public UiCommonModule_ProvideTypefaceHelperFactory(UiCommonModule module) {
    this.module = module;
  }

  @Override
  public TypefaceHelper get() {
    return provideTypefaceHelper(module);
  }

  // Static entry point used by generated components to build this factory.
  public static UiCommonModule_ProvideTypefaceHelperFactory create(UiCommonModule module) {
    return new UiCommonModule_ProvideTypefaceHelperFactory(module);
  }

  // Static so callers can obtain the helper straight from a module instance, without a factory.
  public static TypefaceHelper provideTypefaceHelper(UiCommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTypefaceHelper());
  }
}
