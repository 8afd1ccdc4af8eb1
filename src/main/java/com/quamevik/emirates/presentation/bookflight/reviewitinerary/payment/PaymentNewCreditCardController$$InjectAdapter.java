/*
 * Supplies the two injected fields of the payment controller through Dagger's linker. attach
 * resolves bindings for the GTM utilities and the fly service by their type keys. getDependencies
 * reports both as member-injection dependencies, and injectMembers copies each binding's current
 * instance into the controller's fields. attach has to run before injectMembers, because both
 * binding fields are null until it does.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class for Dependency Injection of {@link PaymentNewCreditCardController}.
 */
public final class PaymentNewCreditCardController$$InjectAdapter extends Binding<PaymentNewCreditCardController>
        implements MembersInjector<PaymentNewCreditCardController> {
    private Binding<IGTMUtilities> mGTMUtilities;
    private Binding<IFlyService> mFlyServices;

    public PaymentNewCreditCardController$$InjectAdapter() {
        // The null provide key means this binding only injects members and never constructs the
        // controller; false marks it as not a singleton.
        super(null, "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentNewCreditCardController", false, PaymentNewCreditCardController.class);
    }

    @Override
    public final void attach(Linker linker) {
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", PaymentNewCreditCardController.class, getClass().getClassLoader());
        mFlyServices = (Binding<IFlyService>) linker.requestBinding("com.quamevik.emirates.domain.service.IFlyService", PaymentNewCreditCardController.class, getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mGTMUtilities);
        injectMembersBindings.add(mFlyServices);
    }

    @Override
    public final void injectMembers(final PaymentNewCreditCardController controller) {
        controller.mGTMUtilities = mGTMUtilities.get();
        controller.mFlyServices = mFlyServices.get();
    }
}
