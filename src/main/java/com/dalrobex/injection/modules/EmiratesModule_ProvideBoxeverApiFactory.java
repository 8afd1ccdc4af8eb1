/*
 * Returns the API object that the module instance builds on top of the network layer passed in.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.boxever.BoxeverApi;
import dagger.internal.Preconditions;

/**
 * Supplies BoxeverApi through EmiratesModule.provideBoxeverApi(); the component calls it directly.
 */
public final class EmiratesModule_ProvideBoxeverApiFactory {
    public static BoxeverApi provideBoxeverApi(EmiratesModule instance, IEmiratesNetworkLayer emiratesNetworkLayer) {
        // A null API object throws NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideBoxeverApi(emiratesNetworkLayer));
    }
}
