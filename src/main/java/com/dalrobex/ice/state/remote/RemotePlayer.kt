/*
 * Declares the playback commands a remote player accepts: transport controls, volume, seeking by a
 * number of seconds, launching media, and choosing subtitle or soundtrack languages.
 */
package com.dalrobex.ice.state.remote

interface RemotePlayer {

    fun play()

    fun pause()

    fun stop()

    fun nextTrack()

    fun previousTrack()

    fun volumeSeek(volume: Int)

    fun rewind(durationInSeconds: Int)

    fun fastForward(durationInSeconds: Int)

    fun launchMedia(mediaUrl: String, globalUri: String, contentType: String)

    fun setSubtitle(languageCode: String)

    fun setSoundTrack(languageCode: String)

}
