/*
 * Supplies a SwrveTracker that EmiratesModule assembles from a SwrveEventsRepository and a
 * SwrveSdkProxy. The constructor only stores the module and two providers. get() resolves both
 * providers when it runs, repository first, and passes the results to the static
 * provideSwrveAnalytics, which forwards to the module and rejects a null tracker.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.analytics.swrve.SwrveSdkProxy;
import com.dalrobex.internal.data.repository.swrve.SwrveEventsRepository;
import com.dalrobex.swrve.SwrveTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmiratesModule_ProvideSwrveAnalyticsFactory implements Factory<SwrveTracker> {
    private final EmiratesModule module;
    private final javax.inject.Provider<SwrveEventsRepository> swrveEventsRepositoryProvider;
    /**
     * Both providers are asked again on every get(), and this class caches neither their values
     * nor the tracker.
     */
    private final javax.inject.Provider<SwrveSdkProxy> swrveSdkProxyProvider;

    public EmiratesModule_ProvideSwrveAnalyticsFactory(EmiratesModule module, javax.inject.Provider<SwrveEventsRepository> swrveEventsRepositoryProvider, javax.inject.Provider<SwrveSdkProxy> swrveSdkProxyProvider) {
        this.module = module;
        this.swrveEventsRepositoryProvider = swrveEventsRepositoryProvider;
        this.swrveSdkProxyProvider = swrveSdkProxyProvider;
    }

    @Override
    public SwrveTracker get() {
        return provideSwrveAnalytics(module, swrveEventsRepositoryProvider.get(), swrveSdkProxyProvider.get());
    }

    public static EmiratesModule_ProvideSwrveAnalyticsFactory create(EmiratesModule module, javax.inject.Provider<SwrveEventsRepository> swrveEventsRepositoryProvider, javax.inject.Provider<SwrveSdkProxy> swrveSdkProxyProvider) {
        return new EmiratesModule_ProvideSwrveAnalyticsFactory(module, swrveEventsRepositoryProvider, swrveSdkProxyProvider);
    }

    public static SwrveTracker provideSwrveAnalytics(EmiratesModule instance, SwrveEventsRepository swrveEventsRepository, SwrveSdkProxy swrveSdkProxy) {
        // Calls the module's provideSwrveAnalytics directly, so renaming that module method
        // requires renaming the call here too.
        return Preconditions.checkNotNullFromProvides(instance.provideSwrveAnalytics(swrveEventsRepository, swrveSdkProxy));
    }
}
