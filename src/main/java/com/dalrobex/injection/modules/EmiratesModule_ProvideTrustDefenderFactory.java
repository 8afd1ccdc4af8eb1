/*
 * Supplies a TMXProfilingWrapper from EmiratesModule's provideTrustDefender, with no other
 * dependencies. The method and class names differ from the returned type, so search by type when
 * tracing where the value is used.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.threatmetrix.TMXProfilingWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmiratesModule_ProvideTrustDefenderFactory implements Factory<TMXProfilingWrapper> {
    private final EmiratesModule module;

    public EmiratesModule_ProvideTrustDefenderFactory(EmiratesModule module) {
        this.module = module;
    }

    @Override
    public TMXProfilingWrapper get() {
        return provideTrustDefender(module);
    }

    public static EmiratesModule_ProvideTrustDefenderFactory create(EmiratesModule module) {
        return new EmiratesModule_ProvideTrustDefenderFactory(module);
    }

    public static TMXProfilingWrapper provideTrustDefender(EmiratesModule instance) {
        // A null from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideTrustDefender());
    }
}
