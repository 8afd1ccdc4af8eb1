/*
 * Supplies a ThreatMetrixHelper that EmiratesModule builds from five dependencies: a
 * TMXProfilingWrapper, a TMXConfig, a ThreatMetrixRepository, an RxJava Scheduler and a
 * ConfigurationUrlsRepository. The constructor only stores the module and one provider per
 * dependency. get() resolves all five in parameter order and passes them to the static
 * provideThreatMetrixHelper, which forwards to the module and rejects a null result.
 * TMXProfilingWrapper and TMXConfig are the types returned by the ProvideTrustDefender and
 * ProvideTrustFinderConfig factories.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.configurations.repository.ConfigurationUrlsRepository;
import com.dalrobex.threatmetrix.TMXProfilingWrapper;
import com.dalrobex.threatmetrix.ThreatMetrixHelper;
import com.dalrobex.threatmetrix.ThreatMetrixRepository;
import com.lexisnexisrisk.threatmetrix.TMXConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class EmiratesModule_ProvideThreatMetrixHelperFactory implements Factory<ThreatMetrixHelper> {
    private final EmiratesModule module;
    private final javax.inject.Provider<TMXProfilingWrapper> tmxProfilingProvider;
    private final javax.inject.Provider<TMXConfig> tmxConfigProvider;
    private final javax.inject.Provider<ThreatMetrixRepository> threatMetrixRepositoryProvider;
    /**
     * It is typed only as Scheduler, so any binding of that type satisfies it; this class does not
     * enforce what the io prefix in the name implies.
     */
    private final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    private final javax.inject.Provider<ConfigurationUrlsRepository> configurationUrlsRepositoryProvider;

    public EmiratesModule_ProvideThreatMetrixHelperFactory(EmiratesModule module, javax.inject.Provider<TMXProfilingWrapper> tmxProfilingProvider, javax.inject.Provider<TMXConfig> tmxConfigProvider, javax.inject.Provider<ThreatMetrixRepository> threatMetrixRepositoryProvider, javax.inject.Provider<Scheduler> ioSchedulerProvider, javax.inject.Provider<ConfigurationUrlsRepository> configurationUrlsRepositoryProvider) {
        this.module = module;
        this.tmxProfilingProvider = tmxProfilingProvider;
        this.tmxConfigProvider = tmxConfigProvider;
        this.threatMetrixRepositoryProvider = threatMetrixRepositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.configurationUrlsRepositoryProvider = configurationUrlsRepositoryProvider;
    }

    @Override
    public ThreatMetrixHelper get() {
        // Java evaluates arguments left to right, so the providers are asked in field order:
        // profiling wrapper, config, repository, scheduler, then the URLs repository. An exception
        // from an early provider stops the later ones from running.
        return provideThreatMetrixHelper(module, tmxProfilingProvider.get(), tmxConfigProvider.get(), threatMetrixRepositoryProvider.get(), ioSchedulerProvider.get(), configurationUrlsRepositoryProvider.get());
    }

    public static EmiratesModule_ProvideThreatMetrixHelperFactory create(EmiratesModule module, javax.inject.Provider<TMXProfilingWrapper> tmxProfilingProvider, javax.inject.Provider<TMXConfig> tmxConfigProvider, javax.inject.Provider<ThreatMetrixRepository> threatMetrixRepositoryProvider, javax.inject.Provider<Scheduler> ioSchedulerProvider, javax.inject.Provider<ConfigurationUrlsRepository> configurationUrlsRepositoryProvider) {
        // Each provider parameter has a distinct type, so passing them in the wrong order fails to
        // compile rather than wiring the wrong dependency.
        return new EmiratesModule_ProvideThreatMetrixHelperFactory(module, tmxProfilingProvider, tmxConfigProvider, threatMetrixRepositoryProvider, ioSchedulerProvider, configurationUrlsRepositoryProvider);
    }

    public static ThreatMetrixHelper provideThreatMetrixHelper(EmiratesModule instance, TMXProfilingWrapper tmxProfiling, TMXConfig tmxConfig, ThreatMetrixRepository threatMetrixRepository, Scheduler ioScheduler, ConfigurationUrlsRepository configurationUrlsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideThreatMetrixHelper(tmxProfiling, tmxConfig, threatMetrixRepository, ioScheduler, configurationUrlsRepository));
    }
}
