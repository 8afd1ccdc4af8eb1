/*
 * Injects three dependencies, IGTMUtilities, ITridionManager and IMyTripsService, into the
 * matching fields of FlightStatusSearchController for Dagger's runtime graph. The adapter has no
 * provide key, so it only fills members and never constructs the controller; the controller's own
 * constructor asks the module to inject it. attach resolves the three bindings by their type keys,
 * getDependencies registers them as members-injection dependencies, and injectMembers assigns
 * them.
 */
package com.quamevik.emirates.presentation.flightstatus.search;

import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/** Injection adapter for dagger. */
public final class FlightStatusSearchController$$InjectAdapter extends Binding<FlightStatusSearchController> implements MembersInjector<FlightStatusSearchController> {
  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<ITridionManager> mTridionManager;
  private Binding<IMyTripsService> mMyTripsService;

  public FlightStatusSearchController$$InjectAdapter() {
    // The first argument is the provide key, and null together with a "members/" key marks a
    // members-only binding that is not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchController", NOT_SINGLETON, FlightStatusSearchController.class);
  }

  /** {@inheritDoc} */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", FlightStatusSearchController.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", FlightStatusSearchController.class, getClass().getClassLoader());
    mMyTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", FlightStatusSearchController.class, getClass().getClassLoader());
  }

  /** {@inheritDoc} */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mGTMUtilities);
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mMyTripsService);
  }

  /** {@inheritDoc} */
  @Override
  public void injectMembers(FlightStatusSearchController object) {
    // Assigns the controller's fields directly, so they must stay visible to this package; attach
    // must have run first or the bindings are null.
    object.mGTMUtilities = mGTMUtilities.get();
    object.mTridionManager = mTridionManager.get();
    object.mMyTripsService = mMyTripsService.get();
  }
}
