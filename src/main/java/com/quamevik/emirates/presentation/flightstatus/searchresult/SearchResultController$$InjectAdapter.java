package com.quamevik.emirates.presentation.flightstatus.searchresult;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code members/com.quamevik.emirates.presentation.flightstatus.searchresult.SearchResultController}
 *
 */
public final class SearchResultController$$InjectAdapter extends Binding<SearchResultController> implements MembersInjector<SearchResultController> {
  private Binding<ITridionManager> mTridionManager;

  public SearchResultController$$InjectAdapter() {
    // There is no provide key (null), so this binding can only inject members into an existing
    // controller and cannot create one. It is not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.flightstatus.searchresult.SearchResultController", false, SearchResultController.class);
  }

  /**
   * Used internally by the Dagger framework. Not intended for direct use
   */
  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    // The key is the interface's full name and must match the ITridionManager binding in the
    // graph.
    mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", SearchResultController.class, getClass().getClassLoader());
  }

  /**
   * Used internally by the Dagger framework. Not intended for direct use
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionManager);
  }

  /**
   * Used internally by the Dagger framework. Not intended for direct use
   */
  @Override
  public final void injectMembers(SearchResultController object) {
    // Only mTridionManager is set, since no superclass members binding is requested.
    object.mTridionManager = mTridionManager.get();
  }

}
