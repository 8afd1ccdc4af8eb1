/*
 * Dagger factory that builds an injectUmrahFlightCheckInUseCase by calling
 * provideAppVersionTextProvider on the given EmiratesModule. provideResult takes already resolved
 * arguments, while get resolves both providers itself. Both paths reject a null result.
 */
package com.google.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dalrobex.base.translation.TranslationProvider;

public final class GlobalNavigationFragment implements Factory {
    
    private Provider<TranslationProvider> elementProvider;
    private Provider<callGetBrowserId> idProvider;
    private com.dalrobex.injection.modules.EmiratesModule module;

    public GlobalNavigationFragment(com.dalrobex.injection.modules.EmiratesModule module, Provider<TranslationProvider> elementProvider, Provider<callGetBrowserId> idProvider) {
        this.module = module;
        this.elementProvider = elementProvider;
        this.idProvider = idProvider;
    }

    /**
     * Lets callers that already hold the two dependencies build the value without going through
     * the providers.
     */
    public static injectUmrahFlightCheckInUseCase provideResult(com.dalrobex.injection.modules.EmiratesModule module, TranslationProvider element, callGetBrowserId id) {
        injectUmrahFlightCheckInUseCase result = module.provideAppVersionTextProvider(element, id);
        // The module method must not return null. A null result becomes a NullPointerException
        // with a fixed message instead of being passed on to the injection graph.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return (injectUmrahFlightCheckInUseCase) result;
        }
    }

    @Override
    public Object get() {
        // Both providers are queried and the module is called again on every get, so nothing here
        // caches the result between calls.
        injectUmrahFlightCheckInUseCase result = module.provideAppVersionTextProvider(this.elementProvider.get(), this.idProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return (injectUmrahFlightCheckInUseCase) result;
        }
    }
}
