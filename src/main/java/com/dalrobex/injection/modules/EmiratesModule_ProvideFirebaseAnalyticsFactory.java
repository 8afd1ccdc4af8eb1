/*
 * Obtains the FirebaseAnalytics instance by passing a Context to the module. A null result is
 * rejected with a NullPointerException before it reaches the caller.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Preconditions;

/**
 * Supplies FirebaseAnalytics through EmiratesModule.provideFirebaseAnalytics(); the component calls it directly.
 */
public final class EmiratesModule_ProvideFirebaseAnalyticsFactory {
    public static FirebaseAnalytics provideFirebaseAnalytics(EmiratesModule instance, Context application) {
        return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(application));
    }
}
