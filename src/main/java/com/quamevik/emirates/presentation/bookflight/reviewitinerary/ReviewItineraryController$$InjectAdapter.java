/*
 * Dagger 1 binding that fills ReviewItineraryController's injected mGTMUtilities field. attach
 * looks up the IGTMUtilities binding by its key through the Linker, getDependencies reports it as
 * a members-injection dependency, and injectMembers copies the bound instance into the field.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ReviewItineraryController$$InjectAdapter extends Binding<ReviewItineraryController> implements MembersInjector<ReviewItineraryController> {
  private Binding<IGTMUtilities> mGTMUtilities;

  public ReviewItineraryController$$InjectAdapter() {
    super(null, "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryController", false, ReviewItineraryController.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", ReviewItineraryController.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mGTMUtilities);
  }

  @Override
  public void injectMembers(ReviewItineraryController object) {
    // Relies on attach having run first; before that, mGTMUtilities is null here.
    object.mGTMUtilities = mGTMUtilities.get();
  }
}
