/*
 * Builds GoogleApiUtils by forwarding a Context, the GlobalAppConfig and a GoogleApiAvailability
 * to the module. The last of these is the same type the no-argument availability factory in this
 * package returns.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.utils.devicesettings.GoogleApiUtils;
import com.google.android.gms.common.GoogleApiAvailability;
import dagger.internal.Preconditions;

/**
 * Supplies GoogleApiUtils through EmiratesModule.provideGoogleApiUtils(); the component calls it directly.
 */
public final class EmiratesModule_ProvideGoogleApiUtilsFactory {
    public static GoogleApiUtils provideGoogleApiUtils(EmiratesModule instance, Context context, GlobalAppConfig globalAppConfig, GoogleApiAvailability googleAPI) {
        return Preconditions.checkNotNullFromProvides(instance.provideGoogleApiUtils(context, globalAppConfig, googleAPI));
    }
}
