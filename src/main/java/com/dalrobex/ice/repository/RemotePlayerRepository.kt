/*
 * Forwards each playback command unchanged to the injected RemotePlayer, which DataSourceModule
 * supplies from IceRemoteService; the repository holds no state and applies no checks.
 */
package com.dalrobex.ice.repository

import com.dalrobex.ice.state.remote.RemotePlayer
import javax.inject.Inject

class RemotePlayerRepository @Inject constructor(private val remotePlayer: RemotePlayer) {

    fun play() {
        remotePlayer.play()
    }

    fun pause() {
        remotePlayer.pause()
    }

    fun stop() {
        remotePlayer.stop()
    }

    /**
     * progress is passed through as given, with no clamping or unit conversion here; rewind works
     * the same way.
     */
    fun fastForward(progress: Int) {
        remotePlayer.fastForward(progress)
    }

    fun rewind(progress: Int) {
        remotePlayer.rewind(progress)
    }

    fun previousTrack() {
        remotePlayer.previousTrack()
    }

    fun nextTrack() {
        remotePlayer.nextTrack()
    }

    fun volumeSeek(volume: Int) {
        remotePlayer.volumeSeek(volume)
    }

    fun setSubtitle(subTitle: String) {
        remotePlayer.setSubtitle(subTitle)
    }

    fun setSoundTrack(soundTrack: String) {
        remotePlayer.setSoundTrack(soundTrack)
    }

    /**
     * The three strings are forwarded in the same order, without validation.
     */
    fun launchMedia(uri: String, globalUri: String, type: String) {
        remotePlayer.launchMedia(uri, globalUri, type)
    }
}
