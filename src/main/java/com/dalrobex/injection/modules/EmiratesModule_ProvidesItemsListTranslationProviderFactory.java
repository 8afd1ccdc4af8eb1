/*
 * Gives the module the injected response store so it can build the items-list translation
 * provider, then passes the result on. checkNotNullFromProvides throws a NullPointerException if
 * the module returns null.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.translation.store.TridionResponseStore;
import dagger.internal.Preconditions;

/**
 * Supplies ItemsListTranslationProvider through EmiratesModule.providesItemsListTranslationProvider(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesItemsListTranslationProviderFactory {
    public static ItemsListTranslationProvider providesItemsListTranslationProvider(EmiratesModule instance, TridionResponseStore tridionResponseStore) {
        return Preconditions.checkNotNullFromProvides(instance.providesItemsListTranslationProvider(tridionResponseStore));
    }
}
