/*
 * Dagger binding that builds PassengersOverviewActivity instances and injects their members.
 * attach must run first, because it resolves both binding fields from the linker that get and
 * injectMembers then read. Injection sets the activity's own ITridionManager field and then hands
 * the object to BaseActivity's members binding.
 */
package com.quamevik.emirates.presentation.mytrips.passengersOverview;

import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing injection of members for a component type.
 */
public final class PassengersOverviewActivity$$InjectAdapter extends Binding<PassengersOverviewActivity> implements MembersInjector<PassengersOverviewActivity>, Provider<PassengersOverviewActivity> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<BaseActivity> supertype;

  public PassengersOverviewActivity$$InjectAdapter() {
    // Registers the provider key, the members/ key and the class; the boolean marks the binding as
    // not a singleton.
    super("com.quamevik.emirates.presentation.mytrips.passengersOverview.PassengersOverviewActivity", "members/com.quamevik.emirates.presentation.mytrips.passengersOverview.PassengersOverviewActivity", false, PassengersOverviewActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", PassengersOverviewActivity.class, getClass().getClassLoader());
    // Requested under its members/ key, so it injects BaseActivity's fields into the existing
    // object rather than supplying a new BaseActivity.
    supertype = (Binding<BaseActivity>)linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseActivity", PassengersOverviewActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are reported as member-injection dependencies; getBindings is left unchanged.
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PassengersOverviewActivity get() {
    // Uses the no-argument constructor, then fills the fields through injectMembers.
    PassengersOverviewActivity result = new PassengersOverviewActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PassengersOverviewActivity object) {
    // Sets the subclass field first, then delegates to the supertype binding for fields declared
    // on BaseActivity.
    object.mTridionManager = mTridionManager.get();
    supertype.injectMembers(object);
  }

}
