/*
 * Connects the @Inject fields of TripDetailsController to dependency bindings for Dagger's member
 * injection. attach asks the Linker for one Binding per field, keyed by the field type's fully
 * qualified name. getDependencies reports those same bindings as members-injection dependencies.
 * injectMembers copies each binding's get() result into the matching field of a given controller.
 * attach has to run before injectMembers, because the binding fields stay null until then.
 * IMyTripsService is requested twice, once for myTripsService and once for mMyTripsService, so
 * both controller fields are filled from that one key.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails;

import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IEncryptionService;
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
 * Generated source. Do not modify!
 */
public final class TripDetailsController$$InjectAdapter extends Binding<TripDetailsController> implements MembersInjector<TripDetailsController> {
  /**
   * One binding per injected controller field, each named exactly like the controller field it
   * fills.
   */
  private Binding<TripUtils> mTripUtils;
  private Binding<IRememberMeService> mRememberMeService;
  private Binding<IEncryptionService> mIEncryptionService;
  private Binding<IMyTripsService> myTripsService;
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  private Binding<ISessionHandler> mSessionHandler;
  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<ITridionManager> mTridionManager;
  private Binding<IApisFullService> mApisFullService;
  private Binding<IMyAccountService> mMyAccountService;
  private Binding<IMyTripsService> mMyTripsService;

  public TripDetailsController$$InjectAdapter() {
    // No provide key is passed, only a key prefixed with "members/", so this adapter injects the
    // fields of an existing controller and never constructs one; the false flag marks the binding
    // as not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsController", false, TripDetailsController.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    // Each request names the dependency by its fully qualified type name, gives
    // TripDetailsController as the requester, and resolves it through this adapter's class loader.
    mTripUtils = (Binding<TripUtils>)linker.requestBinding("com.quamevik.emirates.presentation.UIUtil.TripUtils", TripDetailsController.class, getClass().getClassLoader());
    mRememberMeService = (Binding<IRememberMeService>)linker.requestBinding("com.quamevik.emirates.application.service.IRememberMeService", TripDetailsController.class, getClass().getClassLoader());
    mIEncryptionService = (Binding<IEncryptionService>)linker.requestBinding("com.quamevik.emirates.domain.service.IEncryptionService", TripDetailsController.class, getClass().getClassLoader());
    myTripsService = (Binding<IMyTripsService>)linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", TripDetailsController.class, getClass().getClassLoader());
    mTridionTripsUtils = (Binding<TridionTripsUtils>)linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", TripDetailsController.class, getClass().getClassLoader());
    mSessionHandler = (Binding<ISessionHandler>)linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", TripDetailsController.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>)linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", TripDetailsController.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", TripDetailsController.class, getClass().getClassLoader());
    mApisFullService = (Binding<IApisFullService>)linker.requestBinding("com.quamevik.emirates.domain.service.IApisFullService", TripDetailsController.class, getClass().getClassLoader());
    mMyAccountService = (Binding<IMyAccountService>)linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService", TripDetailsController.class, getClass().getClassLoader());
    mMyTripsService = (Binding<IMyTripsService>)linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", TripDetailsController.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, because the adapter
    // only injects members.
    injectMembersBindings.add(mTripUtils);
    injectMembersBindings.add(mRememberMeService);
    injectMembersBindings.add(mIEncryptionService);
    injectMembersBindings.add(myTripsService);
    injectMembersBindings.add(mTridionTripsUtils);
    injectMembersBindings.add(mSessionHandler);
    injectMembersBindings.add(mGTMUtilities);
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mApisFullService);
    injectMembersBindings.add(mMyAccountService);
    injectMembersBindings.add(mMyTripsService);
  }

  @Override
  public final void injectMembers(TripDetailsController object) {
    // The controller uses these fields from the start of its constructor, right after it requests
    // its own injection, so every assignment here has to complete first.
    object.mTripUtils = mTripUtils.get();
    object.mRememberMeService = mRememberMeService.get();
    object.mIEncryptionService = mIEncryptionService.get();
    object.myTripsService = myTripsService.get();
    object.mTridionTripsUtils = mTridionTripsUtils.get();
    object.mSessionHandler = mSessionHandler.get();
    object.mGTMUtilities = mGTMUtilities.get();
    object.mTridionManager = mTridionManager.get();
    object.mApisFullService = mApisFullService.get();
    object.mMyAccountService = mMyAccountService.get();
    object.mMyTripsService = mMyTripsService.get();
  }
}
