/*
 * Dagger 1 binding that fills ContactDetailsController's four @Inject fields. attach asks the
 * Linker for each dependency by its type key. getDependencies reports those bindings as
 * members-injection dependencies so the graph can link and check them. injectMembers copies each
 * binding's current value into the controller. attach must run before injectMembers, because the
 * binding fields stay null until then.
 */
package com.quamevik.emirates.presentation.mytrips.contactdetails;

import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ContactDetailsController$$InjectAdapter extends Binding<ContactDetailsController> implements MembersInjector<ContactDetailsController> {
  private Binding<IMyTripsService> myTripsService;
  private Binding<ITridionManager> mTridionManager;
  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<ISessionHandler> mSessionHandler;

  public ContactDetailsController$$InjectAdapter() {
    // No provide key is given, so this binding only injects members into an existing controller;
    // false marks it as not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.contactdetails.ContactDetailsController", false, ContactDetailsController.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    myTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", ContactDetailsController.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", ContactDetailsController.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", ContactDetailsController.class, getClass().getClassLoader());
    mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", ContactDetailsController.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(myTripsService);
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mGTMUtilities);
    injectMembersBindings.add(mSessionHandler);
  }

  @Override
  public final void injectMembers(ContactDetailsController object) {
    // The fields are assigned directly, so the controller's injected fields cannot be private;
    // they are protected or package-private there.
    object.myTripsService = myTripsService.get();
    object.mTridionManager = mTridionManager.get();
    object.mGTMUtilities = mGTMUtilities.get();
    object.mSessionHandler = mSessionHandler.get();
  }
}
