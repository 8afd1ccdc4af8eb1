/*
 * Closed set of UI events: four payload-free objects, one carrying photo bytes, and two web-view
 * loads by GET or POST.
 */
package com.dalrobex.skywards.ui

sealed interface Events {
    object OpenCamera : Events
    object OpenGallery : Events
    object OpenAppSettings : Events
    object PhotoError : Events
    data class UpdatePhoto(val photoData: ByteArray) : Events
    data class LoadWebViewAsGet(val url: String) : Events
    data class LoadWebViewAsPost(val url: String, val params: String) : Events
}
