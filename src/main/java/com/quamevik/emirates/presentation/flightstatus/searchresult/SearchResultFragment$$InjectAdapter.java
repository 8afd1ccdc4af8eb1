package com.quamevik.emirates.presentation.flightstatus.searchresult;

import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code com.quamevik.emirates.presentation.flightstatus.searchresult.SearchResultFragment}
 *
 */
public final class SearchResultFragment$$InjectAdapter extends Binding<SearchResultFragment> implements Provider<SearchResultFragment>, MembersInjector<SearchResultFragment> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<BaseFragment> supertype;

  public SearchResultFragment$$InjectAdapter() {
    // There is both a provide key and a members key, so the graph can create fragments through
    // get() and also inject existing ones. It is not a singleton.
    super("com.quamevik.emirates.presentation.flightstatus.searchresult.SearchResultFragment", "members/com.quamevik.emirates.presentation.flightstatus.searchresult.SearchResultFragment", false, SearchResultFragment.class);
  }

  /**
   * Used internally by the Dagger framework. Not intended for direct use
   */
  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", SearchResultFragment.class, getClass().getClassLoader());
    // This is the members binding of BaseFragment, so fields injected in the base class are filled
    // too.
    supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", SearchResultFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by the Dagger framework. Not intended for direct use
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionManager);
    // Both bindings are declared so graph validation covers BaseFragment as well as this class's
    // own field.
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally by the Dagger framework. Not intended for direct use
   */
  @Override
  public final SearchResultFragment get() {
    // The fragment is built with the no-argument constructor, then injected before it is returned.
    SearchResultFragment result = new SearchResultFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally by the Dagger framework. Not intended for direct use
   */
  @Override
  public final void injectMembers(SearchResultFragment object) {
    object.mTridionManager = mTridionManager.get();
    // This class's own field is set first, then the BaseFragment fields.
    supertype.injectMembers(object);
  }

}
