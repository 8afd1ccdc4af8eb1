/*
 * Makes GlobalAppConfig from SharedPreferences and AppUtility through the module. Several other
 * factories in this package take a GlobalAppConfig, so a null is stopped here with a
 * NullPointerException before it can spread.
 */
package com.dalrobex.injection.modules;

import android.content.SharedPreferences;
import com.dalrobex.base.utils.AppUtility;
import com.dalrobex.network.services.config.GlobalAppConfig;
import dagger.internal.Preconditions;

/**
 * Supplies GlobalAppConfig through EmiratesModule.provideGlobalAppConfig(); the component calls it directly.
 */
public final class EmiratesModule_ProvideGlobalAppConfigFactory {
    public static GlobalAppConfig provideGlobalAppConfig(EmiratesModule instance, SharedPreferences sharedPreferences, AppUtility appUtility) {
        return Preconditions.checkNotNullFromProvides(instance.provideGlobalAppConfig(sharedPreferences, appUtility));
    }
}
