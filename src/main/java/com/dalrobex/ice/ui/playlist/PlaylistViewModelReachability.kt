/*
 * Passes true to onReachabilityStatusChanged when offline is set or on-air Wi-Fi is connected.
 */
package com.dalrobex.ice.ui.playlist

internal fun PlaylistViewModel.onReachabilityChanged(offline: Boolean) {
    val isConnected = reachabilityRepository.isOnAirWifiConnected()

    onReachabilityStatusChanged(
        offline || isConnected
    )
}
