/*
 * Dagger binding that provides and member-injects MyAccountContactSettingsFragment, which has four
 * injected fields plus its BaseFragment supertype. attach resolves a binding for each of these by
 * key through the linker. getDependencies reports all five to the linker as member-injection
 * dependencies. injectMembers copies one value from each field binding into the fragment. get
 * pairs a new instance with injectMembers, so every call yields a separately injected fragment.
 */
package com.quamevik.emirates.presentation.myaccount.contactsettings;

import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} for {@link MyAccountContactSettingsFragment}.
 */
public final class MyAccountContactSettingsFragment$$InjectAdapter extends Binding<MyAccountContactSettingsFragment> implements MembersInjector<MyAccountContactSettingsFragment>, Provider<MyAccountContactSettingsFragment> {
  private Binding<ISessionHandler> mSessionHandler;
  private Binding<IMyAccountService> mMyAccountService;
  private Binding<ITridionManager> mTridionManager;
  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<BaseFragment> supertype;

  public MyAccountContactSettingsFragment$$InjectAdapter() {
    // The provide key and the members key name the same class, and NOT_SINGLETON stops the binding
    // from reusing a fragment across get calls.
    super("com.quamevik.emirates.presentation.myaccount.contactsettings.MyAccountContactSettingsFragment", "members/com.quamevik.emirates.presentation.myaccount.contactsettings.MyAccountContactSettingsFragment", NOT_SINGLETON, MyAccountContactSettingsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final void attach(Linker linker) {
    // Each request names the fragment class as the one requiring the binding and passes this
    // adapter's class loader for the lookup.
    mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", MyAccountContactSettingsFragment.class, getClass().getClassLoader());
    mMyAccountService = (Binding<IMyAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService", MyAccountContactSettingsFragment.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", MyAccountContactSettingsFragment.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", MyAccountContactSettingsFragment.class, getClass().getClassLoader());
    // Unlike the four field requests, the supertype request sets flags that let BaseFragment link
    // with no injected members of its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", MyAccountContactSettingsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependencies for methods annotated with @Inject.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings, because the fragment is constructed without arguments.
    injectMembersBindings.add(mSessionHandler);
    injectMembersBindings.add(mMyAccountService);
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mGTMUtilities);
    injectMembersBindings.add(supertype);
  }

  @Override
  public final MyAccountContactSettingsFragment get() {
    MyAccountContactSettingsFragment result = new MyAccountContactSettingsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(MyAccountContactSettingsFragment object) {
    // Each get reads a binding assigned in attach, so attach must have run before any injection.
    object.mSessionHandler = mSessionHandler.get();
    object.mMyAccountService = mMyAccountService.get();
    object.mTridionManager = mTridionManager.get();
    object.mGTMUtilities = mGTMUtilities.get();
    // BaseFragment's members are injected last, into the same object, after these four fields.
    supertype.injectMembers(object);
  }

}
