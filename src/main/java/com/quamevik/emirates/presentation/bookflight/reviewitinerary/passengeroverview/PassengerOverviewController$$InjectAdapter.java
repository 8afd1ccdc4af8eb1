/*
 * Dagger members injector for PassengerOverviewController: attach resolves the IGTMUtilities
 * binding, getDependencies reports it, and injectMembers copies its value into the field.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for non Android component Classes that have Dagger injected fields.
 */
public final class PassengerOverviewController$$InjectAdapter extends Binding<PassengerOverviewController>
                                            implements MembersInjector<PassengerOverviewController> {
    private Binding<IGTMUtilities> mGTMUtilities;

    public PassengerOverviewController$$InjectAdapter() {
        // There is no provide key, only a members key, so Dagger can inject an existing controller
        // but cannot build one; the controller calls inject on itself in its constructor.
        super(null, "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.PassengerOverviewController", false, PassengerOverviewController.class);
    }

    @Override public void attach(Linker linker) {        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", PassengerOverviewController.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {        injectMembersBindings.add(mGTMUtilities);
    }

    /**
     * attach must have run first; until then the binding is still null.
     */
    @Override public void injectMembers(PassengerOverviewController object) {        object.mGTMUtilities = mGTMUtilities.get();
    }
}
