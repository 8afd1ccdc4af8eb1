package com.google.internal

import android.content.pm.PackageManager

interface StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun childSerializers(session: Session): CardView

    interface Session {
        val request: ScreenFlashUiInfoProviderType
        val composition: setCardElevation?
    }
}
