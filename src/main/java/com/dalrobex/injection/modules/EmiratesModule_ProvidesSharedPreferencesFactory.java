/*
 * Asks the module for the SharedPreferences of the injected Context. A null result fails with a
 * NullPointerException at this point.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Preconditions;

/**
 * Supplies SharedPreferences through EmiratesModule.providesSharedPreferences(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesSharedPreferencesFactory {
    public static SharedPreferences providesSharedPreferences(EmiratesModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(context));
    }
}
