/*
 * Dagger members-injection binding for ApiFieldSpinnerDatePicker. attach resolves the
 * IGTMUtilities binding and ApiField's members binding, and injectMembers then applies them.
 * attach has to run first, because the binding fields are null before it.
 */
package com.quamevik.emirates.presentation.mytrips.api.apifield;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} that injects the {@link IGTMUtilities} member of {@link ApiFieldSpinnerDatePicker}
 * 
 */
public final class ApiFieldSpinnerDatePicker$$InjectAdapter extends Binding<ApiFieldSpinnerDatePicker> implements MembersInjector<ApiFieldSpinnerDatePicker>{
    private Binding<IGTMUtilities> mGTMUtilities;
    private Binding<ApiField> supertype;


    /**
     * Passing no provide key makes this a members-only binding, and the false flag means it is not
     * a singleton.
     */
    public ApiFieldSpinnerDatePicker$$InjectAdapter() {
        super(null, "members/com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldSpinnerDatePicker", false, ApiFieldSpinnerDatePicker.class);
    }

    /**
     * Requests the bindings needed for injection
     * 
     * @see dagger.internal.Binding#attach(dagger.internal.Linker)
     */
    @Override
    public final void attach(Linker linker) {
        mGTMUtilities  = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", ApiFieldSpinnerDatePicker.class, getClass().getClassLoader());
        // The false, true flags allow ApiField's members binding to be requested even when that
        // class has no injectable members itself.
        supertype = (Binding<ApiField>) linker.requestBinding("members/com.quamevik.emirates.presentation.mytrips.api.apifield.ApiField", ApiFieldSpinnerDatePicker.class, getClass().getClassLoader(), false, true);
    }

    /**
     * @see dagger.internal.Binding#getDependencies(java.util.Set, java.util.Set)
     */
    @Override
    public final void getDependencies(Set<Binding<?>> injectDependencies, Set<Binding<?>> dependencies) {
        // Listing both lets the linker verify that each binding resolves.
        dependencies.add(mGTMUtilities);
        dependencies.add(supertype);
    }

    /**
     * Injects this class's member and then the supertype's members
     */
    @Override
    public final void injectMembers(ApiFieldSpinnerDatePicker apiField) {
        // The protected field is set directly from this same-package class before ApiField's own
        // members are injected.
        apiField.mGTMUtilities = mGTMUtilities.get();
        supertype.injectMembers(apiField);
    }
}
