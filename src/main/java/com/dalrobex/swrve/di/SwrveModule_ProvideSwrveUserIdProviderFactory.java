/*
 * Supplies SwrveUserIdProvider to Dagger through SwrveModule.provideSwrveUserIdProvider. With no
 * dependencies, it holds only the module and delegates on each get().
 */
package com.dalrobex.swrve.di;

import com.dalrobex.base.swrve.SwrveUserIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SwrveModule_ProvideSwrveUserIdProviderFactory implements Factory<SwrveUserIdProvider> {
    private final SwrveModule module;

    public SwrveModule_ProvideSwrveUserIdProviderFactory(SwrveModule module) {
        this.module = module;
    }

    @Override
    public SwrveUserIdProvider get() {
        // Returns a new SwrveSdkProxyImpl on each call, separate from any instance injected as
        // SwrveSdkProxy.
        return provideSwrveUserIdProvider(module);
    }

    public static SwrveModule_ProvideSwrveUserIdProviderFactory create(SwrveModule module) {
        return new SwrveModule_ProvideSwrveUserIdProviderFactory(module);
    }

    public static SwrveUserIdProvider provideSwrveUserIdProvider(SwrveModule instance) {
        // A null from the module throws instead of reaching injectees.
        return Preconditions.checkNotNullFromProvides(instance.provideSwrveUserIdProvider());
    }
}
