/*
 * Creates a ChauffeurTranslationProvider from an UpdateFlyMetaDataUseCase and a
 * TridionResponseStore. Both are forwarded to the module, and the result is returned once
 * confirmed non-null.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.translation.ChauffeurTranslationProvider;
import com.dalrobex.translation.store.TridionResponseStore;
import com.dalrobex.translation.usecases.UpdateFlyMetaDataUseCase;
import dagger.internal.Preconditions;

/**
 * Supplies ChauffeurTranslationProvider through EmiratesModule.providesChauffeurTranslationProvider(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesChauffeurTranslationProviderFactory {
    /**
     * The country-language provider factory in this package also takes a TridionResponseStore
     * input.
     */
    public static ChauffeurTranslationProvider providesChauffeurTranslationProvider(EmiratesModule instance, UpdateFlyMetaDataUseCase updateFlyMetaDataUseCase, TridionResponseStore tridionResponseStore) {
        return Preconditions.checkNotNullFromProvides(instance.providesChauffeurTranslationProvider(updateFlyMetaDataUseCase, tridionResponseStore));
    }
}
