/*
 * Dagger members injector for ApiField: attach asks the Linker for the bindings of ApiFieldHashMap
 * and TridionManager, getDependencies reports them for graph checking, and injectMembers writes
 * their instances into the object's protected fields. attach has to run before injectMembers, or
 * the binding fields are still null.
 */
package com.quamevik.emirates.presentation.mytrips.api.apifield;

import com.quamevik.emirates.tridion.TridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<ApiField>} implementation which injects members
 * into ApiField {@code @Inject} annotated fields, constructor and methods.
 */
public final class ApiField$$InjectAdapter extends Binding<ApiField> implements MembersInjector<ApiField> {

  private Binding<ApiFieldHashMap> mApiFieldHashMap;
  private Binding<TridionManager> mTridionManager;

  public ApiField$$InjectAdapter() {
    // A null provide key together with the members/ key means this binding only fills fields and
    // never constructs ApiField, which is abstract; false marks it as not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.api.apifield.ApiField", false, ApiField.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    mApiFieldHashMap = (Binding<ApiFieldHashMap>) linker.requestBinding("com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldHashMap", ApiField.class, getClass().getClassLoader());
    mTridionManager = (Binding<TridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.TridionManager", ApiField.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into injectMembersBindings because they feed fields, not a constructor.
    injectMembersBindings.add(mApiFieldHashMap);
    injectMembersBindings.add(mTridionManager);
  }

  @Override
  public final void injectMembers(ApiField object) {
    // Writes straight to the protected fields, which this adapter can reach because it is in the
    // same package.
    object.mApiFieldHashMap = mApiFieldHashMap.get();
    object.mTridionManager = mTridionManager.get();
  }
}
