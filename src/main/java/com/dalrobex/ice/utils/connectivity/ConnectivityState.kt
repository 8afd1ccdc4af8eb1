/*
 * Tracks whether the device has a default network by registering a system callback once, at
 * construction, and publishing the result as a Boolean through a read-only StateFlow. The callback
 * writes the private mutable flow, and collectors only read it.
 */
package com.dalrobex.ice.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A class that exposes the current connectivity state of the device as a [StateFlow].
 */
class ConnectivityState @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Starts as false, so collectors see offline until the callback first reports an available
     * network.
     */
    private val _state = MutableStateFlow(false)
    val state: StateFlow<Boolean> = _state.asStateFlow()

    init {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only the default network is watched, so a lost callback always means no default network
        // remains.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                _state.value = true
            }
            override fun onUnavailable() {
                _state.value = false
            }
            override fun onLost(network: Network) {
                _state.value = false
            }
        })
    }
}
