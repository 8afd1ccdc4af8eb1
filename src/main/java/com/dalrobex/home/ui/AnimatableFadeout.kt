package com.dalrobex.home.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

/**
 * Manages a fade-out animation that plays automatically when [play] is called.
 *
 * The animation snaps to 100% opacity first, then smoothly transitions to 0% over 500 ms.
 *
 * @param initialAlpha The starting alpha value, defaults to `1.0f`.
 */
internal class AnimatableFadeout(initialAlpha: Float = 1f) {
    private val animatable = Animatable(initialAlpha)

    /** The current alpha value of the animation. */
    val alpha: Float
        get() = animatable.value

    /**
     * Plays the fade-out animation: snaps to 1.0f then animates to 0.0f over 500ms.
     * Returns the final alpha value after the animation completes.
     */
    suspend fun play(): Float {
        // Resetting to opaque lets a replay after a finished fade-out run visibly, instead of
        // animating from 0 to 0.
        animatable.snapTo(1f)
        // Suspends for about 500 ms; cancellation throws out of play before any return.
        animatable.animateTo(0f, animationSpec = tween(500))
        return alpha
    }
}
