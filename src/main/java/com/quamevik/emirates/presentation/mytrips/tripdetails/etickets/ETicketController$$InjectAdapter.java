/*
 * Fills the three injected fields of ETicketController from the object graph. It does member
 * injection only: the controller is built with its own constructor and then passed in. attach
 * resolves each binding by its key, getDependencies reports them for linking, and injectMembers
 * reads each binding's value into the matching field.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails.etickets;

import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injector for com.quamevik.emirates.presentation.mytrips.tripdetails.etickets.ETicketController
 */
public final class ETicketController$$InjectAdapter extends Binding<ETicketController> implements MembersInjector<ETicketController> {

  private Binding<IMyTripsService> myTripsService;
  private Binding<ITridionManager> myTridionManager;
  private Binding<IGTMUtilities> mGTMUtilities;

  public ETicketController$$InjectAdapter() {
    // A null provide key means the graph can never create a controller itself; only the members
    // key is registered.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.tripdetails.etickets.ETicketController", false, ETicketController.class);
  }

  @Override public void attach(Linker linker) {
    myTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", ETicketController.class, getClass().getClassLoader());
    myTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", ETicketController.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", ETicketController.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(myTripsService);
    injectMembersBindings.add(myTridionManager);
    injectMembersBindings.add(mGTMUtilities);
  }

  /**
   * Requires attach to have run first. No superclass step follows, because ETicketController
   * extends Object, which has no injected members.
   */
  @Override public void injectMembers(ETicketController object) {
    object.myTripsService = myTripsService.get();
    object.myTridionManager = myTridionManager.get();
    object.mGTMUtilities = mGTMUtilities.get();
  }

}
