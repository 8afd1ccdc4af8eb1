/*
 * Builds TripItineraryAdapter instances for Dagger from four Providers, one per constructor
 * argument. create() stores the providers in a new factory. get() resolves each provider and
 * passes the values in constructor order to newInstance, which calls the constructor directly.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary.adapter;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.tripdetails.OnAlertClickedListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripItineraryAdapter_Factory implements Factory<TripItineraryAdapter> {
  private final Provider<TranslationProvider> translationProvider;

  /**
   * Both click listeners arrive through providers, so the adapter receives whatever object the
   * graph binds to each listener type at the moment get() runs.
   */
  private final Provider<TripItineraryAdapter.WayFinderListCtaClickListener> onWayFinderCtaClickListenerProvider;

  private final Provider<OnAlertClickedListener> onAlertClickedListenerProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  public TripItineraryAdapter_Factory(Provider<TranslationProvider> translationProvider,
      Provider<TripItineraryAdapter.WayFinderListCtaClickListener> onWayFinderCtaClickListenerProvider,
      Provider<OnAlertClickedListener> onAlertClickedListenerProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.translationProvider = translationProvider;
    this.onWayFinderCtaClickListenerProvider = onWayFinderCtaClickListenerProvider;
    this.onAlertClickedListenerProvider = onAlertClickedListenerProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public TripItineraryAdapter get() {
    // All four providers are resolved on every call, so each get() yields a new adapter. The
    // values must stay in the constructor's order: translation, WayFinder listener, alert
    // listener, configurations.
    return newInstance(translationProvider.get(), onWayFinderCtaClickListenerProvider.get(), onAlertClickedListenerProvider.get(), configurationsRepositoryProvider.get());
  }

  public static TripItineraryAdapter_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<TripItineraryAdapter.WayFinderListCtaClickListener> onWayFinderCtaClickListenerProvider,
      Provider<OnAlertClickedListener> onAlertClickedListenerProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new TripItineraryAdapter_Factory(translationProvider, onWayFinderCtaClickListenerProvider, onAlertClickedListenerProvider, configurationsRepositoryProvider);
  }

  /**
   * Skips the providers for callers that already hold the four dependencies.
   */
  public static TripItineraryAdapter newInstance(TranslationProvider translationProvider,
      TripItineraryAdapter.WayFinderListCtaClickListener onWayFinderCtaClickListener,
      OnAlertClickedListener onAlertClickedListener,
      ConfigurationsRepository configurationsRepository) {
    return new TripItineraryAdapter(translationProvider, onWayFinderCtaClickListener, onAlertClickedListener, configurationsRepository);
  }
}
