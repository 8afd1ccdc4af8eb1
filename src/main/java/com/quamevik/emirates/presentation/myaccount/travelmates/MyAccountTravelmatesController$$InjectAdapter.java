/*
 * Copies the analytics helper into a MyAccountTravelmatesController's injected field through
 * Dagger's binding graph. attach asks the Linker for the IGTMUtilities binding, getDependencies
 * reports it as a members-injection dependency, and injectMembers copies the bound instance into
 * the controller. attach must run before injectMembers, because mGTMUtilities is null until then.
 */
package com.quamevik.emirates.presentation.myaccount.travelmates;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MyAccountTravelmatesController$$InjectAdapter extends Binding<MyAccountTravelmatesController> implements MembersInjector<MyAccountTravelmatesController> {
  private Binding<IGTMUtilities> mGTMUtilities;

  public MyAccountTravelmatesController$$InjectAdapter() {
    // With no provide key and singleton false, this binding only fills fields of a controller that
    // already exists and never constructs one.
    super(null, "members/com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountTravelmatesController", false, com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountTravelmatesController.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountTravelmatesController.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mGTMUtilities);
  }

  @Override
  public final void injectMembers(MyAccountTravelmatesController object) {
    object.mGTMUtilities = mGTMUtilities.get();
  }

}
