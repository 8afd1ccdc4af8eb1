/*
 * Supplies a TripItineraryAdapter.WayFinderListCtaClickListener to Dagger by passing the Fragment
 * from its provider to TripItineraryModule's provideWayFinderListCtaClickListener instance method;
 * the fragment is resolved again on every get().
 */
package com.dalrobex.newmytrips.tripdetails.itinerary;

import androidx.fragment.app.Fragment;

import com.dalrobex.newmytrips.tripdetails.itinerary.adapter.TripItineraryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripItineraryModule_ProvideWayFinderListCtaClickListenerFactory implements Factory<TripItineraryAdapter.WayFinderListCtaClickListener> {
  /**
   * Kept as an object because the providing method is an instance method, not a static one.
   */
  private final TripItineraryModule module;

  private final Provider<Fragment> fragmentProvider;

  public TripItineraryModule_ProvideWayFinderListCtaClickListenerFactory(
      TripItineraryModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TripItineraryAdapter.WayFinderListCtaClickListener get() {
    return provideWayFinderListCtaClickListener(module, fragmentProvider.get());
  }

  public static TripItineraryModule_ProvideWayFinderListCtaClickListenerFactory create(
      TripItineraryModule module, Provider<Fragment> fragmentProvider) {
    return new TripItineraryModule_ProvideWayFinderListCtaClickListenerFactory(module, fragmentProvider);
  }

  /**
   * A static path that get() uses, and that can be called directly when the module and fragment
   * are already at hand.
   */
  public static TripItineraryAdapter.WayFinderListCtaClickListener provideWayFinderListCtaClickListener(
      TripItineraryModule instance, Fragment fragment) {
    // Throws on a null result, so a null listener never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideWayFinderListCtaClickListener(fragment));
  }
}
