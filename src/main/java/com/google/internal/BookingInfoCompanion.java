package com.google.internal;

/**
 * Shared boxed number constants plus parsing and comparison helpers that never throw.
 */
public final class BookingInfoCompanion {
    /** A {@code ZERO LONG} instance. */
    public static final Long ZERO_LONG = 0L;

    /** A {@code ONE LONG} instance. */
    public static final Long ONE_LONG = 1L;

    /** A {@code NEGATIVE_ONE LONG} instance. */
    public static final Long NEGATIVE_ONE_LONG = -1L;

    /** A {@code ZERO Integer} instance. */
    public static final Integer ZERO_INTEGER = 0;

    /** A {@code ONE Integer} instance. */
    public static final Integer ONE_INTEGER = 1;

    /** A {@code TWO Integer} instance. */
    public static final Integer TWO_INTEGER = 2;

    /** A {@code NEGATIVE_ONE Integer} instance. */
    public static final Integer NEGATIVE_ONE_INTEGER = -1;

    /** A {@code ZERO Short} instance. */
    public static final Short ZERO_SHORT = 0;

    /** A {@code ONE Short} instance. */
    public static final Short ONE_SHORT = 1;

    /** A {@code NEGATIVE_ONE Short} instance. */
    public static final Short NEGATIVE_ONE_SHORT = -1;

    /** A {@code ZERO Byte} instance. */
    public static final Byte ZERO_BYTE = 0;

    /** A {@code ONE Byte} instance. */
    public static final Byte ONE_BYTE = 1;

    /** A {@code NEGATIVE_ONE Byte} instance. */
    public static final Byte NEGATIVE_ONE_BYTE = -1;

    /** A {@code ZERO Double} instance. */
    public static final Double ZERO_DOUBLE = 0D;

    /** A {@code ONE Double} instance. */
    public static final Double ONE_DOUBLE = 1D;

    /** A {@code NEGATIVE_ONE Double} instance. */
    public static final Double NEGATIVE_ONE_DOUBLE = -1D;

    /** A {@code ZERO Float} instance. */
    public static final Float ZERO_FLOAT = 0F;

    /** A {@code ONE Float} instance. */
    public static final Float ONE_FLOAT = 1F;

    /** A {@code NEGATIVE_ONE Float} instance. */
    public static final Float NEGATIVE_ONE_FLOAT = -1F;

    /** like Float.parseFloat(), returns -1F if the input String is null or if it can't be parsed */
    public static float parseFloatOrDefault(final String val) {
        // Null and unparsable text both give -1, so a caller cannot tell them from a real "-1";
        // Float.parseFloat also accepts forms such as "NaN" and "1e3".
        if (val == null) {
            return -1;
        }
        try {
            return Float.parseFloat(val);
        } catch (NumberFormatException nfe) {
            return -1;
        }
    }

    /**
     * @return negative integer, zero, or positive integer as the {@code i1} is less
     * than, equal to, or greater than {@code i2}.
     */
    public static int compare(final int i1, final int i2) {
        // The boxed constants unbox to plain ints here.
        if (i1 == i2) {
            return ZERO_INTEGER;
        }
        // Returning -1 or 1 avoids i1 - i2, which can overflow: 2147483647 - (-1) wraps to a
        // negative value.
        return i1 < i2 ? NEGATIVE_ONE_INTEGER : ONE_INTEGER;
    }

    /**
     * @return negative, zero, or positive integer as the {@code b1} is less
     * than, equal to, or greater than {@code b2}.
     */
    public static int compare(final byte b1, final byte b2) {
        // Bytes widen to int before subtracting, so this cannot overflow; results range from -255
        // to 255, e.g. 127 - (-128) = 255.
        return b1 - b2;
    }

    /**
     * @return negative, zero, or positive integer as the {@code s1} is less
     * than, equal to, or greater than {@code s2}.
     */
    public static int compare(final short s1, final short s2) {
        if (s1 == s2) {
            return ZERO_INTEGER;
        }
        return s1 < s2 ? NEGATIVE_ONE_INTEGER : ONE_INTEGER;
    }

    /**
     * @return negative, zero, or positive integer as the {@code l1} is less
     * than, equal to, or greater than {@code l2}.
     */
    public static int compare(final long l1, final long l2) {
        // A long difference would not fit in the int result, so only the sign constants are
        // returned.
        if (l1 == l2) {
            return ZERO_INTEGER;
        }
        return l1 < l2 ? NEGATIVE_ONE_INTEGER : ONE_INTEGER;
    }
}
