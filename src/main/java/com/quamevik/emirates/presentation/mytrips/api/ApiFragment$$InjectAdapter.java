package com.quamevik.emirates.presentation.mytrips.api;

import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} for Field & MethodInject.  This provides the value of the {{@link Inject}
 * annotations and assigns them to it's target class.
 */
public final class ApiFragment$$InjectAdapter extends Binding<ApiFragment> implements MembersInjector<ApiFragment>, Provider<ApiFragment> {
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  private Binding<ITridionManager> mTridionManager;
  private Binding<BaseFragment> supertype;

  public ApiFragment$$InjectAdapter() {
    // A provide key is given as well as the members key, so Dagger can both build an ApiFragment
    // through get() and inject into an existing one.
    super("com.quamevik.emirates.presentation.mytrips.api.ApiFragment", "members/com.quamevik.emirates.presentation.mytrips.api.ApiFragment", false, ApiFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    mTridionTripsUtils = (Binding<TridionTripsUtils>)linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", ApiFragment.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", ApiFragment.class, getClass().getClassLoader());
    // Links BaseFragment's members binding, requested without requiring BaseFragment to declare
    // any injections itself.
    supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", ApiFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally get dependencies according to the dagger 'Binding'.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionTripsUtils);
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally to get new instances of the adapter's target class.
   */
  @Override
  public final ApiFragment get() {
    ApiFragment result = new ApiFragment();
    // Instances built here are injected before being returned.
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject the value to it's target class.
   */
  @Override
  public final void injectMembers(ApiFragment object) {
    object.mTridionTripsUtils = mTridionTripsUtils.get();
    object.mTridionManager = mTridionManager.get();
    // The fragment's own fields are set first, then any members inherited from BaseFragment.
    supertype.injectMembers(object);
  }

}
