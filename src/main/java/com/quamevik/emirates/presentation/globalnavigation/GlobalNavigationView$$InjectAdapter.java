/*
 * Dagger-generated members injector for GlobalNavigationView. attach looks up bindings for the
 * three injected field types, getDependencies reports them to the graph for validation, and
 * injectMembers copies each binding's current instance into the view's fields.
 */
package com.quamevik.emirates.presentation.globalnavigation;

import android.content.SharedPreferences;

import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class GlobalNavigationView$$InjectAdapter extends Binding<GlobalNavigationView> implements MembersInjector<GlobalNavigationView> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<SharedPreferences> mSharedPreferences;
  private Binding<ISessionHandler> mSessionHandler;

  public GlobalNavigationView$$InjectAdapter() {
    // There is no provide key and the binding is not a singleton, so it only fills fields of a
    // view that already exists.
    super(null, "members/com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationView", false, GlobalNavigationView.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Bindings are found by type key. attach must run before injectMembers, because until then
    // these fields are null and get would throw.
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", GlobalNavigationView.class, getClass().getClassLoader());
    mSharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", GlobalNavigationView.class, getClass().getClassLoader());
    mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", GlobalNavigationView.class, getClass().getClassLoader());
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mSharedPreferences);
    injectMembersBindings.add(mSessionHandler);
  }
  @Override
  public void injectMembers(GlobalNavigationView object) {
    // The fields are assigned directly, so the matching fields in GlobalNavigationView must not be
    // private.
    object.mTridionManager = mTridionManager.get();
    object.mSharedPreferences = mSharedPreferences.get();
    object.mSessionHandler = mSessionHandler.get();
  }
}
