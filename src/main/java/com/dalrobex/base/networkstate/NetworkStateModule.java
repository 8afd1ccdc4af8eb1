/*
 * Dagger bindings for network state: a NetworkConnectivityReceiver is built from the context and
 * the lifecycle bound under the "activityLifecycle" name, and that receiver is then wrapped in a
 * NetworkStatusProviderImpl, which is what NetworkStatusProvider consumers are given.
 */
package com.dalrobex.base.networkstate;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;

import com.dalrobex.common.NetworkConnectivityReceiver;

import dagger.Provides;

import javax.inject.Named;

import o.NetworkStatusProvider;
import o.NetworkStatusProviderImpl;

@dagger.Module
public class NetworkStateModule {

    @Provides
    public NetworkConnectivityReceiver provideNetworkConnectivityReceiver(Context context, @Named("activityLifecycle") Lifecycle lifecycle) {
        return new NetworkConnectivityReceiver(context, lifecycle);
    }

    @Provides
    public NetworkStatusProvider provideNetworkStatusProvider(NetworkConnectivityReceiver networkConnectivityReceiver) {
        return new NetworkStatusProviderImpl(networkConnectivityReceiver);
    }
}
