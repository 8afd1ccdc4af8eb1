/*
 * Injects the IGTMUtilities dependency into TripOverviewController's mGTMUtilities field as a
 * Dagger members-injection binding. attach looks the binding up through the Linker by its key, and
 * getDependencies reports it as a members dependency. injectMembers then reads it, so attach must
 * run before injectMembers.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TripOverviewController$$InjectAdapter extends Binding<TripOverviewController> implements MembersInjector<TripOverviewController> {
  private Binding<IGTMUtilities> mGTMUtilities;

  public TripOverviewController$$InjectAdapter() {
    // The null provide key and the "members/" key make this binding usable only for field
    // injection, not for providing the controller itself.
    super(null, "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview.TripOverviewController", false, TripOverviewController.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", TripOverviewController.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mGTMUtilities);
  }

  @Override
  public void injectMembers(TripOverviewController object) {
    // The value comes from whatever binding the Linker returned for the IGTMUtilities key in
    // attach.
    object.mGTMUtilities = mGTMUtilities.get();
  }
}
