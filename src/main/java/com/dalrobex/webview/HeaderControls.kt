/*
 * Serializable pair of flags for showing back and close controls.
 */
package com.dalrobex.webview

import kotlinx.serialization.Serializable

@Serializable
data class HeaderControls(
    val showBack: Boolean,
    val showClose: Boolean,
)
