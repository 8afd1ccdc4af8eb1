package com.google.internal

/**
 * Direction used to lay out text, stored as an [Int] value.
 */
@JvmInline
value class TextDirection private constructor(val value: Int) {

    /**
     * Any value other than the six constants below prints as "Invalid".
     */
    override fun toString(): String = when (this) {
        Ltr -> "Ltr"
        Rtl -> "Rtl"
        Content -> "Content"
        ContentOrLtr -> "ContentOrLtr"
        ContentOrRtl -> "ContentOrRtl"
        Unspecified -> "Unspecified"
        else -> "Invalid"
    }

    companion object {
        /** Left-to-right text. */
        val Ltr = TextDirection(1)

        /** Right-to-left text. */
        val Rtl = TextDirection(2)

        val Content = TextDirection(3)

        val ContentOrLtr = TextDirection(4)

        val ContentOrRtl = TextDirection(5)

        /**
         * Int.MIN_VALUE keeps Unspecified apart from the real directions, which use 1 to 5.
         */
        val Unspecified = TextDirection(Int.MIN_VALUE)
    }
}
