/*
 * Supplies the helper object built by the analytics module's provideAnalyticsHelper in two ways.
 * The instance get pulls the screen, FirebaseAnalytics and tracker from its three providers. The
 * static provide takes those three values directly. Both paths turn a null result into a
 * NullPointerException, so callers never receive null.
 */
package com.google.internal;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHelperProvider implements ValueProvider {
    private Provider<ScreenTracker> configProvider;
    private Provider<FirebaseAnalytics> analyticsProvider;
    private com.dalrobex.analytics.AnalyticsRepositoryModule analyticsModule;
    private Provider<AnalyticsScreen> screenProvider;

    public AnalyticsHelperProvider(com.dalrobex.analytics.AnalyticsRepositoryModule analyticsModule, Provider<AnalyticsScreen> screenProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<ScreenTracker> configProvider) {
        this.analyticsModule = analyticsModule;
        this.screenProvider = screenProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    public static SwipeToDismissBoxValue provide(com.dalrobex.analytics.AnalyticsRepositoryModule instance, AnalyticsScreen screen, FirebaseAnalytics firebaseAnalytics, ScreenTracker analyticsConfig) {
        SwipeToDismissBoxValue value = instance.provideAnalyticsHelper(screen, firebaseAnalytics, analyticsConfig);
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    @Override
    public final Object get() {
        // Every call asks each provider afresh and calls the module again, so no helper is cached
        // here.
        SwipeToDismissBoxValue analyticsHelper = this.analyticsModule.provideAnalyticsHelper(this.screenProvider.get(), this.analyticsProvider.get(), this.configProvider.get());
        if (analyticsHelper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return analyticsHelper;
    }
}
