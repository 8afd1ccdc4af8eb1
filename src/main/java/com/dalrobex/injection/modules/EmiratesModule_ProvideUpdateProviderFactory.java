/*
 * Supplies an UpdatePublisher from EmiratesModule's provideUpdateProvider, which takes no
 * dependencies, so only the module is stored.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.publisher.UpdatePublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmiratesModule_ProvideUpdateProviderFactory implements Factory<UpdatePublisher> {
    private final EmiratesModule module;

    public EmiratesModule_ProvideUpdateProviderFactory(EmiratesModule module) {
        this.module = module;
    }

    @Override
    public UpdatePublisher get() {
        // Every get() calls the module again, and nothing is cached in this class.
        return provideUpdateProvider(module);
    }

    public static EmiratesModule_ProvideUpdateProviderFactory create(EmiratesModule module) {
        return new EmiratesModule_ProvideUpdateProviderFactory(module);
    }

    public static UpdatePublisher provideUpdateProvider(EmiratesModule instance) {
        // A null from the module throws NullPointerException here instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideUpdateProvider());
    }
}
