/*
 * Supplies a UriBuilder from EmiratesModule's provideUriBuilder with no other dependencies. get()
 * and the static method reach the same module call.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.utils.UriBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmiratesModule_ProvideUriBuilderFactory implements Factory<UriBuilder> {
    private final EmiratesModule module;

    public EmiratesModule_ProvideUriBuilderFactory(EmiratesModule module) {
        this.module = module;
    }

    @Override
    public UriBuilder get() {
        return provideUriBuilder(module);
    }

    public static EmiratesModule_ProvideUriBuilderFactory create(EmiratesModule module) {
        return new EmiratesModule_ProvideUriBuilderFactory(module);
    }

    public static UriBuilder provideUriBuilder(EmiratesModule instance) {
        // Throws NullPointerException if the module returns null; nothing is cached, so each call
        // gets whatever the module returns on that call.
        return Preconditions.checkNotNullFromProvides(instance.provideUriBuilder());
    }
}
