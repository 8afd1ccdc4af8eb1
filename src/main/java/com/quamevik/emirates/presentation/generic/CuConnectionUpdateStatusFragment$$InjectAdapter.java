package com.quamevik.emirates.presentation.generic;

import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<CuConnectionUpdateStatusFragment>} implementation which
 * satisfies a Dagger dependency on {@code CuConnectionUpdateStatusFragment}
 * using {@code @Inject} -annotated members and their dependencies.
 * Also is a {@code Provider<CuConnectionUpdateStatusFragment>} implementation
 * that performs field and method injection on {@code CuConnectionUpdateStatusFragment}.
 */
public final class CuConnectionUpdateStatusFragment$$InjectAdapter extends Binding<CuConnectionUpdateStatusFragment> implements MembersInjector<CuConnectionUpdateStatusFragment>, Provider<CuConnectionUpdateStatusFragment> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<BaseFragment> supertype;

  public CuConnectionUpdateStatusFragment$$InjectAdapter() {
    // The first key provides the fragment and the second injects its members. False marks the
    // binding as not a singleton, so get builds a new fragment each time.
    super("com.quamevik.emirates.presentation.generic.CuConnectionUpdateStatusFragment", "members/com.quamevik.emirates.presentation.generic.CuConnectionUpdateStatusFragment", false, CuConnectionUpdateStatusFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at runtime
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", CuConnectionUpdateStatusFragment.class, getClass().getClassLoader());
    // BaseFragment is requested by its members key only. The flags let it link even if it declares
    // no injectable members itself.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", CuConnectionUpdateStatusFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally collect  dependencies for bindings/providers in the
   * dependency graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> injectableBindings, Set<Binding<?>> dependencies) {
    // Both bindings are reported so the graph links and checks them before any injection happens.
    dependencies.add(mTridionManager);
    dependencies.add(supertype);
  }

  @Override
  public CuConnectionUpdateStatusFragment get() {
    CuConnectionUpdateStatusFragment result = new CuConnectionUpdateStatusFragment();
    // Members are injected before the fragment is returned, so callers never get it with a null
    // mTridionManager.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CuConnectionUpdateStatusFragment object) {
    object.mTridionManager = mTridionManager.get();
    // The subclass field is set first, then the BaseFragment members are injected on the same
    // object.
    supertype.injectMembers(object);
  }

}
