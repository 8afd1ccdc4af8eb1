/*
 * Dagger members-injection binding for ApiFieldSpinnerGenderPicker. attach resolves the analytics
 * utilities binding and the ApiField members binding. getDependencies reports both as injected
 * dependencies. injectMembers fills the field and then delegates to the superclass binding, so
 * inherited injected fields are set too. attach must run before injectMembers, because both
 * binding fields stay null until it does.
 */
package com.quamevik.emirates.presentation.mytrips.api.apifield;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code binding} for {@link ApiFieldSpinnerGenderPicker} instances with members-injection.
 */
public final class ApiFieldSpinnerGenderPicker$$InjectAdapter extends Binding<ApiFieldSpinnerGenderPicker> implements MembersInjector<ApiFieldSpinnerGenderPicker> {
  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<ApiField> supertype;

  public ApiFieldSpinnerGenderPicker$$InjectAdapter() {
    super(null, "members/com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldSpinnerGenderPicker", false, ApiFieldSpinnerGenderPicker.class);
  }

  @Override
  public final void attach(Linker linker) {
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", ApiFieldSpinnerGenderPicker.class, getClass().getClassLoader());
    // The "members/" key asks for the superclass's field-injection binding rather than a
    // constructor binding, so only ApiField's own injected members are covered by it.
    supertype = (Binding<ApiField>) linker.requestBinding("members/com.quamevik.emirates.presentation.mytrips.api.apifield.ApiField", ApiFieldSpinnerGenderPicker.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectedBindings) {
    injectedBindings.add(mGTMUtilities);
    injectedBindings.add(supertype);
  }

  @Override
  public final void injectMembers(ApiFieldSpinnerGenderPicker object) {
    object.mGTMUtilities = mGTMUtilities.get();
    // Delegating after setting the subclass field means one call leaves every injected field
    // across the hierarchy populated.
    supertype.injectMembers(object);
  }
}
