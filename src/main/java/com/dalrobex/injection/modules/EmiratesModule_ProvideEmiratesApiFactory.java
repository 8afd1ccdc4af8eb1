/*
 * Produces an EmiratesApi from the network layer and session storage. Both arguments go to the
 * module in the order they arrive, and a null result is rejected with a NullPointerException.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.skywards.EmiratesApi;
import dagger.internal.Preconditions;

/**
 * Supplies EmiratesApi through EmiratesModule.provideEmiratesApi(); the component calls it directly.
 */
public final class EmiratesModule_ProvideEmiratesApiFactory {
    public static EmiratesApi provideEmiratesApi(EmiratesModule instance, IEmiratesNetworkLayer emiratesNetworkLayer, SessionStorage sessionStorage) {
        return Preconditions.checkNotNullFromProvides(instance.provideEmiratesApi(emiratesNetworkLayer, sessionStorage));
    }
}
