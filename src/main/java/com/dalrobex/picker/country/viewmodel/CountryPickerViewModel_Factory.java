/*
 * Builds CountryPickerViewModel objects for the Dagger graph. The two providers stored by create()
 * are for a translation provider and for the CountryPickerUseCaseFactory that the first file in
 * this package produces. So each get() here also triggers that factory's get(), and through it the
 * two use-case providers beneath it.
 */
package com.dalrobex.picker.country.viewmodel;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.picker.country.usecase.CountryPickerUseCaseFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryPickerViewModel_Factory implements Factory<CountryPickerViewModel> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<CountryPickerUseCaseFactory> countryPickerUseCaseFactoryProvider;

  public CountryPickerViewModel_Factory(Provider<TranslationProvider> translationProvider,
      Provider<CountryPickerUseCaseFactory> countryPickerUseCaseFactoryProvider) {
    this.translationProvider = translationProvider;
    this.countryPickerUseCaseFactoryProvider = countryPickerUseCaseFactoryProvider;
  }

  @Override
  public CountryPickerViewModel get() {
    // There is no caching here: two calls give two distinct view models, each built from whatever
    // the providers return at that moment.
    return newInstance(translationProvider.get(), countryPickerUseCaseFactoryProvider.get());
  }

  public static CountryPickerViewModel_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<CountryPickerUseCaseFactory> countryPickerUseCaseFactoryProvider) {
    return new CountryPickerViewModel_Factory(translationProvider, countryPickerUseCaseFactoryProvider);
  }

  public static CountryPickerViewModel newInstance(TranslationProvider translationProvider,
      CountryPickerUseCaseFactory countryPickerUseCaseFactory) {
    return new CountryPickerViewModel(translationProvider, countryPickerUseCaseFactory);
  }
}
