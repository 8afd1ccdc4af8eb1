/*
 * Dagger factory for UiUtils, which needs a TypefaceHelper. On each get, the helper is taken from
 * the injected provider and passed to the module's provideUiUtils method. checkNotNullFromProvides
 * rejects a null result. Whether a shared or a new helper is used depends on the provider passed
 * in, not on this class.
 */
package com.dalrobex.userinterface.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiCommonModule_ProvideUiUtilsFactory implements Factory<UiUtils> {
  private final UiCommonModule module;

  // Queried on every get call rather than once in the constructor.
  private final Provider<TypefaceHelper> typefaceHelperProvider;

  public UiCommonModule_ProvideUiUtilsFactory(UiCommonModule module,
      Provider<TypefaceHelper> typefaceHelperProvider) {
    this.module = module;
    this.typefaceHelperProvider = typefaceHelperProvider;
  }

  @Override
  public UiUtils get() {
    return provideUiUtils(module, typefaceHelperProvider.get());
  }

  public static UiCommonModule_ProvideUiUtilsFactory create(UiCommonModule module,
      Provider<TypefaceHelper> typefaceHelperProvider) {
    return new UiCommonModule_ProvideUiUtilsFactory(module, typefaceHelperProvider);
  }

  // Static so a component can supply the helper itself and bypass the provider.
  public static UiUtils provideUiUtils(UiCommonModule instance, TypefaceHelper typefaceHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiUtils(typefaceHelper));
  }
}
