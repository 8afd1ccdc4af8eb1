/*
 * Provides an ITripPathFormatter by fetching a TypefaceHelper from its provider and passing it to
 * EmiratesModule's providesTripPathFormatter. The binding is declared as the interface type, so
 * injection sites depend on ITripPathFormatter and see only what the module method returns.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.common.ITripPathFormatter;
import com.dalrobex.userinterface.common.TypefaceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmiratesModule_ProvidesTripPathFormatterFactory implements Factory<ITripPathFormatter> {
  private final EmiratesModule module;

  private final Provider<TypefaceHelper> typefaceHelperProvider;

  public EmiratesModule_ProvidesTripPathFormatterFactory(EmiratesModule module,
      Provider<TypefaceHelper> typefaceHelperProvider) {
    this.module = module;
    this.typefaceHelperProvider = typefaceHelperProvider;
  }

  @Override
  public ITripPathFormatter get() {
    // The helper is looked up anew on each get(), and no formatter is kept between calls.
    return providesTripPathFormatter(module, typefaceHelperProvider.get());
  }

  public static EmiratesModule_ProvidesTripPathFormatterFactory create(EmiratesModule module,
      Provider<TypefaceHelper> typefaceHelperProvider) {
    return new EmiratesModule_ProvidesTripPathFormatterFactory(module, typefaceHelperProvider);
  }

  public static ITripPathFormatter providesTripPathFormatter(EmiratesModule instance,
      TypefaceHelper typefaceHelper) {
    // Throws NullPointerException here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTripPathFormatter(typefaceHelper));
  }
}
