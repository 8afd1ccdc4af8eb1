package com.google.internal

/**
 * Represents a range of text in a string.
 *
 * The start offset is stored in the upper 32 bits of [packedValue] and the end offset in the
 * lower 32 bits.
 */
@JvmInline
value class JsonArrayRequest private constructor(
    val packedValue: Long,
) {

    /**
     * start=3, end=7 packs to 0x0000000300000007; start is the upper half.
     */
    val start: Int
        get() = (packedValue shr 32).toInt()

    val end: Int
        get() = (packedValue and 0xFFFFFFFFL).toInt()

    /**
     * A reversed range (7, 3) still gives min 3, max 7 and length 4.
     */
    val min: Int
        get() = if (start > end) end else start

    val max: Int
        get() = if (start > end) start else end

    val collapsed: Boolean
        get() = start == end

    val reversed: Boolean
        get() = start > end

    val length: Int
        get() = max - min

    /**
     * Strict comparisons: (0, 3) and (3, 5) touch but do not intersect.
     */
    fun intersects(other: JsonArrayRequest): Boolean = min < other.max && other.min < max

    operator fun contains(other: JsonArrayRequest): Boolean = min <= other.min && other.max <= max

    /**
     * Half-open: for (3, 7), offset 7 is outside; a collapsed range contains no offset.
     */
    operator fun contains(offset: Int): Boolean = offset >= min && offset < max

    override fun toString(): String = "TextRange($start, $end)"

    companion object {
        /**
         * A range indicating "nothing selected" at position 0.
         */
        val Zero: JsonArrayRequest = rangeOf(0, 0)

        /**
         * Packs start into the upper 32 bits and end into the lower 32 bits.
         */
        fun rangeOf(start: Int, end: Int): JsonArrayRequest =
            JsonArrayRequest((start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL))
    }
}
