package com.quamevik.emirates.presentation.myaccount.guestmore;

import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger 1 binding that injects mTridionManager and then the BaseFragment members into
 * MyAccountGuestMoreFragment.
 */
public final class MyAccountGuestMoreFragment$$InjectAdapter extends Binding<MyAccountGuestMoreFragment> implements MembersInjector<MyAccountGuestMoreFragment>, Provider<MyAccountGuestMoreFragment> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<BaseFragment> supertype;

  public MyAccountGuestMoreFragment$$InjectAdapter() {
    // Provide key, members key, not singleton, required-by. Each get() therefore builds a new
    // fragment.
    super("com.quamevik.emirates.presentation.myaccount.guestmore.MyAccountGuestMoreFragment", "members/com.quamevik.emirates.presentation.myaccount.guestmore.MyAccountGuestMoreFragment", false, MyAccountGuestMoreFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public final void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", MyAccountGuestMoreFragment.class, getClass().getClassLoader());
    // The "members/" key injects the superclass fields rather than providing a BaseFragment.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", MyAccountGuestMoreFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather dependencies for the given binding.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members-injection dependencies. getBindings stays empty because the constructor
    // takes no arguments.
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-initialized instance for this binding.
   */
  @Override
  public final MyAccountGuestMoreFragment get() {
    MyAccountGuestMoreFragment result = new MyAccountGuestMoreFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * then injects the members of its superclass.
   */
  @Override
  public final void injectMembers(MyAccountGuestMoreFragment object) {
    // The subclass field is set first, then the BaseFragment fields.
    object.mTridionManager = mTridionManager.get();
    supertype.injectMembers(object);
  }

}
