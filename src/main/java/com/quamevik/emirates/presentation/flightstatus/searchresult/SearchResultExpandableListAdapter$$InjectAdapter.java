/*
 * Dagger member-injection binding for SearchResultExpandableListAdapter. attach resolves two
 * bindings through the Linker: the ITridionManager binding and the superclass's members binding.
 * getDependencies reports both of them. injectMembers fills the adapter's mTridionManager field
 * and then hands the same object to the superclass binding. attach must run before injectMembers,
 * because both binding fields stay null until then.
 */
package com.quamevik.emirates.presentation.flightstatus.searchresult;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code members/com.quamevik.emirates.presentation.flightstatus.searchresult.SearchResultExpandableListAdapter}
 *
 */
public final class SearchResultExpandableListAdapter$$InjectAdapter extends Binding<SearchResultExpandableListAdapter> implements MembersInjector<SearchResultExpandableListAdapter> {
  private Binding<ITridionManager> mTridionManager;
  /**
   * Members binding of AnimatedExpandableListAdapter, so that any fields injected into the
   * superclass are filled as well.
   */
  private Binding<AnimatedExpandableListView.AnimatedExpandableListAdapter> supertype;

  public SearchResultExpandableListAdapter$$InjectAdapter() {
    // No provide key is passed because the adapter is created with new rather than by Dagger, so
    // only the members key is registered; the binding is not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.flightstatus.searchresult.SearchResultExpandableListAdapter", false, SearchResultExpandableListAdapter.class);
  }

  /**
   * Used internally by the Dagger framework. Not intended for direct use
   */
  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", SearchResultExpandableListAdapter.class, getClass().getClassLoader());
    supertype = (Binding<AnimatedExpandableListView.AnimatedExpandableListAdapter>)linker.requestBinding("members/com.quamevik.emirates.presentation.flightstatus.searchresult.AnimatedExpandableListView$AnimatedExpandableListAdapter", SearchResultExpandableListAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by the Dagger framework. Not intended for direct use
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionManager);
    // Both entries are members-injection dependencies, since this binding only injects fields into
    // an existing object.
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally by the Dagger framework. Not intended for direct use
   */
  @Override
  public final void injectMembers(SearchResultExpandableListAdapter object) {
    object.mTridionManager = mTridionManager.get();
    // Runs the superclass's member injection on the same object after this class's own field is
    // set.
    supertype.injectMembers(object);
  }

}
