/*
 * Sealed set of screen actions: play one track by its two URIs, toggle all tracks, or toggle one
 * track by URI.
 */
package com.dalrobex.ice.ui.audio.details

sealed class AudioDetailsAction {
    data class Play(val uri: String, val globalUri: String) : AudioDetailsAction()
    object ToggleTracks : AudioDetailsAction()
    data class ToggleTrack(val uri: String) : AudioDetailsAction()
}
