/*
 * Dagger binding for TripDetails that fills its two injectable fields. The constructor registers
 * the provide key, the members key, no singleton scope and the class; attach then asks the linker
 * for the TridionTripsUtils and ITridionManager bindings. getDependencies reports them as
 * members-injection dependencies only. attach must run before injectMembers or get, since the
 * binding fields stay null until then.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides TripDetails and injects its members.
 */
public final class TripDetails$$InjectAdapter extends Binding<TripDetails> implements MembersInjector<TripDetails>, Provider<TripDetails> {
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  private Binding<ITridionManager> mTridionManager;

  public TripDetails$$InjectAdapter() {
    super("com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetails", "members/com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetails", false, TripDetails.class);
  }

  @Override
  public final void attach(Linker linker) {
    // The class loader of this binding is passed so the linker can load the requested type in the
    // same loader.
    mTridionTripsUtils = (Binding<TridionTripsUtils>)linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", TripDetails.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", TripDetails.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into the constructor-dependency set, because TripDetails is built through its
    // no-argument constructor.
    injectMembersBindings.add(mTridionTripsUtils);
    injectMembersBindings.add(mTridionManager);
  }

  @Override
  public final TripDetails get() {
    // Constructs the object first and then injects its fields, so a constructor cannot rely on the
    // injected utilities.
    TripDetails result = new TripDetails();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(TripDetails object) {
    // The fields are protected, and this binding reaches them directly because it is in the same
    // package.
    object.mTridionTripsUtils = mTridionTripsUtils.get();
    object.mTridionManager = mTridionManager.get();
  }
}
