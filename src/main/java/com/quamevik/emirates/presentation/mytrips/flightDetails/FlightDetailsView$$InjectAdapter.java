/*
 * Fills the four injected fields of FlightDetailsView through Dagger's linker. attach asks the
 * linker for a binding for each dependency type by its key. getDependencies reports those bindings
 * so the graph can link them. injectMembers then copies each binding's instance into the matching
 * protected field. attach must run before injectMembers, because the binding fields stay null
 * until then.
 */
package com.quamevik.emirates.presentation.mytrips.flightDetails;

import com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FlightDetailsView$$InjectAdapter extends Binding<FlightDetailsView> implements MembersInjector<FlightDetailsView> {
  private Binding<MyTripsViewUtils> mMyTripsViewUtils;
  private Binding<ITridionManager> mTridionManager;
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  private Binding<TripUtils> mTripUtils;

  public FlightDetailsView$$InjectAdapter() {
    // There is no provide key and the members key names the view class; false marks it as not a
    // singleton, and this binding only fills fields without creating the view.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.flightDetails.FlightDetailsView", false, FlightDetailsView.class);
  }

  @Override
  public final void attach(Linker linker) {
    mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", FlightDetailsView.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", FlightDetailsView.class, getClass().getClassLoader());
    mMyTripsViewUtils = (Binding<MyTripsViewUtils>) linker.requestBinding("com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils", FlightDetailsView.class, getClass().getClassLoader());
    mTripUtils = (Binding<TripUtils>) linker.requestBinding("com.quamevik.emirates.presentation.UIUtil.TripUtils", FlightDetailsView.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> memberBindings) {
    // All four bindings go into memberBindings rather than bindings because they feed field
    // injection, not a constructor.
    memberBindings.add(mTridionTripsUtils);
    memberBindings.add(mTridionManager);
    memberBindings.add(mMyTripsViewUtils);
    memberBindings.add(mTripUtils);
  }

  @Override
  public final void injectMembers(FlightDetailsView object) {
    object.mTridionTripsUtils = mTridionTripsUtils.get();
    object.mTridionManager = mTridionManager.get();
    object.mMyTripsViewUtils = mMyTripsViewUtils.get();
    object.mTripUtils = mTripUtils.get();
  }
}
