/*
 * Logging helpers under the tag PreviewLogger. getDescriptor logs at error level with an optional
 * throwable, and the other helper logs at warning level with none.
 */
package com.google.internal

public class MediaMetadataCompat1 {
    public companion object deserialize {
        public fun getDescriptor(message: String, throwable: Throwable?) {
            android.util.Log.e("PreviewLogger", message, throwable)
        }

        public fun FlightMetaInfoComponentsModelserializer(message: String) {
            android.util.Log.w("PreviewLogger", message, null)
        }
    }
}
