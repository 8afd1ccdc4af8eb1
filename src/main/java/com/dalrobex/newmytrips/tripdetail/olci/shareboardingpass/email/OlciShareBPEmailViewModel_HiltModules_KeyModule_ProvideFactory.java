/*
 * Exposes KeyModule.provide to Dagger as a Factory<Boolean>. create always returns the single
 * instance kept in InstanceHolder. get boxes the result of provide, so it always returns
 * Boolean.TRUE.
 */
package com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email;

import dagger.internal.Factory;

public final class OlciShareBPEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class is initialised on first use of create, and the JVM makes that
     * initialisation thread-safe. As a result, all callers share one stateless factory.
     */
    private static final class InstanceHolder {
        private static final OlciShareBPEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OlciShareBPEmailViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static OlciShareBPEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return OlciShareBPEmailViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
