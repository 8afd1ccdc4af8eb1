/*
 * Builds the CityNameProvider through the module instance from SharedPreferences and the response
 * store; the check-in notification factory takes the result as one of its inputs.
 */
package com.dalrobex.injection.modules;

import android.content.SharedPreferences;
import com.dalrobex.base.translation.CityNameProvider;
import com.dalrobex.translation.store.TridionResponseStore;
import dagger.internal.Preconditions;

/**
 * Supplies CityNameProvider through EmiratesModule.provideCityNameProvider(); the component calls it directly.
 */
public final class EmiratesModule_ProvideCityNameProviderFactory {
    public static CityNameProvider provideCityNameProvider(EmiratesModule instance, SharedPreferences sharedPreferences, TridionResponseStore tridionResponseStore) {
        // A null result throws NullPointerException rather than being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideCityNameProvider(sharedPreferences, tridionResponseStore));
    }
}
