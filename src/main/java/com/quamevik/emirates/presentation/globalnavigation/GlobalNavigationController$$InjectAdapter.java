/*
 * Creates GlobalNavigationController objects and fills their injected fields for a Dagger 1 object
 * graph. attach looks up one binding for each of the seven service interfaces by its key string.
 * getDependencies reports those bindings to the linker as field dependencies. get and
 * injectMembers then copy each binding's instance into the controller's protected fields. attach
 * must run before get or injectMembers, because all seven binding fields stay null until it does.
 */
package com.quamevik.emirates.presentation.globalnavigation;

import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.domain.service.IAuthenticationService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;
import com.quamevik.emirates.webservices.IApplicationProfileServices;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GlobalNavigationController$$InjectAdapter extends Binding<GlobalNavigationController> implements MembersInjector<GlobalNavigationController>, Provider<GlobalNavigationController> {
  private Binding<ISessionHandler> mSessionHandler;
  private Binding<IRememberMeService> mRememberMeService;
  private Binding<ISkywardsMemberService> mSkywardsMemberService;
  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<IAuthenticationService> mAuthenticationService;
  private Binding<ITridionManager> mTridionManager;
  private Binding<IApplicationProfileServices> mApplicationProfileService;

  public GlobalNavigationController$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key, false for "not a singleton"
    // and the class used in error reports. Because the binding is not a singleton, each get()
    // builds a new controller.
    super("com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationController", "members/com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationController", false, GlobalNavigationController.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key string must be the fully qualified name of an interface that some module provides,
    // or linking fails. GlobalNavigationController.class is passed as the class that needs the
    // binding, and the adapter's own class loader is used to resolve the key.
    mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", GlobalNavigationController.class, getClass().getClassLoader());
    mRememberMeService = (Binding<IRememberMeService>) linker.requestBinding("com.quamevik.emirates.application.service.IRememberMeService", GlobalNavigationController.class, getClass().getClassLoader());
    mSkywardsMemberService = (Binding<ISkywardsMemberService>) linker.requestBinding("com.quamevik.emirates.domain.service.ISkywardsMemberService", GlobalNavigationController.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", GlobalNavigationController.class, getClass().getClassLoader());
    mAuthenticationService = (Binding<IAuthenticationService>) linker.requestBinding("com.quamevik.emirates.domain.service.IAuthenticationService", GlobalNavigationController.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", GlobalNavigationController.class, getClass().getClassLoader());
    mApplicationProfileService = (Binding<IApplicationProfileServices>) linker.requestBinding("com.quamevik.emirates.webservices.IApplicationProfileServices", GlobalNavigationController.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All seven bindings go into injectMembersBindings and none into getBindings. The controller
    // is built with its no-argument constructor, so only fields take injected values.
    injectMembersBindings.add(mSessionHandler);
    injectMembersBindings.add(mRememberMeService);
    injectMembersBindings.add(mSkywardsMemberService);
    injectMembersBindings.add(mGTMUtilities);
    injectMembersBindings.add(mAuthenticationService);
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mApplicationProfileService);
  }

  @Override
  public GlobalNavigationController get() {
    // get() builds the controller with its no-argument constructor and then runs the same field
    // assignment that injectMembers gives to objects built elsewhere.
    GlobalNavigationController result = new GlobalNavigationController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GlobalNavigationController object) {
    // Each field receives whatever its binding's get() returns, and the module's scoping decides
    // whether that is a shared instance. The fields are protected, so this adapter can assign them
    // because it is in the same package.
    object.mSessionHandler = mSessionHandler.get();
    object.mRememberMeService = mRememberMeService.get();
    object.mSkywardsMemberService = mSkywardsMemberService.get();
    object.mGTMUtilities = mGTMUtilities.get();
    object.mAuthenticationService = mAuthenticationService.get();
    object.mTridionManager = mTridionManager.get();
    object.mApplicationProfileService = mApplicationProfileService.get();
  }
}
