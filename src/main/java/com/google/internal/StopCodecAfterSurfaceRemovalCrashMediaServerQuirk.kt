/*
 * Suspending contract that maps a Session holding an ImageRequest to a CardView.
 */
package com.google.internal

import coil.request.ImageRequest

import android.content.pm.PackageManager

interface StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
    /**
     * Declares the checked exception for Java callers; Kotlin itself does not force callers to
     * catch it.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun childSerializers(session: Session): CardView

    interface Session {
        val request: ImageRequest
        val composition: setCardElevation?
    }
}
