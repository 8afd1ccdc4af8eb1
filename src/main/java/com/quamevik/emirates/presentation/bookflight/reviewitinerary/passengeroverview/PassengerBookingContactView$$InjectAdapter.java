/*
 * Supplies PassengerBookingContactView with its IGTMUtilities dependency for Dagger. attach
 * resolves that binding through the Linker, getDependencies registers it as a members-injection
 * dependency, and injectMembers copies its instance into the view's field. attach must run before
 * injectMembers, because mGTMUtilities stays null until then.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Dagger Adapter for {@link PassengerBookingContactView}.
 */
public final class PassengerBookingContactView$$InjectAdapter extends Binding<PassengerBookingContactView> implements MembersInjector<PassengerBookingContactView> {
    private Binding<IGTMUtilities> mGTMUtilities;

    public PassengerBookingContactView$$InjectAdapter() {
        // No provide key is passed, so this binding is reached only through its members/ key.
        super(null, "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.PassengerBookingContactView", false, PassengerBookingContactView.class);
    }

    @Override
    public final void attach(Linker linker) {
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", PassengerBookingContactView.class, getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mGTMUtilities);
    }

    @Override
    public final void injectMembers(PassengerBookingContactView object) {
        object.mGTMUtilities = mGTMUtilities.get();
    }

}
