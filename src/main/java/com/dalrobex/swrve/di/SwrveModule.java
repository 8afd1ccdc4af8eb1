/*
 * Declares how Dagger builds the Swrve pieces: the lifecycle object, the push-notification click
 * listener, and the SDK proxy in two roles. The lifecycle and the listener are @Singleton, and the
 * lifecycle takes the listener as a dependency. As a result, the one listener built from the
 * interceptor provider's notification interceptors is the one the lifecycle receives.
 */
package com.dalrobex.swrve.di;

import android.app.Application;

import com.dalrobex.base.analytics.swrve.SwrveSdkProxy;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.swrve.SwrveUserIdProvider;
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities;
import com.dalrobex.swrve.SwrveSdkProxyImpl;
import com.dalrobex.swrve.interceptor.SwrveInterceptorProvider;
import com.dalrobex.swrve.lifecycle.SwrveLifecycle;
import com.dalrobex.swrve.notification.SwrveNotificationClickListener;
import com.swrve.sdk.SwrvePushNotificationListener;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger DI module for Swrve components.
 */

@Module
public class SwrveModule {

    @Provides
    @Singleton
    SwrveLifecycle provideSwrveLifecycle(Application application, SwrvePushNotificationListener clickListener,
                                         SwrveSdkProxy swrveSdkProxy, IPushNotificationUtilities pushUtils,
                                         ConfigurationsRepository configurationsRepository) {
        return new SwrveLifecycle(application, clickListener, swrveSdkProxy, pushUtils, configurationsRepository);
    }

    @Provides
    @Singleton
    SwrvePushNotificationListener provideSwrvePushNotificationListener(SwrveInterceptorProvider swrveInterceptorProvider) {
        // Only the interceptor list is passed on, so the listener does not keep the
        // SwrveInterceptorProvider itself.
        return new SwrveNotificationClickListener(swrveInterceptorProvider.notificationInterceptors());
    }

    /**
     * Unscoped, so each injection of SwrveSdkProxy gets a new SwrveSdkProxyImpl.
     */
    @Provides
    SwrveSdkProxy provideSwrveSdkProxy() {
        return new SwrveSdkProxyImpl();
    }

    /**
     * Also unscoped, and it builds a separate SwrveSdkProxyImpl, so the user-id provider and an
     * injected SwrveSdkProxy are never the same object.
     */
    @Provides
    SwrveUserIdProvider provideSwrveUserIdProvider() {
        return new SwrveSdkProxyImpl();
    }
}
