/*
 * Builds a RegionalSettingsRepository for Dagger from four dependencies, each held as a Provider.
 * The constructor and create just store the Providers. get resolves them and passes them to
 * newInstance, which calls the repository's constructor directly. Unlike the module factories, it
 * applies no null check, since a constructor cannot return null.
 */
package com.dalrobex.more.language.repository;

import android.content.SharedPreferences;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.translation.CountryLanguageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionalSettingsRepository_Factory implements Factory<RegionalSettingsRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CountryLanguageProvider> countryLanguageProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  /**
   * Storing the Providers rather than their values keeps resolution deferred until get runs.
   */
  public RegionalSettingsRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CountryLanguageProvider> countryLanguageProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AnalyticFacade> analyticFacadeProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.countryLanguageProvider = countryLanguageProvider;
    this.translationProvider = translationProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
  }

  @Override
  public RegionalSettingsRepository get() {
    // Arguments are evaluated left to right, so the Providers are called in the order
    // SharedPreferences, CountryLanguageProvider, TranslationProvider, AnalyticFacade. If one
    // throws, the later ones are not called. Each successful call yields a new repository.
    return newInstance(sharedPreferencesProvider.get(), countryLanguageProvider.get(), translationProvider.get(), analyticFacadeProvider.get());
  }

  public static RegionalSettingsRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CountryLanguageProvider> countryLanguageProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AnalyticFacade> analyticFacadeProvider) {
    return new RegionalSettingsRepository_Factory(sharedPreferencesProvider, countryLanguageProvider, translationProvider, analyticFacadeProvider);
  }

  public static RegionalSettingsRepository newInstance(SharedPreferences sharedPreferences,
      CountryLanguageProvider countryLanguageProvider, TranslationProvider translationProvider,
      AnalyticFacade analyticFacade) {
    // Arguments are passed straight through in the constructor's parameter order.
    return new RegionalSettingsRepository(sharedPreferences, countryLanguageProvider, translationProvider, analyticFacade);
  }
}
