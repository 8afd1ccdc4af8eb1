/*
 * Dagger members-injection binding for PaymentController: attach asks the linker for the
 * IGTMUtilities binding, getDependencies reports it as a member dependency, and injectMembers
 * copies its instance into the controller, so attach must run before injectMembers.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

//Binds all the required dependencies and the members which reference those dependencies
public final class PaymentController$$InjectAdapter extends Binding<PaymentController> implements MembersInjector<PaymentController> {
    private Binding<IGTMUtilities> mGTMUtilities;

    public PaymentController$$InjectAdapter() {
        // The null provide key and false singleton flag make this binding only inject members of
        // an existing controller, never construct one.
        super(null, "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentController", false,
                PaymentController.class);
    }

    @Override
    public void attach(Linker linker) {

        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", PaymentController.class,
                getClass().getClassLoader());

    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {

        injectMembersBindings.add(mGTMUtilities);

    }

    @Override
    public void injectMembers(PaymentController object) {

        object.mGTMUtilities = mGTMUtilities.get();

    }

}
