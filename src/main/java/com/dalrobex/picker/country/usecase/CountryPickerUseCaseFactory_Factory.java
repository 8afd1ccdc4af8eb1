/*
 * Builds CountryPickerUseCaseFactory objects for the Dagger graph from two dependency providers.
 * The graph gets the factory through create(), then each get() call pulls one value from each
 * provider and passes both to newInstance(), which calls the constructor directly. newInstance()
 * can also be called on its own when both dependencies are already in hand.
 */
package com.dalrobex.picker.country.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryPickerUseCaseFactory_Factory implements Factory<CountryPickerUseCaseFactory> {
  /**
   * The providers are kept rather than resolved here, so nothing is fetched until get() runs.
   */
  private final Provider<GetCountryWithPhoneUseCase> countryCodePickerUserCaseProvider;

  private final Provider<GetSkywardsCountryNamesUseCase> getSkywardsCountryNamesUseCaseProvider;

  public CountryPickerUseCaseFactory_Factory(
      Provider<GetCountryWithPhoneUseCase> countryCodePickerUserCaseProvider,
      Provider<GetSkywardsCountryNamesUseCase> getSkywardsCountryNamesUseCaseProvider) {
    this.countryCodePickerUserCaseProvider = countryCodePickerUserCaseProvider;
    this.getSkywardsCountryNamesUseCaseProvider = getSkywardsCountryNamesUseCaseProvider;
  }

  @Override
  public CountryPickerUseCaseFactory get() {
    // Arguments are fetched in constructor order, and each call builds a new object; whether the
    // two dependencies are shared between calls depends on their providers.
    return newInstance(countryCodePickerUserCaseProvider.get(), getSkywardsCountryNamesUseCaseProvider.get());
  }

  public static CountryPickerUseCaseFactory_Factory create(
      Provider<GetCountryWithPhoneUseCase> countryCodePickerUserCaseProvider,
      Provider<GetSkywardsCountryNamesUseCase> getSkywardsCountryNamesUseCaseProvider) {
    return new CountryPickerUseCaseFactory_Factory(countryCodePickerUserCaseProvider, getSkywardsCountryNamesUseCaseProvider);
  }

  public static CountryPickerUseCaseFactory newInstance(
      GetCountryWithPhoneUseCase countryCodePickerUserCase,
      GetSkywardsCountryNamesUseCase getSkywardsCountryNamesUseCase) {
    return new CountryPickerUseCaseFactory(countryCodePickerUserCase, getSkywardsCountryNamesUseCase);
  }
}
