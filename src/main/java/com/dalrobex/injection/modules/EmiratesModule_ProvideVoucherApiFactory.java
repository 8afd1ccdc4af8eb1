/*
 * Builds VoucherApi from the network layer and session storage, forwarded to the module in that
 * order. A null result throws a NullPointerException rather than reaching the caller.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.skywards.VoucherApi;
import dagger.internal.Preconditions;

/**
 * Supplies VoucherApi through EmiratesModule.provideVoucherApi(); the component calls it directly.
 */
public final class EmiratesModule_ProvideVoucherApiFactory {
    public static VoucherApi provideVoucherApi(EmiratesModule instance, IEmiratesNetworkLayer emiratesNetworkLayer, SessionStorage sessionStorage) {
        return Preconditions.checkNotNullFromProvides(instance.provideVoucherApi(emiratesNetworkLayer, sessionStorage));
    }
}
