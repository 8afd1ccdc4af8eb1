/*
 * Dagger members-injection binding for WinesController. attach requests each of the three
 * dependencies by its interface name, with WinesController as the requiring class. getDependencies
 * reports all three as member bindings so the graph can link them. injectMembers then assigns each
 * field from its binding. attach must have run first, or the bindings are null.
 */
package com.quamevik.emirates.presentation.mytrips.winelist;

import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding} of {@link WinesController}.
 */
public final class WinesController$$InjectAdapter extends Binding<WinesController>
    implements MembersInjector<WinesController> {
  private Binding<IMyTripsService> myTripsService;
  private Binding<ITridionManager> mTridionManager;
  private Binding<IGTMUtilities> mGTMUtilities;

  public WinesController$$InjectAdapter() {
    // A null provide key with a false singleton flag means this binding only fills fields; the
    // controller calls inject on itself from its constructor.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.winelist.WinesController", false,
    com.quamevik.emirates.presentation.mytrips.winelist.WinesController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each binding is found by fully qualified interface name, so the module must provide bindings
    // under exactly these keys.
    myTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", com.quamevik.emirates.presentation.mytrips.winelist.WinesController.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", com.quamevik.emirates.presentation.mytrips.winelist.WinesController.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", com.quamevik.emirates.presentation.mytrips.winelist.WinesController.class, getClass().getClassLoader());
  }

  /**
   * Only members bindings are reported, because the controller is built with its own constructor
   * rather than by the graph.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(myTripsService);
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mGTMUtilities);
  }

  @Override public void injectMembers(com.quamevik.emirates.presentation.mytrips.winelist.WinesController object) {
    // The fields are protected, which this same-package class can write directly.
    object.myTripsService = myTripsService.get();
    object.mTridionManager = mTridionManager.get();
    object.mGTMUtilities = mGTMUtilities.get();
  }

}
