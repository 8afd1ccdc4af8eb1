/*
 * Supplies a PassportExpirationDateHelper by delegating to
 * NewPassportInformationModule.providePassportExpirationDateHelper. Each get() call pulls a
 * TridionTripsUtils and a TranslationContentProvider from the stored providers and hands them to
 * the module method. A null result is rejected before it is returned. The static provide method
 * does the same for callers that already hold both dependencies.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewPassportInformationModule_ProvidePassportExpirationDateHelperFactory implements Factory<PassportExpirationDateHelper> {
    private final NewPassportInformationModule module;

    // Yields a TridionTripsUtils despite its name; the module method takes it as its first
    // argument.
    private final Provider<TridionTripsUtils> destinationInfoProvider;

    private final Provider<TranslationContentProvider> translationContentProvider;

    public NewPassportInformationModule_ProvidePassportExpirationDateHelperFactory(
            NewPassportInformationModule module,
            Provider<TridionTripsUtils> destinationInfoProvider,
            Provider<TranslationContentProvider> translationContentProvider) {
        this.module = module;
        this.destinationInfoProvider = destinationInfoProvider;
        this.translationContentProvider = translationContentProvider;
    }

    @Override
    public PassportExpirationDateHelper get() {
        // Nothing is cached: each call asks both providers again, left to right, and runs the
        // module method anew.
        return providePassportExpirationDateHelper(module, destinationInfoProvider.get(), translationContentProvider.get());
    }

    public static NewPassportInformationModule_ProvidePassportExpirationDateHelperFactory create(
            NewPassportInformationModule module,
            Provider<TridionTripsUtils> destinationInfoProvider,
            Provider<TranslationContentProvider> translationContentProvider) {
        return new NewPassportInformationModule_ProvidePassportExpirationDateHelperFactory(module, destinationInfoProvider, translationContentProvider);
    }

    public static PassportExpirationDateHelper providePassportExpirationDateHelper(
            NewPassportInformationModule instance, TridionTripsUtils destinationInfoProvider,
            TranslationContentProvider translationContentProvider) {
        // Throws a NullPointerException if the module method returns null, so a null never reaches
        // an injection site.
        return Preconditions.checkNotNullFromProvides(instance.providePassportExpirationDateHelper(destinationInfoProvider, translationContentProvider));
    }
}
