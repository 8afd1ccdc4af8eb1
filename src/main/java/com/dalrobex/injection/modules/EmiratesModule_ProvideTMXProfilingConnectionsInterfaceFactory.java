/*
 * Supplies the TMXProfilingConnectionsInterface that EmiratesModule creates without other
 * dependencies. A value of this type is what EmiratesModule_ProvideTrustFinderConfigFactory takes
 * through its profilingConnectionsProvider.
 */
package com.dalrobex.injection.modules;

import com.lexisnexisrisk.threatmetrix.TMXProfilingConnectionsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmiratesModule_ProvideTMXProfilingConnectionsInterfaceFactory implements Factory<TMXProfilingConnectionsInterface> {
    private final EmiratesModule module;

    public EmiratesModule_ProvideTMXProfilingConnectionsInterfaceFactory(EmiratesModule module) {
        this.module = module;
    }

    @Override
    public TMXProfilingConnectionsInterface get() {
        // Each get() calls the module again, and no instance is cached here.
        return provideTMXProfilingConnectionsInterface(module);
    }

    public static EmiratesModule_ProvideTMXProfilingConnectionsInterfaceFactory create(EmiratesModule module) {
        return new EmiratesModule_ProvideTMXProfilingConnectionsInterfaceFactory(module);
    }

    public static TMXProfilingConnectionsInterface provideTMXProfilingConnectionsInterface(EmiratesModule instance) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideTMXProfilingConnectionsInterface());
    }
}
