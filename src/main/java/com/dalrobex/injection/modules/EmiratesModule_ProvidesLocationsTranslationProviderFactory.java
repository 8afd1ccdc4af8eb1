/*
 * Gives the module the injected response store so it can build the locations translation provider,
 * then passes the result on. checkNotNullFromProvides throws a NullPointerException if the module
 * returns null.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.translation.store.TridionResponseStore;
import dagger.internal.Preconditions;

/**
 * Supplies LocationsTranslationProvider through EmiratesModule.providesLocationsTranslationProvider(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesLocationsTranslationProviderFactory {
    public static LocationsTranslationProvider providesLocationsTranslationProvider(EmiratesModule instance, TridionResponseStore tridionResponseStore) {
        return Preconditions.checkNotNullFromProvides(instance.providesLocationsTranslationProvider(tridionResponseStore));
    }
}
