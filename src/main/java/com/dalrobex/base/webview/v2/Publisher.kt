package com.dalrobex.base.webview.v2

/**
 * Interface defining actions which Native app can perform on WebUI by Publishing to WebUI.
 */
internal interface Publisher : SecureWebPublisher {
    /**
     * Native-to-page calls, in addition to the secure web notifications inherited from
     * SecureWebPublisher.
     */
    fun back()
    fun close()
    fun sendUserCoordinates(json: String)
    fun sendLocationPermissionStatus(json: String)
}
