/*
 * Dagger binding that injects the IGTMUtilities field of PaymentStoredCardsController. The
 * constructor registers it under a members-only key. attach() asks the Linker for the
 * IGTMUtilities binding, and getDependencies() reports that binding. injectMembers() copies a
 * value from it into the controller, so attach() must run before injectMembers(); otherwise
 * mGTMUtilities is still null when get() is called.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Auto-generated injection adapter for
 * PaymentStoredCardsController.
 */
public final class PaymentStoredCardsController$$InjectAdapter extends
        Binding<PaymentStoredCardsController> implements
        MembersInjector<PaymentStoredCardsController> {

    /** The m gtm utilities. */
    private Binding<IGTMUtilities> mGTMUtilities;

    /**
     * Instantiates a new payment stored cards controller$$ inject adapter.
     */
    public PaymentStoredCardsController$$InjectAdapter() {
        // Arguments are: no provide key, the members key, not a singleton, and the class that
        // requires it.
        super(
                null,
                "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentStoredCardsController",
                false, PaymentStoredCardsController.class);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * dagger.internal.Binding#attach(dagger.internal.Linker)
     */
    @Override
    public final void attach(Linker linker) {
        // Resolves the key through the given class loader. The unchecked cast relies on the key
        // naming IGTMUtilities.
        mGTMUtilities = (Binding<IGTMUtilities>) linker
                .requestBinding(
                        "com.quamevik.emirates.gtm.IGTMUtilities",
                        PaymentStoredCardsController.class,
                        getClass().getClassLoader());
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * dagger.internal.Binding#getDependencies(java.util.Set,
     * java.util.Set)
     */
    @Override
    public final void getDependencies(Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        // Registered only as a members dependency, because it is used only for field injection.
        injectMembersBindings.add(mGTMUtilities);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * dagger.MembersInjector#injectMembers(java.lang.Object)
     */
    @Override
    public final void injectMembers(
            PaymentStoredCardsController object) {
        // Each call asks the binding for a value. Whether that value is a shared instance depends
        // on the binding's own scope.
        object.mGTMUtilities = mGTMUtilities.get();
    }

}
