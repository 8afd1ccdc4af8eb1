/*
 * Declares one operation that takes a preview orientation quirk plus a callback.
 */
package com.google.internal

import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk

interface PostMessageService1 {
    fun Aircraftserializer(quirk: PreviewOrientationIncorrectQuirk, callback: CustomTabsSessionTokenMockCallback)
}
