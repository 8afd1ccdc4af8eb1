/*
 * Dagger member-injection binding for TridionManagerHolder. attach requests the ITridionManager
 * binding from the Linker, getDependencies lists it as a members dependency, and injectMembers
 * stores its current instance in the public tridionManager field. The null provide key means the
 * binding only fills an existing holder, and attach must run before injectMembers.
 */
package com.quamevik.emirates.presentation.UIUtil;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TridionManagerHolder$$InjectAdapter extends Binding<TridionManagerHolder> implements MembersInjector<TridionManagerHolder> {
  private Binding<ITridionManager> tridionManager;

  public TridionManagerHolder$$InjectAdapter() {
    super(null, "members/com.quamevik.emirates.presentation.UIUtil.TridionManagerHolder", false, TridionManagerHolder.class);
  }

  @Override
  public void attach(Linker linker) {
    tridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", TridionManagerHolder.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tridionManager);
  }

  @Override
  public void injectMembers(TridionManagerHolder object) {
    object.tridionManager = tridionManager.get();
  }
}
