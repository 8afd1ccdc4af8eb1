/*
 * Single-callback interface for showing the offline info panel or shaking it.
 */
package com.dalrobex.base.network.state

interface ShowOfflineInfoPanelOrShakeCallback {
    fun showOfflineInfoPanelOrShake()
}
