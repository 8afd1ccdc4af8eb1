/*
 * Builds LoyaltyApi from the network layer and session storage, the same pair of inputs the
 * EmiratesApi and VoucherApi factories take. The module's result is null-checked before it is
 * returned.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.skywards.LoyaltyApi;
import dagger.internal.Preconditions;

/**
 * Supplies LoyaltyApi through EmiratesModule.provideLoyaltyApi(); the component calls it directly.
 */
public final class EmiratesModule_ProvideLoyaltyApiFactory {
    public static LoyaltyApi provideLoyaltyApi(EmiratesModule instance, IEmiratesNetworkLayer emiratesNetworkLayer, SessionStorage sessionStorage) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyApi(emiratesNetworkLayer, sessionStorage));
    }
}
