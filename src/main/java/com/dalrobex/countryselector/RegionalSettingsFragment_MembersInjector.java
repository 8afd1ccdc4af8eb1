/*
 * Fills two injectable fields of RegionalSettingsFragment: its TranslationProvider and a
 * ViewModelProvider.Factory qualified by the name "NetworkStateViewModelFactory". injectMembers
 * takes one value from each stored provider and writes it through the static inject methods, which
 * assign the fields directly. Those fields must therefore be visible from this package, and they
 * stay unset until injectMembers runs.
 */
package com.dalrobex.countryselector;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.translation.TranslationProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class RegionalSettingsFragment_MembersInjector implements MembersInjector<RegionalSettingsFragment> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  public RegionalSettingsFragment_MembersInjector(
      Provider<TranslationProvider> translationProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider) {
    this.translationProvider = translationProvider;
    this.networkStateViewModelProviderFactoryProvider = networkStateViewModelProviderFactoryProvider;
  }

  public static MembersInjector<RegionalSettingsFragment> create(
      Provider<TranslationProvider> translationProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider) {
    return new RegionalSettingsFragment_MembersInjector(translationProvider, networkStateViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(RegionalSettingsFragment instance) {
    // Neither assignment reads the other field, so the order of these two calls does not change
    // the result.
    injectTranslationProvider(instance, translationProvider.get());
    injectNetworkStateViewModelProviderFactory(instance, networkStateViewModelProviderFactoryProvider.get());
  }

  public static void injectTranslationProvider(RegionalSettingsFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * The qualifier ties this parameter to the binding named "NetworkStateViewModelFactory" rather
   * than to an unqualified ViewModelProvider.Factory.
   */
  @Named("NetworkStateViewModelFactory")
  public static void injectNetworkStateViewModelProviderFactory(RegionalSettingsFragment instance,
      ViewModelProvider.Factory networkStateViewModelProviderFactory) {
    instance.networkStateViewModelProviderFactory = networkStateViewModelProviderFactory;
  }
}
