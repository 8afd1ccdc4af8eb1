/*
 * Runs the given fade-in's play from a coroutine.
 */
package com.dalrobex.home.ui

internal suspend fun playFadeIn(fadein: AnimatableFadein) {
    fadein.play()
}
