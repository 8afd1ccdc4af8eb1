/*
 * Dagger members-injection binding for MyPassportListAdapter. attach resolves the ITridionManager
 * binding, getDependencies lists it as an injected dependency, and injectMembers assigns it.
 * attach must run first.
 */
package com.quamevik.emirates.presentation.mytrips.api.mypassports;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code binding} for {@link MyPassportListAdapter} instances with members-injection.
 */
public final class MyPassportListAdapter$$InjectAdapter extends Binding<MyPassportListAdapter> implements MembersInjector<MyPassportListAdapter> {
  private Binding<ITridionManager> mTridionManager;

  public MyPassportListAdapter$$InjectAdapter() {
    super(null, "members/com.quamevik.emirates.presentation.mytrips.api.mypassports.MyPassportListAdapter", false, MyPassportListAdapter.class);
  }

  @Override
  public final void attach(Linker linker) {
    // A plain type key, not "members/", because a provided instance is injected.
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", MyPassportListAdapter.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectedBindings) {
    injectedBindings.add(mTridionManager);
  }

  @Override
  public final void injectMembers(MyPassportListAdapter object) {
    // No superclass binding is requested, so only this class's own field is set.
    object.mTridionManager = mTridionManager.get();
  }
}
