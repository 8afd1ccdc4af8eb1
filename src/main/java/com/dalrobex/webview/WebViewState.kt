package com.dalrobex.webview

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

/**
 * WebViewState class that carries the state of the WebView screen.
 * @property isToolbarVisible should set Toolbar visible.
 * @property title String for ToolBar Title
 * @property url String web url which need to load
 * @property headerControls HeaderControls Object to control header components
 * @property showLoader toggle showloader
 * @property floatingText FloatingText Object
 */
@Immutable
@Stable
internal data class WebViewState(
    val isToolbarVisible: Boolean,
    val title: String,
    val url: String,
    val headerControls: HeaderControls,
    val showLoader: Boolean,
    val floatingText: FloatingText,
)
