/*
 * Supplies SwrveSdkProxy to Dagger through SwrveModule.provideSwrveSdkProxy, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.dalrobex.swrve.di;

import com.dalrobex.base.analytics.swrve.SwrveSdkProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SwrveModule_ProvideSwrveSdkProxyFactory implements Factory<SwrveSdkProxy> {
    private final SwrveModule module;

    public SwrveModule_ProvideSwrveSdkProxyFactory(SwrveModule module) {
        this.module = module;
    }

    @Override
    public SwrveSdkProxy get() {
        // Each call builds a fresh SwrveSdkProxyImpl, since the binding is unscoped.
        return provideSwrveSdkProxy(module);
    }

    public static SwrveModule_ProvideSwrveSdkProxyFactory create(SwrveModule module) {
        return new SwrveModule_ProvideSwrveSdkProxyFactory(module);
    }

    public static SwrveSdkProxy provideSwrveSdkProxy(SwrveModule instance) {
        // A null result from the module throws instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideSwrveSdkProxy());
    }
}
