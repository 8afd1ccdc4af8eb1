/*
 * Fills the six @Inject service fields of SearchFlightController through Dagger's
 * members-injection contract. The Linker calls attach first to look up a binding for each service
 * interface by its fully qualified name. getDependencies then reports those bindings as
 * members-injection dependencies. injectMembers later copies each binding's instance into the
 * matching controller field. The fields stay null until attach has run.
 */
package com.quamevik.emirates.presentation.bookflight.search;

import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing an Android-injection of {{@link SearchFlightController}.}
 */
public final class SearchFlightController$$InjectAdapter extends Binding<SearchFlightController>
    implements MembersInjector<SearchFlightController> {
  /**
   * Each field holds the resolved binding for one controller field, not the service itself.
   */
  private Binding<IMyAccountService> mAccountService;
  private Binding<IFlyService> mFlyService;
  private Binding<ISessionHandler> mSessionHandler;
  private Binding<ITridionManager> mTridionManager;
  private Binding<IRememberMeService> mRememberMeService;
  private Binding<IGTMUtilities> mGTMUtilities;

  public SearchFlightController$$InjectAdapter() {
    // The null provide key means this binding cannot construct a controller and only injects into
    // an existing one. The members key names the class, false marks it as not a singleton, and the
    // class is passed as the requester named in linking errors.
    super(null, "members/com.quamevik.emirates.presentation.bookflight.search.SearchFlightController", false,
        SearchFlightController.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key string must match the fully qualified interface name exactly, or the Linker cannot
    // pair it with a provider. The unchecked cast relies on that key resolving to a binding of the
    // same type.
    mAccountService = (Binding<IMyAccountService>) linker.requestBinding(
        "com.quamevik.emirates.domain.service.IMyAccountService",
        SearchFlightController.class, getClass().getClassLoader());
    mFlyService = (Binding<IFlyService>) linker.requestBinding(
        "com.quamevik.emirates.domain.service.IFlyService",
        SearchFlightController.class, getClass().getClassLoader());
    mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding(
        "com.quamevik.emirates.domain.service.ISessionHandler",
        SearchFlightController.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding(
        "com.quamevik.emirates.tridion.ITridionManager",
        SearchFlightController.class, getClass().getClassLoader());
    mRememberMeService = (Binding<IRememberMeService>) linker.requestBinding(
        "com.quamevik.emirates.application.service.IRememberMeService",
        SearchFlightController.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding(
        "com.quamevik.emirates.gtm.IGTMUtilities",
        SearchFlightController.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the members-injection set is filled; getBindings is left untouched because this binding
    // provides nothing through a constructor.
    injectMembersBindings.add(mAccountService);
    injectMembersBindings.add(mFlyService);
    injectMembersBindings.add(mSessionHandler);
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mRememberMeService);
    injectMembersBindings.add(mGTMUtilities);
  }

  @Override
  public void injectMembers(SearchFlightController object) {
    // Each get() returns whatever the linked binding provides, fresh or shared according to that
    // binding's own scope.
    object.mAccountService = mAccountService.get();
    object.mFlyService = mFlyService.get();
    object.mSessionHandler = mSessionHandler.get();
    object.mTridionManager = mTridionManager.get();
    object.mRememberMeService = mRememberMeService.get();
    object.mGTMUtilities = mGTMUtilities.get();
  }
}
