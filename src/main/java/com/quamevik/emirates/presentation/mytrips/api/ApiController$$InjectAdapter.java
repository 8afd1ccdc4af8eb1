/*
 * Supplies ApiController with its eight injected services through the Dagger 1 linking steps.
 * attach resolves one binding per dependency from its fully qualified type name. getDependencies
 * reports them so the graph links them first. injectMembers then copies each binding's current
 * value into the controller's field of the same name. attach has to run before injectMembers, or
 * every binding field is still null. The same eight entries appear in the same order in all three
 * methods, so a new dependency needs a field and a line in each.
 */
package com.quamevik.emirates.presentation.mytrips.api;

import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldHashMap;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} for Field & MethodInject.  This provides the value of the {{@link Inject}
 * annotations and assigns them to it's target class.
 */
public final class ApiController$$InjectAdapter extends Binding<ApiController> implements MembersInjector<ApiController> {
  /**
   * Each field holds the resolved binding, not the service; the service object is fetched only at
   * injection time.
   */
  private Binding<ISessionHandler> mSessionHandler;
  private Binding<IMyAccountService> mMyAccountService;
  private Binding<TripUtils> mTripUtils;
  private Binding<ApiFieldHashMap> mApiFieldHashMap;
  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<IApisFullService> mApisFullService;
  private Binding<IMyTripsService> mMyTripsService;
  private Binding<ITridionManager> mTridionManager;

  public ApiController$$InjectAdapter() {
    // The provide key is null, so this binding never creates ApiController instances and only
    // fills in an object built elsewhere; unlike the fragment adapter it does not implement
    // Provider.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.api.ApiController", false, ApiController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    // ApiController.class is passed as the class requiring the binding, and the adapter's own
    // class loader is used to find it.
    mSessionHandler = (Binding<ISessionHandler>)linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", ApiController.class, getClass().getClassLoader());
    mMyAccountService = (Binding<IMyAccountService>)linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService", ApiController.class, getClass().getClassLoader());
    mTripUtils = (Binding<TripUtils>)linker.requestBinding("com.quamevik.emirates.presentation.UIUtil.TripUtils", ApiController.class, getClass().getClassLoader());
    mApiFieldHashMap = (Binding<ApiFieldHashMap>)linker.requestBinding("com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldHashMap", ApiController.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>)linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", ApiController.class, getClass().getClassLoader());
    mApisFullService = (Binding<IApisFullService>)linker.requestBinding("com.quamevik.emirates.domain.service.IApisFullService", ApiController.class, getClass().getClassLoader());
    mMyTripsService = (Binding<IMyTripsService>)linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", ApiController.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", ApiController.class, getClass().getClassLoader());
  }

  /**
   * Used internally get dependencies according to the dagger 'Binding'.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members-injection set and none into getBindings, because
    // nothing here is needed to construct an instance.
    injectMembersBindings.add(mSessionHandler);
    injectMembersBindings.add(mMyAccountService);
    injectMembersBindings.add(mTripUtils);
    injectMembersBindings.add(mApiFieldHashMap);
    injectMembersBindings.add(mGTMUtilities);
    injectMembersBindings.add(mApisFullService);
    injectMembersBindings.add(mMyTripsService);
    injectMembersBindings.add(mTridionManager);
  }

  /**
   * Used internally to inject the value to it's target class.
   */
  @Override
  public final void injectMembers(ApiController object) {
    // Writes directly to the controller's fields, so those fields must stay visible from this
    // package; each get() returns whatever the bound provider yields at this moment.
    object.mSessionHandler = mSessionHandler.get();
    object.mMyAccountService = mMyAccountService.get();
    object.mTripUtils = mTripUtils.get();
    object.mApiFieldHashMap = mApiFieldHashMap.get();
    object.mGTMUtilities = mGTMUtilities.get();
    object.mApisFullService = mApisFullService.get();
    object.mMyTripsService = mMyTripsService.get();
    object.mTridionManager = mTridionManager.get();
  }

}
