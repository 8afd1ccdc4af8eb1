/*
 * An inline, immutable wrapper around an Int code. The companion names seven codes, and toString
 * maps each of them back to its name.
 */
package com.google.internal

@JvmInline
@androidx.compose.runtime.Immutable
public value class MediaMetadataCompat(public val value: Int) {
    /**
     * when compares by value, so any Int other than 1 to 6 or Int.MIN_VALUE, such as 0 or 7,
     * prints Invalid.
     */
    override fun toString(): String = when (this) {
        Left -> "Left"
        Right -> "Right"
        Center -> "Center"
        Justify -> "Justify"
        Start -> "Start"
        End -> "End"
        Unspecified -> "Unspecified"
        else -> "Invalid"
    }

    public companion object {
        /**
         * Int.MIN_VALUE keeps Unspecified well apart from the small codes 1 to 6.
         */
        public val Unspecified: MediaMetadataCompat = MediaMetadataCompat(Int.MIN_VALUE)

        public val Start: MediaMetadataCompat = MediaMetadataCompat(5)

        public val End: MediaMetadataCompat = MediaMetadataCompat(6)

        public val Left: MediaMetadataCompat = MediaMetadataCompat(1)

        public val Right: MediaMetadataCompat = MediaMetadataCompat(2)

        public val Center: MediaMetadataCompat = MediaMetadataCompat(3)

        public val Justify: MediaMetadataCompat = MediaMetadataCompat(4)
    }
}
