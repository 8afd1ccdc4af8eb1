/*
 * Dagger 1 binding that can both construct and members-inject TripObject, unlike the panel's
 * binding, because it has a non-null provide key. attach resolves bindings for TridionTripsUtils
 * and ITridionManager. getDependencies lists both as members dependencies. get builds an instance
 * through the no-argument constructor and then fills both fields through injectMembers. attach
 * must have run before get or injectMembers, since both read the bindings it stores.
 */
package com.quamevik.emirates.presentation.mytrips;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TripObject$$InjectAdapter extends Binding<TripObject> implements MembersInjector<TripObject>, Provider<TripObject> {
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  private Binding<ITridionManager> mTridionManager;

  public TripObject$$InjectAdapter() {
    super("com.quamevik.emirates.presentation.mytrips.TripObject", "members/com.quamevik.emirates.presentation.mytrips.TripObject", false, TripObject.class);
  }

  @Override
  public void attach(Linker linker) {
    mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", TripObject.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", TripObject.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionTripsUtils);
    injectMembersBindings.add(mTridionManager);
  }

  @Override
  public TripObject get() {
    // Construction happens first and field assignment second, so the fields are still unset while
    // the constructor body runs.
    TripObject result = new TripObject();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TripObject object) {
    object.mTridionTripsUtils = mTridionTripsUtils.get();
    object.mTridionManager = mTridionManager.get();
  }
}
