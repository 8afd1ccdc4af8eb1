/*
 * Supplies dependency injection for FlightDetailsFragment through Dagger's runtime Binding API.
 * The linker calls attach to resolve bindings for the TridionManager and TripUtils fields and for
 * the BaseFragment members. get builds a fresh fragment and passes it to injectMembers, which
 * fills both fields and then lets the superclass binding inject inherited members. attach must run
 * before get or injectMembers, since the binding fields stay null until then.
 */
package com.quamevik.emirates.presentation.mytrips.flightDetails;

import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.TridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Adapter which handles Dependency Injection
 * 
 */
public final class FlightDetailsFragment$$InjectAdapter extends Binding<FlightDetailsFragment> implements Provider<FlightDetailsFragment>, MembersInjector<FlightDetailsFragment> {
  private Binding<TridionManager> mTridionManager;
  private Binding<TripUtils> mTripUtils;
  private Binding<BaseFragment> supertype;

  public FlightDetailsFragment$$InjectAdapter() {
    // The plain class name is the provide key and the "members/" name the members key; false marks
    // the binding non-singleton, so each get call builds a new fragment.
    super("com.quamevik.emirates.presentation.mytrips.flightDetails.FlightDetailsFragment", "members/com.quamevik.emirates.presentation.mytrips.flightDetails.FlightDetailsFragment", false, FlightDetailsFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mTridionManager = (Binding<TridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.TridionManager", FlightDetailsFragment.class, getClass().getClassLoader());
    mTripUtils = (Binding<TripUtils>) linker.requestBinding("com.quamevik.emirates.presentation.UIUtil.TripUtils", FlightDetailsFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", FlightDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go to the members-injection set and none to getBindings, because the no-argument
    // constructor needs no injected values.
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mTripUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FlightDetailsFragment get() {
    FlightDetailsFragment result = new FlightDetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FlightDetailsFragment object) {
    object.mTridionManager = mTridionManager.get();
    object.mTripUtils = mTripUtils.get();
    supertype.injectMembers(object);
  }

}
