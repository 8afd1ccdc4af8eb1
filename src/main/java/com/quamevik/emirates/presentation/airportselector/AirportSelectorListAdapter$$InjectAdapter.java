/*
 * Injects the adapter's TridionTripsUtils field through Dagger. attach asks the linker for that
 * binding, getDependencies reports it, and injectMembers copies its current value into the
 * adapter. attach must run before injectMembers, because the binding field stays null until
 * linked.
 */
package com.quamevik.emirates.presentation.airportselector;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members injector for AirportSelectorListAdapter.
 */
public final class AirportSelectorListAdapter$$InjectAdapter extends Binding<AirportSelectorListAdapter> implements MembersInjector<AirportSelectorListAdapter> {
  private Binding<TridionTripsUtils> mTridionTripsUtils;

  public AirportSelectorListAdapter$$InjectAdapter() {
    // Only a members key is given, with no provide key, so this binding fills fields and does not
    // construct adapters; false means not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.airportselector.AirportSelectorListAdapter", false, AirportSelectorListAdapter.class);
  }

  @Override
  public final void attach(Linker linker) {
    mTridionTripsUtils = (Binding<TridionTripsUtils>)linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", AirportSelectorListAdapter.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> injectedBindings, Set<Binding<?>> dependentBindings) {
    dependentBindings.add(mTridionTripsUtils);
  }

  @Override
  public final void injectMembers(AirportSelectorListAdapter object) {
    // Each call reads the binding again, so every adapter gets whatever instance that binding
    // supplies.
    object.mTridionTripsUtils = mTridionTripsUtils.get();
  }
}
