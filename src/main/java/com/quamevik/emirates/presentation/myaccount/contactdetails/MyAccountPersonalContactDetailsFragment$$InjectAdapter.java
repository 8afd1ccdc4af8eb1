/*
 * Dagger binding that creates and member-injects MyAccountPersonalContactDetailsFragment. The
 * linker calls attach first, which resolves one binding for each injected field plus the
 * BaseFragment members binding. It then calls getDependencies to report those bindings. Only after
 * that can get or injectMembers run, because both read values from the bindings set in attach. get
 * builds a new fragment on each call, and injectMembers fills its three fields before handing the
 * object to the supertype binding.
 */
package com.quamevik.emirates.presentation.myaccount.contactdetails;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} for {@link MyAccountPersonalContactDetailsFragment}.
 */
public final class MyAccountPersonalContactDetailsFragment$$InjectAdapter extends Binding<MyAccountPersonalContactDetailsFragment> implements MembersInjector<MyAccountPersonalContactDetailsFragment>, Provider<MyAccountPersonalContactDetailsFragment> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<BaseFragment> supertype;

  public MyAccountPersonalContactDetailsFragment$$InjectAdapter() {
    // The plain key is used for provision and the members/ key for member injection; NOT_SINGLETON
    // means get never reuses a fragment.
    super("com.quamevik.emirates.presentation.myaccount.contactdetails.MyAccountPersonalContactDetailsFragment", "members/com.quamevik.emirates.presentation.myaccount.contactdetails.MyAccountPersonalContactDetailsFragment", NOT_SINGLETON, MyAccountPersonalContactDetailsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", MyAccountPersonalContactDetailsFragment.class, getClass().getClassLoader());
    mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", MyAccountPersonalContactDetailsFragment.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", MyAccountPersonalContactDetailsFragment.class, getClass().getClassLoader());
    // The two extra flags let the BaseFragment members binding link even when BaseFragment
    // declares no injected fields of its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", MyAccountPersonalContactDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependencies for methods annotated with @Inject.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings go into the member-injection set. getBindings stays empty because the
    // fragment is built with its no-argument constructor.
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mTridionTripsUtils);
    injectMembersBindings.add(mGTMUtilities);
    injectMembersBindings.add(supertype);
  }

  @Override
  public final MyAccountPersonalContactDetailsFragment get() {
    MyAccountPersonalContactDetailsFragment result = new MyAccountPersonalContactDetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(MyAccountPersonalContactDetailsFragment object) {
    // These values come from the bindings resolved in attach; if attach has not run, those binding
    // fields are still null.
    object.mTridionManager = mTridionManager.get();
    object.mTridionTripsUtils = mTridionTripsUtils.get();
    object.mGTMUtilities = mGTMUtilities.get();
    // The supertype runs after this class's three fields are set, so BaseFragment's injected
    // fields are filled last on the same object.
    supertype.injectMembers(object);
  }

}
