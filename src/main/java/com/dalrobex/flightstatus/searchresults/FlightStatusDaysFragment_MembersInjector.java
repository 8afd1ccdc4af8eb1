/*
 * Fills the injected translationProvider field of a FlightStatusDaysFragment through Dagger's
 * MembersInjector contract. injectMembers takes a value from the held Provider on each call and
 * hands it to the static setter, which writes the field directly. For that write, the field must
 * stay visible within the package.
 */
package com.dalrobex.flightstatus.searchresults;

import com.dalrobex.base.translation.TranslationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightStatusDaysFragment_MembersInjector implements MembersInjector<FlightStatusDaysFragment> {
  private final Provider<TranslationProvider> translationProvider;

  public FlightStatusDaysFragment_MembersInjector(
      Provider<TranslationProvider> translationProvider) {
    this.translationProvider = translationProvider;
  }

  /**
   * This static factory is equivalent to calling the constructor.
   */
  public static MembersInjector<FlightStatusDaysFragment> create(
      Provider<TranslationProvider> translationProvider) {
    return new FlightStatusDaysFragment_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(FlightStatusDaysFragment instance) {
    // Provider.get is called on each injection, so whether instances are shared depends on how the
    // provider is bound.
    injectTranslationProvider(instance, translationProvider.get());
  }

  public static void injectTranslationProvider(FlightStatusDaysFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }
}
