/*
 * Builds the device-token service by passing the injected Context to the module. A null result is
 * rejected with a NullPointerException instead of being injected into dependants.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.network.services.common.DeviceTokenService;
import dagger.internal.Preconditions;

/**
 * Supplies DeviceTokenService through EmiratesModule.providesDeviceTokenServices(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesDeviceTokenServicesFactory {
    public static DeviceTokenService providesDeviceTokenServices(EmiratesModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providesDeviceTokenServices(context));
    }
}
