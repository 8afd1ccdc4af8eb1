/*
 * Dagger members injector for SearchResultExpandableListAdapter. attach resolves the IGTMUtilities
 * binding through the Linker, and getDependencies reports it as a members dependency.
 * injectMembers then copies the bound instance into the adapter's mGTMUtilities field, so attach
 * has to run first.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SearchResultExpandableListAdapter$$InjectAdapter extends Binding<SearchResultExpandableListAdapter> implements MembersInjector<SearchResultExpandableListAdapter> {
  private Binding<IGTMUtilities> mGTMUtilities;

  public SearchResultExpandableListAdapter$$InjectAdapter() {
    // A null provide key together with the members/ key registers this binding for field injection
    // only, and false marks it as not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.bookflight.searchresult.SearchResultExpandableListAdapter", false, SearchResultExpandableListAdapter.class);
  }

  @Override
  public final void attach(Linker linker) {
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", SearchResultExpandableListAdapter.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mGTMUtilities);
  }

  @Override
  public final void injectMembers(SearchResultExpandableListAdapter object) {
    object.mGTMUtilities = mGTMUtilities.get();
  }
}
