/*
 * Supplies an ItineraryPresenter from TripItineraryModule.provideOnAlertClickedListener, using a
 * fragment taken from fragmentProvider afresh on each get call.
 */
package com.google.internal;

import androidx.fragment.app.Fragment;

import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryModule;

public final class ItineraryModuleProvider implements ProvisionFactory {
  private  TripItineraryModule module;

  private  Provider<Fragment> fragmentProvider;

  @Override
  public Object get() {
    return providePresenter(module, fragmentProvider.get());
  }

  public static ItineraryPresenter providePresenter(TripItineraryModule instance, Fragment fragment) {
    ItineraryPresenter presenter = instance.provideOnAlertClickedListener(fragment);
    // A null result is not handed to callers; it becomes a NullPointerException at the point of
    // provision.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }
}
