/*
 * Builds the BaggageAllowanceTranslationProvider through the module instance from the response
 * store passed in, so translations come from that store's content.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.translation.BaggageAllowanceTranslationProvider;
import com.dalrobex.translation.store.TridionResponseStore;
import dagger.internal.Preconditions;

/**
 * Supplies BaggageAllowanceTranslationProvider through EmiratesModule.provideBaggageAllowanceTranslationProvider(); the component calls it directly.
 */
public final class EmiratesModule_ProvideBaggageAllowanceTranslationProviderFactory {
    public static BaggageAllowanceTranslationProvider provideBaggageAllowanceTranslationProvider(EmiratesModule instance, TridionResponseStore tridionResponseStore) {
        // checkNotNullFromProvides returns the provider unchanged, or throws if the module
        // returned null.
        return Preconditions.checkNotNullFromProvides(instance.provideBaggageAllowanceTranslationProvider(tridionResponseStore));
    }
}
