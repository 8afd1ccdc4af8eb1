package com.dalrobex.userinterface.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

class SnackBarShakeAnimation {
    val offlineSnackBarOffsetX = Animatable(0f)

    // Shakes the offset left and right four times, then settles back at zero.
    suspend fun play() {
        // Each move takes 50ms: 4 × 2 × 50 = 400ms of shaking, then 50ms to settle.
        repeat(4) {
            offlineSnackBarOffsetX.animateTo(-6f, tween(50))
            offlineSnackBarOffsetX.animateTo(6f, tween(50))
        }
        offlineSnackBarOffsetX.animateTo(0f, tween(50))
    }
}
