package com.dalrobex.ice.ui.activity.remote

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState

// Marks the image as pressed until release, then reports the click.
internal suspend fun PressGestureScope.handleTintedPress(
    isPressed: MutableState<Boolean>,
    onClicked: Function0<Unit>,
) {
    isPressed.value = true
    val released = this.tryAwaitRelease()
    // Reset before the click, so the tint clears even if onClicked throws.
    isPressed.value = false
    if (released) onClicked.invoke()
}
