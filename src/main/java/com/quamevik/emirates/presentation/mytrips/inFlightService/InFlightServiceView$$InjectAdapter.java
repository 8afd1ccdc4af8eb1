/*
 * Injects the ITridionManager field of InFlightServiceView. attach looks the dependency up by its
 * key through the linker, getDependencies reports it as a members-injection dependency, and
 * injectMembers copies the bound instance into the view, so attach has to run before
 * injectMembers.
 */
package com.quamevik.emirates.presentation.mytrips.inFlightService;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class InFlightServiceView$$InjectAdapter extends Binding<InFlightServiceView> implements MembersInjector<InFlightServiceView> {
  private Binding<ITridionManager> mTridionManager;

  public InFlightServiceView$$InjectAdapter() {
    // Has no provides key, only a members key, and is not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.inFlightService.InFlightServiceView", false, InFlightServiceView.class);
  }

  @Override
  public void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", InFlightServiceView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionManager);
  }

  @Override
  public void injectMembers(InFlightServiceView object) {
    object.mTridionManager = mTridionManager.get();
  }

}
