/*
 * Supplies a TMXConfig that EmiratesModule builds from an Android Context and a
 * TMXProfilingConnectionsInterface. get() resolves the context, then the connections object, and
 * passes both to the static provideTrustFinderConfig, which calls the module and throws if the
 * result is null.
 */
package com.dalrobex.injection.modules;

import android.content.Context;

import com.lexisnexisrisk.threatmetrix.TMXConfig;
import com.lexisnexisrisk.threatmetrix.TMXProfilingConnectionsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmiratesModule_ProvideTrustFinderConfigFactory implements Factory<TMXConfig> {
    private final EmiratesModule module;
    private final javax.inject.Provider<Context> contextProvider;
    /**
     * Takes values of the type that EmiratesModule_ProvideTMXProfilingConnectionsInterfaceFactory
     * supplies; which binding is used is decided where this factory is constructed.
     */
    private final javax.inject.Provider<TMXProfilingConnectionsInterface> profilingConnectionsProvider;

    public EmiratesModule_ProvideTrustFinderConfigFactory(EmiratesModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<TMXProfilingConnectionsInterface> profilingConnectionsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.profilingConnectionsProvider = profilingConnectionsProvider;
    }

    @Override
    public TMXConfig get() {
        return provideTrustFinderConfig(module, contextProvider.get(), profilingConnectionsProvider.get());
    }

    public static EmiratesModule_ProvideTrustFinderConfigFactory create(EmiratesModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<TMXProfilingConnectionsInterface> profilingConnectionsProvider) {
        return new EmiratesModule_ProvideTrustFinderConfigFactory(module, contextProvider, profilingConnectionsProvider);
    }

    public static TMXConfig provideTrustFinderConfig(EmiratesModule instance, Context context, TMXProfilingConnectionsInterface profilingConnections) {
        // Each call builds the config through the module again, and this class does not cache it.
        return Preconditions.checkNotNullFromProvides(instance.provideTrustFinderConfig(context, profilingConnections));
    }
}
