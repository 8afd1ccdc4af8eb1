/*
 * Builds a PassportExpirationDateHelper directly through its constructor, from a
 * DestinationInfoProvider and a TranslationContentProvider. The module factory for the same type
 * instead hands a TridionTripsUtils to NewPassportInformationModule and null-checks the result.
 * This path calls the constructor with no module and no null check. Each get() pulls both
 * dependencies from their providers and returns a new helper.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.newmytrips.translation.DestinationInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PassportExpirationDateHelper_Factory implements Factory<PassportExpirationDateHelper> {
    private final Provider<DestinationInfoProvider> destinationInfoProvider;

    private final Provider<TranslationContentProvider> translationContentProvider;

    public PassportExpirationDateHelper_Factory(
            Provider<DestinationInfoProvider> destinationInfoProvider,
            Provider<TranslationContentProvider> translationContentProvider) {
        this.destinationInfoProvider = destinationInfoProvider;
        this.translationContentProvider = translationContentProvider;
    }

    @Override
    public PassportExpirationDateHelper get() {
        // Arguments resolve left to right, so the destination info is obtained before the
        // translation content.
        return newInstance(destinationInfoProvider.get(), translationContentProvider.get());
    }

    public static PassportExpirationDateHelper_Factory create(
            Provider<DestinationInfoProvider> destinationInfoProvider,
            Provider<TranslationContentProvider> translationContentProvider) {
        return new PassportExpirationDateHelper_Factory(destinationInfoProvider, translationContentProvider);
    }

    public static PassportExpirationDateHelper newInstance(
            DestinationInfoProvider destinationInfoProvider,
            TranslationContentProvider translationContentProvider) {
        return new PassportExpirationDateHelper(destinationInfoProvider, translationContentProvider);
    }
}
