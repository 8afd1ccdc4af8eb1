/*
 * Fills the three injected fields of TripsOverviewView through Dagger's runtime linking. attach
 * asks the Linker for one binding per field, keyed by class name. getDependencies reports those
 * bindings so the graph can resolve them, and injectMembers copies each binding's value into the
 * view. attach must run before the other two methods, since both read the bindings it stores.
 */
package com.quamevik.emirates.presentation.mytrips;

import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/** Dagger members injector for TripsOverviewView */
public final class TripsOverviewView$$InjectAdapter extends Binding<TripsOverviewView> implements MembersInjector<TripsOverviewView> {
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  private Binding<IRememberMeService> mRememberMeService;
  private Binding<ITridionManager> mTridionManager;

  public TripsOverviewView$$InjectAdapter() {
    // The null provide key and false singleton flag register this binding only for injecting
    // members into an existing view, never for constructing one.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.TripsOverviewView", false, TripsOverviewView.class);
  }

  @Override
  public final void attach(Linker linker) {
    mTridionTripsUtils = (Binding<TridionTripsUtils>)linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", TripsOverviewView.class, getClass().getClassLoader());
    mRememberMeService = (Binding<IRememberMeService>)linker.requestBinding("com.quamevik.emirates.application.service.IRememberMeService", TripsOverviewView.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", TripsOverviewView.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionTripsUtils);
    injectMembersBindings.add(mRememberMeService);
    injectMembersBindings.add(mTridionManager);
  }

  @Override
  public final void injectMembers(TripsOverviewView object) {
    object.mTridionTripsUtils = mTridionTripsUtils.get();
    object.mRememberMeService = mRememberMeService.get();
    object.mTridionManager = mTridionManager.get();
  }

}
