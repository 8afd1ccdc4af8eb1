/*
 * Builds LastMileDeliveryMapViewModel instances for Dagger. The factory keeps only a Provider of
 * TranslationProvider. Each get() asks that provider for a value and passes it to newInstance,
 * which calls the view model constructor.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.map;

import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastMileDeliveryMapViewModel_Factory implements Factory<LastMileDeliveryMapViewModel> {
  private final Provider<TranslationProvider> translationProvider;

  public LastMileDeliveryMapViewModel_Factory(Provider<TranslationProvider> translationProvider) {
    this.translationProvider = translationProvider;
  }

  @Override
  public LastMileDeliveryMapViewModel get() {
    // A new view model is returned on every call; whether the TranslationProvider is shared
    // depends on its binding's scope.
    return newInstance(translationProvider.get());
  }

  public static LastMileDeliveryMapViewModel_Factory create(
      Provider<TranslationProvider> translationProvider) {
    return new LastMileDeliveryMapViewModel_Factory(translationProvider);
  }

  public static LastMileDeliveryMapViewModel newInstance(TranslationProvider translationProvider) {
    return new LastMileDeliveryMapViewModel(translationProvider);
  }
}
