/*
 * A Dagger factory that builds the way-finder use case object. Each get call resolves four
 * providers and passes their values, together with the fixed module instance, to the module's
 * provideWayFinderUseCase. The static method does the delegation and checks the result before
 * returning it.
 */
package com.google.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dalrobex.wayfinder.di.WayFinderModule;
import com.dorvomex.sdk.llpublic.LLPOIDatabase;
import com.dorvomex.sdk.llpublic.LLVenueDatabase;

public final class OlciPassengerInfoControllerExternalSyntheticLambda1 implements Factory {
    private Provider<ShapeKeyTokens> shapeKeyTokensProvider;
    private Provider<LLVenueDatabase> venueDatabaseProvider;
    private WayFinderModule wayFinderModule;
    private Provider<enableContinueButton> enableContinueButtonProvider;
    private Provider<LLPOIDatabase> poiDatabaseProvider;

    public OlciPassengerInfoControllerExternalSyntheticLambda1(WayFinderModule wayFinderModule, Provider<LLVenueDatabase> venueDatabaseProvider, Provider<LLPOIDatabase> poiDatabaseProvider, Provider<enableContinueButton> enableContinueButtonProvider, Provider<ShapeKeyTokens> shapeKeyTokensProvider) {
        this.wayFinderModule = wayFinderModule;
        this.venueDatabaseProvider = venueDatabaseProvider;
        this.poiDatabaseProvider = poiDatabaseProvider;
        this.enableContinueButtonProvider = enableContinueButtonProvider;
        this.shapeKeyTokensProvider = shapeKeyTokensProvider;
    }

    /**
     * Every call asks each Provider again, so any scoping of these dependencies is up to the
     * providers themselves. The argument order follows the module method, not the field order.
     */
    @Override
    public final Object get() {
        return provideWayFinderUseCase(this.wayFinderModule, this.venueDatabaseProvider.get(), this.poiDatabaseProvider.get(), this.enableContinueButtonProvider.get(), this.shapeKeyTokensProvider.get());
    }

    public static OlciPassengerInfoControllerExternalSyntheticLambda2 provideWayFinderUseCase(WayFinderModule wayFinderModule, LLVenueDatabase venueDatabase, LLPOIDatabase poiDatabase, enableContinueButton continueButton, ShapeKeyTokens shapeKeyTokens) {
        OlciPassengerInfoControllerExternalSyntheticLambda2 res = wayFinderModule.provideWayFinderUseCase(venueDatabase, poiDatabase, continueButton, shapeKeyTokens);
        // @Provides methods are treated as non-null, so a null from the module fails here as a
        // NullPointerException at injection time rather than later at the point of use.
        if (res == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return res;
    }
}
