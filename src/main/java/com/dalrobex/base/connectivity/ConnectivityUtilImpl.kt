/*
 * Answers network availability by passing every call straight to the injected
 * NetworkStateProvider.
 */
package com.dalrobex.base.connectivity

import com.dalrobex.base.network.state.NetworkStateProvider

class ConnectivityUtilImpl(private val networkStateProvider: NetworkStateProvider) : ConnectivityUtil {
    override fun isNetworkAvailable(): Boolean {
        return networkStateProvider.isNetworkAvailable()
    }
}
