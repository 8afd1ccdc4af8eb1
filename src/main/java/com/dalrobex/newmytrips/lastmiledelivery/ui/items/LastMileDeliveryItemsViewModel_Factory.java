/*
 * Supplies LastMileDeliveryItemsViewModel instances built from a LastMileDeliveryRepository and a
 * TranslationProvider. The constructor and create only keep the two providers. get resolves both
 * and passes them to newInstance, which calls the view model constructor directly.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.items;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.lastmiledelivery.state.LastMileDeliveryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastMileDeliveryItemsViewModel_Factory implements Factory<LastMileDeliveryItemsViewModel> {
  private final Provider<LastMileDeliveryRepository> lastMileDeliveryRepositoryProvider;

  /**
   * This field is a Provider of the translator, not the translator itself; get unwraps it with
   * .get().
   */
  private final Provider<TranslationProvider> translationProvider;

  public LastMileDeliveryItemsViewModel_Factory(
      Provider<LastMileDeliveryRepository> lastMileDeliveryRepositoryProvider,
      Provider<TranslationProvider> translationProvider) {
    this.lastMileDeliveryRepositoryProvider = lastMileDeliveryRepositoryProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public LastMileDeliveryItemsViewModel get() {
    // Repository first, then translations, matching newInstance's parameter order. Each call
    // resolves both again and returns a new view model.
    return newInstance(lastMileDeliveryRepositoryProvider.get(), translationProvider.get());
  }

  public static LastMileDeliveryItemsViewModel_Factory create(
      Provider<LastMileDeliveryRepository> lastMileDeliveryRepositoryProvider,
      Provider<TranslationProvider> translationProvider) {
    return new LastMileDeliveryItemsViewModel_Factory(lastMileDeliveryRepositoryProvider, translationProvider);
  }

  public static LastMileDeliveryItemsViewModel newInstance(
      LastMileDeliveryRepository lastMileDeliveryRepository,
      TranslationProvider translationProvider) {
    // Values are passed straight through, so any checks on them belong to the view model
    // constructor.
    return new LastMileDeliveryItemsViewModel(lastMileDeliveryRepository, translationProvider);
  }
}
