/*
 * Builds the SwrveLifecycle for Dagger by resolving five dependencies and passing them to
 * SwrveModule.provideSwrveLifecycle. get() pulls, in order, the Application, the click listener,
 * the SDK proxy, the push utilities and the configurations repository from their providers. It
 * then calls the static provideSwrveLifecycle, which calls the module and turns a null result into
 * an exception. The factory caches nothing, so any single-instance behaviour comes from how the
 * component applies the @Singleton scope on the module method.
 */
package com.dalrobex.swrve.di;

import android.app.Application;

import com.dalrobex.base.analytics.swrve.SwrveSdkProxy;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities;
import com.dalrobex.swrve.lifecycle.SwrveLifecycle;
import com.swrve.sdk.SwrvePushNotificationListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SwrveModule_ProvideSwrveLifecycleFactory implements Factory<SwrveLifecycle> {
    private final SwrveModule module;

    private final Provider<Application> applicationProvider;

    // Bound in SwrveModule to a @Singleton SwrveNotificationClickListener built from the
    // interceptor provider's notification interceptors.
    private final Provider<SwrvePushNotificationListener> clickListenerProvider;

    // Unscoped in SwrveModule, so each get() on this provider yields a new SwrveSdkProxyImpl.
    private final Provider<SwrveSdkProxy> swrveSdkProxyProvider;

    private final Provider<IPushNotificationUtilities> pushUtilsProvider;

    private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

    // Providers are held rather than values, so no dependency is resolved until get() runs.
    public SwrveModule_ProvideSwrveLifecycleFactory(SwrveModule module,
                                                    Provider<Application> applicationProvider,
                                                    Provider<SwrvePushNotificationListener> clickListenerProvider,
                                                    Provider<SwrveSdkProxy> swrveSdkProxyProvider,
                                                    Provider<IPushNotificationUtilities> pushUtilsProvider,
                                                    Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.clickListenerProvider = clickListenerProvider;
        this.swrveSdkProxyProvider = swrveSdkProxyProvider;
        this.pushUtilsProvider = pushUtilsProvider;
        this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    }

    @Override
    public SwrveLifecycle get() {
        // Arguments are positional, and each parameter has a distinct type, so a misordered
        // argument fails to compile rather than wiring the wrong object.
        return provideSwrveLifecycle(module, applicationProvider.get(), clickListenerProvider.get(), swrveSdkProxyProvider.get(), pushUtilsProvider.get(), configurationsRepositoryProvider.get());
    }

    // Static entry point the component uses, taking the module and the five providers in the same
    // order as the constructor.
    public static SwrveModule_ProvideSwrveLifecycleFactory create(SwrveModule module,
                                                                  Provider<Application> applicationProvider,
                                                                  Provider<SwrvePushNotificationListener> clickListenerProvider,
                                                                  Provider<SwrveSdkProxy> swrveSdkProxyProvider,
                                                                  Provider<IPushNotificationUtilities> pushUtilsProvider,
                                                                  Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
        return new SwrveModule_ProvideSwrveLifecycleFactory(module, applicationProvider, clickListenerProvider, swrveSdkProxyProvider, pushUtilsProvider, configurationsRepositoryProvider);
    }

    public static SwrveLifecycle provideSwrveLifecycle(SwrveModule instance,
                                                       Application application,
                                                       SwrvePushNotificationListener clickListener,
                                                       SwrveSdkProxy swrveSdkProxy,
                                                       IPushNotificationUtilities pushUtils,
                                                       ConfigurationsRepository configurationsRepository) {
        // checkNotNullFromProvides throws if the module returns null, so a SwrveLifecycle injectee
        // never receives null from this path.
        return Preconditions.checkNotNullFromProvides(instance.provideSwrveLifecycle(application, clickListener, swrveSdkProxy, pushUtils, configurationsRepository));
    }
}
