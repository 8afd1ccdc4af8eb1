/*
 * Injects a fixed set of services into an existing PassengerDetailsController for a Dagger object
 * graph; it never constructs the controller itself. The linker first calls attach, which resolves
 * one Binding per field by its key. It then calls getDependencies, which reports those bindings
 * for graph validation. Only after that does injectMembers copy each binding's current instance
 * into the matching controller field. The fields and keys mirror the controller's @Inject fields,
 * so adding or removing a field there needs the same change in all three methods.
 */
package com.quamevik.emirates.presentation.mytrips.passengerdetails;

import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Serves only members injection: the controller is built by its own constructor, which then asks
 * the graph to fill its fields through this adapter.
 */
public final class PassengerDetailsController$$InjectAdapter extends Binding<PassengerDetailsController> implements MembersInjector<PassengerDetailsController> {
  /**
   * Each field holds the resolved binding for the like-named controller field; myTripsService and
   * mMyTripsService are both resolved under the same IMyTripsService key.
   */
  private Binding<IRememberMeService> mRememberMeService;
  private Binding<IMyTripsService> myTripsService;
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  private Binding<IApisFullService> mApisFullService;
  private Binding<TripUtils> mTripUtils;
  private Binding<ITridionManager> mTridionManager;
  private Binding<ISessionHandler> mSessionHandler;
  private Binding<IMyAccountService> mMyAccountService;
  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<IMyTripsService> mMyTripsService;

  /**
   * A null provide key means this binding cannot supply new controllers, only inject into them;
   * false marks it as not a singleton, and the class is recorded as the requester of its
   * dependencies.
   */
  public PassengerDetailsController$$InjectAdapter() {
    super(null, "members/com.quamevik.emirates.presentation.mytrips.passengerdetails.PassengerDetailsController", false, PassengerDetailsController.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    // The adapter's own class loader is used to resolve each key; the casts are unchecked because
    // requestBinding returns an untyped Binding.
    mRememberMeService = (Binding<IRememberMeService>) linker.requestBinding("com.quamevik.emirates.application.service.IRememberMeService", PassengerDetailsController.class, getClass().getClassLoader());
    myTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", PassengerDetailsController.class, getClass().getClassLoader());
    mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", PassengerDetailsController.class, getClass().getClassLoader());
    mApisFullService = (Binding<IApisFullService>) linker.requestBinding("com.quamevik.emirates.domain.service.IApisFullService", PassengerDetailsController.class, getClass().getClassLoader());
    mTripUtils = (Binding<TripUtils>) linker.requestBinding("com.quamevik.emirates.presentation.UIUtil.TripUtils", PassengerDetailsController.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", PassengerDetailsController.class, getClass().getClassLoader());
    mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", PassengerDetailsController.class, getClass().getClassLoader());
    mMyAccountService = (Binding<IMyAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService", PassengerDetailsController.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", PassengerDetailsController.class, getClass().getClassLoader());
    mMyTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", PassengerDetailsController.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, since all ten are
    // field injections rather than constructor parameters.
    injectMembersBindings.add(mRememberMeService);
    injectMembersBindings.add(myTripsService);
    injectMembersBindings.add(mTridionTripsUtils);
    injectMembersBindings.add(mApisFullService);
    injectMembersBindings.add(mTripUtils);
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mSessionHandler);
    injectMembersBindings.add(mMyAccountService);
    injectMembersBindings.add(mGTMUtilities);
    injectMembersBindings.add(mMyTripsService);
  }

  @Override
  public final void injectMembers(PassengerDetailsController object) {
    // Relies on attach having run first; until then every binding field is null and these get
    // calls would throw.
    object.mRememberMeService = mRememberMeService.get();
    object.myTripsService = myTripsService.get();
    object.mTridionTripsUtils = mTridionTripsUtils.get();
    object.mApisFullService = mApisFullService.get();
    object.mTripUtils = mTripUtils.get();
    object.mTridionManager = mTridionManager.get();
    object.mSessionHandler = mSessionHandler.get();
    object.mMyAccountService = mMyAccountService.get();
    object.mGTMUtilities = mGTMUtilities.get();
    object.mMyTripsService = mMyTripsService.get();
  }
}
