/*
 * Dagger binding that creates NewPassengerMembershipSelectActivity and fills its injected fields.
 * The linker calls attach to resolve the IGTMUtilities binding and the BaseActivity members
 * binding, and getDependencies reports both. get builds an instance with the no-argument
 * constructor and hands it to injectMembers. injectMembers sets this class's own field first, then
 * lets the BaseActivity binding inject the inherited fields.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for android components and supertypes.
 */
public final class NewPassengerMembershipSelectActivity$$InjectAdapter extends Binding<NewPassengerMembershipSelectActivity>
                                      implements MembersInjector<NewPassengerMembershipSelectActivity>, Provider<NewPassengerMembershipSelectActivity> {
    private Binding<IGTMUtilities> mGTMUtilities;
    /**
     * Members binding of the superclass, so fields declared on BaseActivity are filled by that
     * class's own adapter.
     */
    private Binding<BaseActivity> supertype;

    public NewPassengerMembershipSelectActivity$$InjectAdapter() {
        // Registers both the provide key and the members key and marks the binding as
        // non-singleton, so each get call yields a new activity.
        super("com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger.NewPassengerMembershipSelectActivity", "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger.NewPassengerMembershipSelectActivity", false, NewPassengerMembershipSelectActivity.class);
    }

    @Override public void attach(Linker linker) {        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", NewPassengerMembershipSelectActivity.class, getClass().getClassLoader());
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseActivity", NewPassengerMembershipSelectActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {        injectMembersBindings.add(mGTMUtilities);
        injectMembersBindings.add(supertype);
    }

    @Override public NewPassengerMembershipSelectActivity get() {
        NewPassengerMembershipSelectActivity result = new NewPassengerMembershipSelectActivity();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(NewPassengerMembershipSelectActivity object) {        object.mGTMUtilities = mGTMUtilities.get();
        supertype.injectMembers(object);
    }
}
