/*
 * Dagger member-injection binding for MyAccountPersonalPreferenceView. attach looks up the
 * ITridionManager binding through the linker, getDependencies reports it as a member-injection
 * dependency, and injectMembers copies its current value into the view's field. attach must run
 * before injectMembers, because the mTridionManager binding stays null until then.
 */
package com.quamevik.emirates.presentation.myaccount.personalpreferences;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MyAccountPersonalPreferenceView$$InjectAdapter extends Binding<MyAccountPersonalPreferenceView> implements MembersInjector<MyAccountPersonalPreferenceView> {
  private Binding<ITridionManager> mTridionManager;

  public MyAccountPersonalPreferenceView$$InjectAdapter() {
    // Registered only under a members key, with a null provide key and not as a singleton, so it
    // fills the fields of an existing view rather than creating views.
    super(null, "members/com.quamevik.emirates.presentation.myaccount.personalpreferences.MyAccountPersonalPreferenceView", false, MyAccountPersonalPreferenceView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", MyAccountPersonalPreferenceView.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionManager);
  }

  /**
   * Used internally to inject dependencies.
   */
  @Override
  public final void injectMembers(MyAccountPersonalPreferenceView object) {
    object.mTridionManager = mTridionManager.get();
  }

}
