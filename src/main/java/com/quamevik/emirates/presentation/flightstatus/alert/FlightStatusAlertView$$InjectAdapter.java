/*
 * Injects the ITridionManager dependency into the mTridionManager field of FlightStatusAlertView
 * for Dagger's runtime object graph. The linker first calls attach, which resolves the binding by
 * its type key. getDependencies then reports it as a members-injection dependency, and
 * injectMembers copies the bound instance into the view.
 */
package com.quamevik.emirates.presentation.flightstatus.alert;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/** Injection adapter for dagger. */
public final class FlightStatusAlertView$$InjectAdapter extends Binding<FlightStatusAlertView> implements MembersInjector<FlightStatusAlertView> {
  private Binding<ITridionManager> mTridionManager;

  public FlightStatusAlertView$$InjectAdapter() {
    super(null, "members/com.quamevik.emirates.presentation.flightstatus.alert.FlightStatusAlertView", NOT_SINGLETON, FlightStatusAlertView.class);
  }

  /** {@inheritDoc} */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", FlightStatusAlertView.class, getClass().getClassLoader());
  }

  /** {@inheritDoc} */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionManager);
  }

  /** {@inheritDoc} */
  @Override
  public void injectMembers(FlightStatusAlertView object) {
    // attach must have run first, because until then the binding field is null.
    object.mTridionManager = mTridionManager.get();
  }
}
