/*
 * Performs Dagger 1 members injection for CheckInConfirmationController by filling the
 * controller's ten @Inject fields from bindings the Linker resolves. The Linker first calls attach
 * to look up one binding per field by fully qualified type name. It then reads getDependencies to
 * learn which bindings must be linked. Only after that does it call injectMembers, which reads
 * each binding with get() and assigns the result to the matching controller field.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpassCheckinConfirmation;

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

public final class CheckInConfirmationController$$InjectAdapter extends Binding<CheckInConfirmationController> implements MembersInjector<CheckInConfirmationController> {
  /**
   * There is one binding per injected field of the controller, and all of them stay null until
   * attach runs.
   */
  private Binding<IRememberMeService> mRememberMeService;
  private Binding<IMyTripsService> myTripsService;
  private Binding<ITridionManager> mTridionManager;
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  private Binding<IMyAccountService> mMyAccountService;
  private Binding<ISessionHandler> mSessionHandler;
  private Binding<TripUtils> mTripUtils;
  private Binding<IApisFullService> mApisFullService;
  private Binding<IGTMUtilities> mGTMUtilities;
  /**
   * This is requested with the same key as myTripsService, so both controller fields are filled
   * from one IMyTripsService binding.
   */
  private Binding<IMyTripsService> mMyTripsService;

  /**
   * Passing null as the provide key makes this a members-only binding: it can inject an existing
   * controller but cannot construct one. The false flag marks it as not a singleton, and the
   * controller class is given as the class that requires it.
   */
  public CheckInConfirmationController$$InjectAdapter() {
    super(null, "members/com.quamevik.emirates.presentation.mytrips.boardingpassCheckinConfirmation.CheckInConfirmationController", false, CheckInConfirmationController.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each request names the dependency by its fully qualified type name, names the controller as
    // the requiring class, and loads the type through this adapter's class loader.
    mRememberMeService = (Binding<IRememberMeService>) linker.requestBinding("com.quamevik.emirates.application.service.IRememberMeService", CheckInConfirmationController.class, getClass().getClassLoader());
    myTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", CheckInConfirmationController.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", CheckInConfirmationController.class, getClass().getClassLoader());
    mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", CheckInConfirmationController.class, getClass().getClassLoader());
    mMyAccountService = (Binding<IMyAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService", CheckInConfirmationController.class, getClass().getClassLoader());
    mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", CheckInConfirmationController.class, getClass().getClassLoader());
    mTripUtils = (Binding<TripUtils>) linker.requestBinding("com.quamevik.emirates.presentation.UIUtil.TripUtils", CheckInConfirmationController.class, getClass().getClassLoader());
    mApisFullService = (Binding<IApisFullService>) linker.requestBinding("com.quamevik.emirates.domain.service.IApisFullService", CheckInConfirmationController.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", CheckInConfirmationController.class, getClass().getClassLoader());
    mMyTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", CheckInConfirmationController.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All ten bindings go into the members-injection set and none into getBindings, because they
    // feed field assignment rather than construction.
    injectMembersBindings.add(mRememberMeService);
    injectMembersBindings.add(myTripsService);
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mTridionTripsUtils);
    injectMembersBindings.add(mMyAccountService);
    injectMembersBindings.add(mSessionHandler);
    injectMembersBindings.add(mTripUtils);
    injectMembersBindings.add(mApisFullService);
    injectMembersBindings.add(mGTMUtilities);
    injectMembersBindings.add(mMyTripsService);
  }

  @Override
  public void injectMembers(CheckInConfirmationController object) {
    // This assumes attach has already run; a field that was never linked would throw
    // NullPointerException here. Each get() is called at injection time, so the controller
    // receives whatever instance each binding supplies at that moment.
    object.mRememberMeService = mRememberMeService.get();
    object.myTripsService = myTripsService.get();
    object.mTridionManager = mTridionManager.get();
    object.mTridionTripsUtils = mTridionTripsUtils.get();
    object.mMyAccountService = mMyAccountService.get();
    object.mSessionHandler = mSessionHandler.get();
    object.mTripUtils = mTripUtils.get();
    object.mApisFullService = mApisFullService.get();
    object.mGTMUtilities = mGTMUtilities.get();
    object.mMyTripsService = mMyTripsService.get();
  }
}
