/*
 * Supplies field injection for BookFlightSearchResultView through Dagger's Binding and
 * MembersInjector contracts. attach asks the Linker for the IGTMUtilities binding, getDependencies
 * reports it as a members dependency, and injectMembers copies its instance into the view's
 * mGTMUtilities field, so attach has to run before injectMembers.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BookFlightSearchResultView$$InjectAdapter extends Binding<BookFlightSearchResultView> implements MembersInjector<BookFlightSearchResultView> {
  private Binding<IGTMUtilities> mGTMUtilities;

  public BookFlightSearchResultView$$InjectAdapter() {
    // A null provide key makes this a members-only binding that cannot construct the view; false
    // marks it as not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.bookflight.searchresult.BookFlightSearchResultView", false, BookFlightSearchResultView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", BookFlightSearchResultView.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mGTMUtilities);
  }

  @Override
  public final void injectMembers(BookFlightSearchResultView object) {
    object.mGTMUtilities = mGTMUtilities.get();
  }

}
