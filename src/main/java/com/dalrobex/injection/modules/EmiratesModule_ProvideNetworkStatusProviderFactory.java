/*
 * Creates a NetworkStateProvider from a Context through the module's provideNetworkStatusProvider.
 * The ConnectivityUtil factory in this package takes a NetworkStateProvider as its only input.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.base.network.state.NetworkStateProvider;
import dagger.internal.Preconditions;

/**
 * Supplies NetworkStateProvider through EmiratesModule.provideNetworkStatusProvider(); the component calls it directly.
 */
public final class EmiratesModule_ProvideNetworkStatusProviderFactory {
    public static NetworkStateProvider provideNetworkStatusProvider(EmiratesModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideNetworkStatusProvider(context));
    }
}
