/*
 * Dagger factory for the phone number service, built the same way as the sibling factories. get
 * pulls session storage and the network layer from their providers, in that order, and passes them
 * to the module's provide method. A static twin takes ready instances instead. Both paths throw
 * NullPointerException if the module returns null.
 */
package com.google.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dalrobex.newmytrips.chauffeur.state.phonenumber.PhoneNumberService;

public final class BoxeverHelperExternalSyntheticLambda3 implements Factory {
    private com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule module;
    private Provider<com.dalrobex.base.network.IEmiratesNetworkLayer> parentUi;
    private Provider<com.dalrobex.network.services.session.SessionStorage> lambda;

    public BoxeverHelperExternalSyntheticLambda3(com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule module, Provider<com.dalrobex.network.services.session.SessionStorage> lambda, Provider<com.dalrobex.base.network.IEmiratesNetworkLayer> parentUi) {
        this.module = module;
        this.lambda = lambda;
        this.parentUi = parentUi;
    }

    @Override
    public final Object get() {
        // The two providers are asked for a value on every get, so the factory stores no service
        // between calls.
        PhoneNumberService providePhoneNumberService = module.providePhoneNumberService(lambda.get(), parentUi.get());
        if (providePhoneNumberService != null) {
            return providePhoneNumberService;
        }
        // Enforces the non-null contract of the provide method; without it a null would reach
        // whatever injects this service.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Lets callers that already hold the module and both dependencies get the service without
     * providers, with the same null check.
     */
    public static PhoneNumberService childSerializers(com.dalrobex.network.services.mytrips.di.NewMyTripsServiceModule newMyTripsServiceModule, com.dalrobex.network.services.session.SessionStorage lambda, com.dalrobex.base.network.IEmiratesNetworkLayer parentUi) {
        PhoneNumberService providePhoneNumberService = newMyTripsServiceModule.providePhoneNumberService(lambda, parentUi);
        if (providePhoneNumberService != null) {
            return providePhoneNumberService;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
