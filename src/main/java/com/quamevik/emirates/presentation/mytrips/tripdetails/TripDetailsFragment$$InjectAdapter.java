package com.quamevik.emirates.presentation.mytrips.tripdetails;

import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.TridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding between the members of {@code com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsFragment} and the
 * graph. Note that this is type-erased. If this binding references a method, the method's classes may be
 * type-erased.
 */
public final class TripDetailsFragment$$InjectAdapter extends Binding<TripDetailsFragment> implements MembersInjector<TripDetailsFragment>, Provider<TripDetailsFragment> {
  private Binding<TridionManager> mTridionManager;
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  private Binding<BaseFragment> supertype;

  public TripDetailsFragment$$InjectAdapter() {
    // The first key is the provider key and the second is the members-injection key. false marks
    // the binding as not a singleton.
    super("com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsFragment", "members/com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsFragment", false, TripDetailsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    mTridionManager = (Binding<TridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.TridionManager", TripDetailsFragment.class, getClass().getClassLoader());
    mTridionTripsUtils = (Binding<TridionTripsUtils>)linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", TripDetailsFragment.class, getClass().getClassLoader());
    // BaseFragment is requested as a members binding so its own injected fields are filled too.
    // The flags let it have no @Inject members.
    supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", TripDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings needed to inject the members of this type.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mTridionTripsUtils);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates the fragment with the no-argument constructor, then injects it.
   */
  @Override public TripDetailsFragment get() {
    TripDetailsFragment result = new TripDetailsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} fields and methods in the provided
   * instance, as well as any inherited members.
   */
  @Override public void injectMembers(TripDetailsFragment object) {
    // Own fields are set first, then the supertype's members.
    object.mTridionManager = mTridionManager.get();
    object.mTridionTripsUtils = mTridionTripsUtils.get();
    supertype.injectMembers(object);
  }

}
