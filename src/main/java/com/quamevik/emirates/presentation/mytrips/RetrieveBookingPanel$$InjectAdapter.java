/*
 * Dagger 1 members-injection binding for RetrieveBookingPanel. attach asks the linker for the
 * ITridionManager binding, getDependencies reports it as a members dependency, and injectMembers
 * copies its instance into the panel's field. The null provide key means this binding only fills
 * fields of an existing panel and never constructs one. attach must run before injectMembers,
 * because the binding field is null until then.
 */
package com.quamevik.emirates.presentation.mytrips;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RetrieveBookingPanel$$InjectAdapter extends Binding<RetrieveBookingPanel> implements MembersInjector<RetrieveBookingPanel> {
  private Binding<ITridionManager> mTridionManager;

  public RetrieveBookingPanel$$InjectAdapter() {
    super(null, "members/com.quamevik.emirates.presentation.mytrips.RetrieveBookingPanel", false, RetrieveBookingPanel.class);
  }

  @Override
  public void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", RetrieveBookingPanel.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionManager);
  }

  @Override
  public void injectMembers(RetrieveBookingPanel object) {
    object.mTridionManager = mTridionManager.get();
  }
}
