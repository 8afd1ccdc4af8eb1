/*
 * Hands the current scroll offset to a callback each time that offset changes.
 */
package com.dalrobex.home

import android.annotation.SuppressLint
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@SuppressLint("ComposableNaming")
@Composable
@Suppress("UNUSED")
fun BannerScrollEffect(
    scrollState: ScrollState,
    onBannerImageScrolled: (scrollState: Int) -> Unit,
) {
    // Keying on the offset restarts the effect for every new value.
    LaunchedEffect(scrollState.value) {
        onBannerImageScrolled(scrollState.value)
    }
}
