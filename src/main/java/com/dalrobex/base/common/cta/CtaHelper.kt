/*
 * Gates URI launches on network state. Both startUriWhenOnline overloads check ConnectivityUtil
 * first. When offline they show the offline panel or shake through the callback and start nothing;
 * otherwise they hand the URI to UriStarter. startUri skips the check.
 */
package com.dalrobex.base.common.cta

import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.network.state.ShowOfflineInfoPanelOrShakeCallback

class CtaHelper(
    private val uriStarter: UriStarter,
    private val connectivityUtil: ConnectivityUtil,
    private val showOfflineInfoPanelOrShakeCallback: ShowOfflineInfoPanelOrShakeCallback,
) {

    fun startUri(uriToStart: String) {
        uriStarter.startUri(uriToStart)
    }

    fun startUriWhenOnline(uriToStart: String) {
        if (!connectivityUtil.isNetworkAvailable()) {
            showOfflineInfoPanelOrShakeCallback.showOfflineInfoPanelOrShake()
            return
        }
        return uriStarter.startUri(uriToStart)
    }

    fun startUriWhenOnline(uriToStart: String, webviewPayload: String?) {
        if (!connectivityUtil.isNetworkAvailable()) {
            showOfflineInfoPanelOrShakeCallback.showOfflineInfoPanelOrShake()
            return
        }
        // Headers are always null from here, so only the payload extra can be added.
        uriStarter.startUri(
            uriToStart = uriToStart,
            webviewPayload = webviewPayload,
            webViewHeaders = null
        )
    }

}
