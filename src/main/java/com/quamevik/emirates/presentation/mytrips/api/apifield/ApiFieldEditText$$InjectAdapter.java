/*
 * Dagger members injector for ApiFieldEditText that sets its own mGTMUtilities field and then
 * hands the object to ApiField's members binding for mApiFieldHashMap and mTridionManager. attach
 * must run first so both bindings exist, and getDependencies lists both so the graph checks them
 * before use.
 */
package com.quamevik.emirates.presentation.mytrips.api.apifield;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<ApiFieldEditText>} implementation which injects members
 * into ApiFieldEditText {@code @Inject} annotated fields, constructor and methods.
 */
public final class ApiFieldEditText$$InjectAdapter extends Binding<ApiFieldEditText> implements MembersInjector<ApiFieldEditText> {

  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<ApiField> supertype;

  public ApiFieldEditText$$InjectAdapter() {
    super(null, "members/com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldEditText", false, ApiFieldEditText.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", ApiFieldEditText.class, getClass().getClassLoader());
    // The supertype is requested by its members/ key so ApiField$$InjectAdapter fills the
    // inherited fields; the trailing false and true are the must-have-injections and library
    // flags.
    supertype = (Binding<ApiField>) linker.requestBinding("members/com.quamevik.emirates.presentation.mytrips.api.apifield.ApiField", ApiFieldEditText.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mGTMUtilities);
    injectMembersBindings.add(supertype);
  }

  @Override
  public final void injectMembers(ApiFieldEditText object) {
    object.mGTMUtilities = mGTMUtilities.get();
    // The subclass field is set first, then the inherited ones.
    supertype.injectMembers(object);
  }
}
