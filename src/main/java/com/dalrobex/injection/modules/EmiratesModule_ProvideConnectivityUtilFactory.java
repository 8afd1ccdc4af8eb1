/*
 * Builds a ConnectivityUtil from a NetworkStateProvider by handing it to the module instance.
 * Preconditions.checkNotNullFromProvides turns a null result into an immediate
 * NullPointerException, so callers never receive a null.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.state.NetworkStateProvider;
import dagger.internal.Preconditions;

/**
 * Supplies ConnectivityUtil through EmiratesModule.provideConnectivityUtil(); the component calls it directly.
 */
public final class EmiratesModule_ProvideConnectivityUtilFactory {
    public static ConnectivityUtil provideConnectivityUtil(EmiratesModule instance, NetworkStateProvider networkStateProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideConnectivityUtil(networkStateProvider));
    }
}
