/*
 * Combines a DevFeatureToggleManager, a FirebaseAnalytics instance and an AnalyticsContext into an
 * AnalyticsTracker through the module. It returns the result under the AnalyticsTracker type
 * rather than any concrete tracker.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.analytics.AnalyticsContext;
import com.dalrobex.base.analytics.AnalyticsTracker;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Preconditions;

/**
 * Supplies AnalyticsTracker through EmiratesModule.provideFirebaseAnalyticsTracker(); the component calls it directly.
 */
public final class EmiratesModule_ProvideFirebaseAnalyticsTrackerFactory {
    /**
     * Arguments are forwarded unchanged and in declared order. A null from the module throws a
     * NullPointerException here.
     */
    public static AnalyticsTracker provideFirebaseAnalyticsTracker(EmiratesModule instance, DevFeatureToggleManager devFeatureToggleManager, FirebaseAnalytics firebaseAnalytics, AnalyticsContext analyticsContext) {
        return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsTracker(devFeatureToggleManager, firebaseAnalytics, analyticsContext));
    }
}
