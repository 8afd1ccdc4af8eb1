/*
 * Builds a TripItineraryAdapter for Dagger by resolving four providers and passing the values to
 * TripItineraryModule's provideTripItineraryAdapter instance method. The two listener types it
 * needs match those made by the sibling factories in this package, which derive a listener from a
 * Fragment, so one get() here can run those factories as well. The module's result is checked for
 * null before it is returned.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.tripdetails.OnAlertClickedListener;
import com.dalrobex.newmytrips.tripdetails.itinerary.adapter.TripItineraryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripItineraryModule_ProvideTripItineraryAdapterFactory implements Factory<TripItineraryAdapter> {
  /**
   * Held as an instance because provideTripItineraryAdapter is called on the module object, not
   * statically.
   */
  private final TripItineraryModule module;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<TripItineraryAdapter.WayFinderListCtaClickListener> onWayFinderCtaClickProvider;

  private final Provider<OnAlertClickedListener> onAlertClickedListenerProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  public TripItineraryModule_ProvideTripItineraryAdapterFactory(TripItineraryModule module,
      Provider<TranslationProvider> translationProvider,
      Provider<TripItineraryAdapter.WayFinderListCtaClickListener> onWayFinderCtaClickProvider,
      Provider<OnAlertClickedListener> onAlertClickedListenerProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.module = module;
    this.translationProvider = translationProvider;
    this.onWayFinderCtaClickProvider = onWayFinderCtaClickProvider;
    this.onAlertClickedListenerProvider = onAlertClickedListenerProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public TripItineraryAdapter get() {
    // Java evaluates the arguments left to right, so the providers are resolved in parameter order
    // on every call, and each call asks the module for an adapter again.
    return provideTripItineraryAdapter(module, translationProvider.get(), onWayFinderCtaClickProvider.get(), onAlertClickedListenerProvider.get(), configurationsRepositoryProvider.get());
  }

  public static TripItineraryModule_ProvideTripItineraryAdapterFactory create(
      TripItineraryModule module, Provider<TranslationProvider> translationProvider,
      Provider<TripItineraryAdapter.WayFinderListCtaClickListener> onWayFinderCtaClickProvider,
      Provider<OnAlertClickedListener> onAlertClickedListenerProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new TripItineraryModule_ProvideTripItineraryAdapterFactory(module, translationProvider, onWayFinderCtaClickProvider, onAlertClickedListenerProvider, configurationsRepositoryProvider);
  }

  /**
   * A static entry point that skips the providers, for callers that already hold all four values.
   */
  public static TripItineraryAdapter provideTripItineraryAdapter(TripItineraryModule instance,
      TranslationProvider translationProvider, TripItineraryAdapter.WayFinderListCtaClickListener onWayFinderCtaClick,
      OnAlertClickedListener onAlertClickedListener, ConfigurationsRepository configurationsRepository) {
    // checkNotNullFromProvides throws if the module returns null, so no null adapter reaches the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTripItineraryAdapter(translationProvider, onWayFinderCtaClick, onAlertClickedListener, configurationsRepository));
  }
}
