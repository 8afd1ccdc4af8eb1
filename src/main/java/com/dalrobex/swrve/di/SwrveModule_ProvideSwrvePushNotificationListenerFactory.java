/*
 * Supplies the SwrvePushNotificationListener binding by passing a SwrveInterceptorProvider to
 * SwrveModule.provideSwrvePushNotificationListener. The module wraps that provider's notification
 * interceptors in a SwrveNotificationClickListener. get() resolves the interceptor provider, then
 * the static method calls the module and null-checks the result.
 */
package com.dalrobex.swrve.di;

import com.dalrobex.swrve.interceptor.SwrveInterceptorProvider;
import com.swrve.sdk.SwrvePushNotificationListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SwrveModule_ProvideSwrvePushNotificationListenerFactory implements Factory<SwrvePushNotificationListener> {
    private final SwrveModule module;

    // This holds a provider of the SwrveInterceptorProvider, not of the interceptors themselves;
    // the interceptor list is read only when the module method runs.
    private final Provider<SwrveInterceptorProvider> swrveInterceptorProvider;

    public SwrveModule_ProvideSwrvePushNotificationListenerFactory(SwrveModule module,
                                                                   Provider<SwrveInterceptorProvider> swrveInterceptorProvider) {
        this.module = module;
        this.swrveInterceptorProvider = swrveInterceptorProvider;
    }

    @Override
    public SwrvePushNotificationListener get() {
        // Because the module method is @Singleton, a scoped component reaches this once, and the
        // interceptors are read at that single build.
        return provideSwrvePushNotificationListener(module, swrveInterceptorProvider.get());
    }

    public static SwrveModule_ProvideSwrvePushNotificationListenerFactory create(SwrveModule module,
                                                                                 Provider<SwrveInterceptorProvider> swrveInterceptorProvider) {
        return new SwrveModule_ProvideSwrvePushNotificationListenerFactory(module, swrveInterceptorProvider);
    }

    public static SwrvePushNotificationListener provideSwrvePushNotificationListener(
            SwrveModule instance, SwrveInterceptorProvider swrveInterceptorProvider) {
        // A null listener from the module throws here.
        return Preconditions.checkNotNullFromProvides(instance.provideSwrvePushNotificationListener(swrveInterceptorProvider));
    }
}
