/*
 * Opens a URL through the URI starter only while the network is available; offline, it shows the
 * offline panel or shake feedback and starts nothing.
 */
package com.google.internal

class UrlOpener(
        @JvmField val uriStarter: UriStarter,
        private val connectivityUtil: ConnectivityUtil,
        private val offlineHandler: OfflineMessageHandler
) {

    fun open(url: String) {
        if (!connectivityUtil.isNetworkAvailable()) {
            offlineHandler.showOfflineInfoPanelOrShake()
            return
        }

        uriStarter.start(url, null, null)
    }

    fun open(url: String, title: String?) {
        if (!connectivityUtil.isNetworkAvailable()) {
            offlineHandler.showOfflineInfoPanelOrShake()
            return
        }

        // Same offline check as the single-argument overload, but forwards the title; the third
        // argument is null in both overloads.
        uriStarter.start(url, title, null)
    }
}
