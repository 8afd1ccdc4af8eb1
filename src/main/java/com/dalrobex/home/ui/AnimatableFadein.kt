package com.dalrobex.home.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

/**
 * Manages a fade-in animation that plays automatically when [play] is called.
 *
 * The animation snaps to 50% opacity first, then smoothly transitions to 100% over 500 ms.
 *
 * @param initialAlpha The starting alpha value, defaults to `1.0f`.
 */
internal class AnimatableFadein(initialAlpha: Float = 1f) {
    private val animatable = Animatable(initialAlpha)

    /** The current alpha value of the animation. */
    val alpha: Float
        get() = animatable.value

    /**
     * Plays the fade-in animation: snaps to 0.5f then animates to 1.0f over 500ms.
     * Returns the final alpha value after the animation completes.
     */
    suspend fun play(): Float {
        // Snapping first makes every play start from 0.5 whatever the current alpha, so
        // initialAlpha only shows before the first play.
        animatable.snapTo(0.5f)
        // Suspends for about 500 ms; if cancelled, it throws and play returns no value.
        animatable.animateTo(1f, animationSpec = tween(500))
        return alpha
    }
}
