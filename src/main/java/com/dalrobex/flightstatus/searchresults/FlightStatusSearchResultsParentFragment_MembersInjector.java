/*
 * Fills the two injected fields of a FlightStatusSearchResultsParentFragment through Dagger's
 * MembersInjector contract. injectMembers takes one value from each held Provider, first the
 * transaction manager and then the translation provider. It passes them to static setters that
 * write the fields directly. Each setter can also be called alone to set one field, and the fields
 * must stay visible within the package for these writes to compile.
 */
package com.dalrobex.flightstatus.searchresults;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.FragmentTransactionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightStatusSearchResultsParentFragment_MembersInjector implements MembersInjector<FlightStatusSearchResultsParentFragment> {
  /**
   * Supplies the value for the fragment's fragmentTransactionManager field on each injection.
   */
  private final Provider<FragmentTransactionManager> fragmentTransactionManagerProvider;

  private final Provider<TranslationProvider> translationProvider;

  public FlightStatusSearchResultsParentFragment_MembersInjector(
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<TranslationProvider> translationProvider) {
    this.fragmentTransactionManagerProvider = fragmentTransactionManagerProvider;
    this.translationProvider = translationProvider;
  }

  /**
   * This factory builds the same injector as the constructor, taking the providers in the order of
   * the fields they fill.
   */
  public static MembersInjector<FlightStatusSearchResultsParentFragment> create(
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<TranslationProvider> translationProvider) {
    return new FlightStatusSearchResultsParentFragment_MembersInjector(fragmentTransactionManagerProvider, translationProvider);
  }

  @Override
  public void injectMembers(FlightStatusSearchResultsParentFragment instance) {
    // The two fields are set independently, so the order of these calls does not change the
    // result.
    injectFragmentTransactionManager(instance, fragmentTransactionManagerProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
  }

  public static void injectFragmentTransactionManager(
      FlightStatusSearchResultsParentFragment instance,
      FragmentTransactionManager fragmentTransactionManager) {
    instance.fragmentTransactionManager = fragmentTransactionManager;
  }

  public static void injectTranslationProvider(FlightStatusSearchResultsParentFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }
}
