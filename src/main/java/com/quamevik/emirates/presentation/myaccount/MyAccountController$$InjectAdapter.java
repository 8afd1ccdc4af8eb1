/*
 * Dagger members-injection binding for MyAccountController. attach asks the Linker for the
 * IGTMUtilities binding. getDependencies reports it as a members-injection dependency.
 * injectMembers then writes the resolved instance into the controller's mGTMUtilities field.
 * attach must run before injectMembers, because the stored binding stays null until then.
 */
package com.quamevik.emirates.presentation.myaccount;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class responsible for dependency injection
 *
 */
public final class MyAccountController$$InjectAdapter extends Binding<MyAccountController> implements MembersInjector<MyAccountController> {
    private Binding<IGTMUtilities> mGTMUtilities;

    public MyAccountController$$InjectAdapter() {
        // The null provide key and the "members/" key make this a members-only binding, and false
        // marks it as not a singleton.
        super(null, "members/com.quamevik.emirates.presentation.myaccount.MyAccountController", false, MyAccountController.class);
    }

    @Override
    public final void attach(Linker linker) {
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", MyAccountController.class, getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mGTMUtilities);
    }

    @Override
    public final void injectMembers(MyAccountController object) {
        object.mGTMUtilities = mGTMUtilities.get();
    }

}
