/*
 * Supplies an ITripsMetaDataHelper that EmiratesModule builds from a TranslationProvider and a
 * GetTripsMetaDataUseCase. get() fetches both when it runs, translation first. It passes them to
 * the static provideTripsMetaDataHelper, which calls the module and rejects a null result.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.usecase.GetTripsMetaDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmiratesModule_ProvideTripsMetaDataHelperFactory implements Factory<ITripsMetaDataHelper> {
    private final EmiratesModule module;
    /**
     * Named like the service it supplies, but this is the Provider wrapper, and its get() returns
     * the TranslationProvider.
     */
    private final javax.inject.Provider<TranslationProvider> translationProvider;
    /**
     * Held as a Provider so the use case is not requested until get() runs.
     */
    private final javax.inject.Provider<GetTripsMetaDataUseCase> getTripsMetaDataUseCaseProvider;

    public EmiratesModule_ProvideTripsMetaDataHelperFactory(EmiratesModule module, javax.inject.Provider<TranslationProvider> translationProvider, javax.inject.Provider<GetTripsMetaDataUseCase> getTripsMetaDataUseCaseProvider) {
        this.module = module;
        this.translationProvider = translationProvider;
        this.getTripsMetaDataUseCaseProvider = getTripsMetaDataUseCaseProvider;
    }

    @Override
    public ITripsMetaDataHelper get() {
        return provideTripsMetaDataHelper(module, translationProvider.get(), getTripsMetaDataUseCaseProvider.get());
    }

    public static EmiratesModule_ProvideTripsMetaDataHelperFactory create(EmiratesModule module, javax.inject.Provider<TranslationProvider> translationProvider, javax.inject.Provider<GetTripsMetaDataUseCase> getTripsMetaDataUseCaseProvider) {
        return new EmiratesModule_ProvideTripsMetaDataHelperFactory(module, translationProvider, getTripsMetaDataUseCaseProvider);
    }

    public static ITripsMetaDataHelper provideTripsMetaDataHelper(EmiratesModule instance, TranslationProvider translationProvider, GetTripsMetaDataUseCase getTripsMetaDataUseCase) {
        // Throws NullPointerException when the module returns null, so a missing helper fails here
        // instead of at its first use.
        return Preconditions.checkNotNullFromProvides(instance.provideTripsMetaDataHelper(translationProvider, getTripsMetaDataUseCase));
    }
}
