/*
 * Gets UserSeatPairing from the module instance, built on the IceRemoteService passed in, so the
 * remote service must exist before seat pairing is provided.
 */
package com.dalrobex.ice.utils.panasonic;

import com.dalrobex.panasonicwrapper.services.IceRemoteService;
import com.dalrobex.panasonicwrapper.services.UserSeatPairing;
import dagger.internal.Preconditions;

/**
 * Supplies UserSeatPairing through PanasonicModule.provideUserSeatPairing(); the component calls it directly.
 */
public final class PanasonicModule_ProvideUserSeatPairingFactory {
    public static UserSeatPairing provideUserSeatPairing(PanasonicModule instance, IceRemoteService iceRemoteService) {
        // A null from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideUserSeatPairing(iceRemoteService));
    }
}
