/*
 * Builds MyAccountNewTravelmateFragment instances for Dagger 1 and fills their injected fields.
 * The linker calls attach first to resolve bindings for the tridion manager, the account service,
 * the GTM utilities and BaseFragment's members. get and injectMembers both read those bindings, so
 * they can only run after attach. get creates the fragment with its no-argument constructor and
 * then delegates to injectMembers, which sets the three fields and lets the supertype binding
 * inject BaseFragment's own fields.
 */
package com.quamevik.emirates.presentation.myaccount.travelmates;

import com.quamevik.emirates.domain.service.MyAccountService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MyAccountNewTravelmateFragment$$InjectAdapter extends Binding<MyAccountNewTravelmateFragment> implements MembersInjector<MyAccountNewTravelmateFragment>, Provider<MyAccountNewTravelmateFragment> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<MyAccountService> mMyAccountService;
  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<BaseFragment> supertype;

  public MyAccountNewTravelmateFragment$$InjectAdapter() {
    // Registers under both the provide key (the class name) and the members key (prefixed
    // "members/"). The false flag marks the binding as not a singleton, so each get returns a new
    // fragment.
    super("com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountNewTravelmateFragment", "members/com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountNewTravelmateFragment", false, com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountNewTravelmateFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", MyAccountNewTravelmateFragment.class, getClass().getClassLoader());
    mMyAccountService = (Binding<MyAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.MyAccountService", MyAccountNewTravelmateFragment.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", MyAccountNewTravelmateFragment.class, getClass().getClassLoader());
    // The supertype is requested by its members key with mustHaveInjections false and library
    // true, so linking does not fail if BaseFragment has no injectable fields.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", MyAccountNewTravelmateFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings count only as members-injection dependencies, none as get dependencies,
    // because the fragment's constructor takes no arguments.
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mMyAccountService);
    injectMembersBindings.add(mGTMUtilities);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MyAccountNewTravelmateFragment get() {
    MyAccountNewTravelmateFragment result = new MyAccountNewTravelmateFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MyAccountNewTravelmateFragment object) {
    object.mTridionManager = mTridionManager.get();
    object.mMyAccountService = mMyAccountService.get();
    object.mGTMUtilities = mGTMUtilities.get();
    // Subclass fields are set first, then BaseFragment's through the supertype binding.
    supertype.injectMembers(object);
  }

}
