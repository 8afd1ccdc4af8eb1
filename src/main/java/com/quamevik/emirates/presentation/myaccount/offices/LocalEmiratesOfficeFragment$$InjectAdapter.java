/*
 * Supplies and fills LocalEmiratesOfficeFragment for the Dagger object graph. attach resolves
 * bindings for the manager, the location service and the BaseFragment members, and must run before
 * get or injectMembers, which read them. get creates a new fragment on every call, since the
 * binding is not a singleton, then injectMembers assigns the two fields and lets the superclass
 * binding fill the fields BaseFragment declares.
 */
package com.quamevik.emirates.presentation.myaccount.offices;

import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.location.ILocationService;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class representation of an entry in the graph.
 *
 * <p>This is used internally by the framework and should not be used by
 * application code.</p>
 */
public final class LocalEmiratesOfficeFragment$$InjectAdapter extends Binding<LocalEmiratesOfficeFragment>
    implements Provider<LocalEmiratesOfficeFragment>, MembersInjector<LocalEmiratesOfficeFragment> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<ILocationService> mLocationService;
  private Binding<BaseFragment> mBaseFragment;

  public LocalEmiratesOfficeFragment$$InjectAdapter() {
    // The provide key is the class name and the members key is the same name with the "members/"
    // prefix; false marks the binding as not a singleton.
    super("com.quamevik.emirates.presentation.myaccount.offices.LocalEmiratesOfficeFragment", "members/com.quamevik.emirates.presentation.myaccount.offices.LocalEmiratesOfficeFragment", false, LocalEmiratesOfficeFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", LocalEmiratesOfficeFragment.class, getClass().getClassLoader());
    mLocationService = (Binding<ILocationService>) linker.requestBinding("com.quamevik.emirates.presentation.location.ILocationService", LocalEmiratesOfficeFragment.class, getClass().getClassLoader());
    // The "members/" key asks for the superclass's member injector rather than a provider of a
    // BaseFragment instance.
    mBaseFragment = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", LocalEmiratesOfficeFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings whose members are injected into this type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members-injection set and none into the provision set, because the
    // fragment's no-argument constructor takes nothing injected.
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mLocationService);
    injectMembersBindings.add(mBaseFragment);
  }

  @Override
  public LocalEmiratesOfficeFragment get() {
    LocalEmiratesOfficeFragment result = new LocalEmiratesOfficeFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LocalEmiratesOfficeFragment object) {
    object.mTridionManager = mTridionManager.get();
    object.mLocationService = mLocationService.get();
    // Delegating to the superclass binding fills the fields BaseFragment declares, so the fragment
    // is injected at both levels.
    mBaseFragment.injectMembers(object);
  }

}
