/*
 * Builds CityPickerViewModel instances for Dagger from two translation Providers. get() resolves
 * both providers and passes their values to newInstance, which calls the view-model constructor;
 * create only wraps the providers in a new factory.
 */
package com.dalrobex.picker.city.viewmodel;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.translation.ChauffeurTranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class CityPickerViewModel_Factory implements Factory<CityPickerViewModel> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider;

  public CityPickerViewModel_Factory(Provider<TranslationProvider> translationProvider,
      Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider) {
    this.translationProvider = translationProvider;
    this.chauffeurTranslationProvider = chauffeurTranslationProvider;
  }

  // Resolves both providers on every call, so each get() returns a new CityPickerViewModel instead
  // of a cached one.
  @Override
  public CityPickerViewModel get() {
    return newInstance(translationProvider.get(), chauffeurTranslationProvider.get());
  }

  public static CityPickerViewModel_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider) {
    return new CityPickerViewModel_Factory(translationProvider, chauffeurTranslationProvider);
  }

  // Static so a view model can be built from values already in hand, without a factory instance or
  // providers.
  public static CityPickerViewModel newInstance(TranslationProvider translationProvider,
      ChauffeurTranslationProvider chauffeurTranslationProvider) {
    return new CityPickerViewModel(translationProvider, chauffeurTranslationProvider);
  }
}
