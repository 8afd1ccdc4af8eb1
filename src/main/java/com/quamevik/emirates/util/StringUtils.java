package com.quamevik.emirates.util;

import java.text.Normalizer;
import java.util.Arrays;

/**
 * Null-safe string helpers of the older app.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    /** True when both are null or both hold the same characters. */
    public static boolean areEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /** True when value is not null and holds search. */
    public static boolean contains(String value, String search) {
        return value != null && search != null && value.contains(search);
    }

    /** True when value is not empty and holds only digits. */
    public static boolean isNumeric(CharSequence value) {
        if (isEmpty(value)) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The number of leading characters the two strings share; 0 when either is null. */
    public static int getCommonPrefixLength(String first, String second) {
        if (first == null || second == null) {
            return 0;
        }
        int length = Math.min(first.length(), second.length());
        int index = 0;
        while (index < length && first.charAt(index) == second.charAt(index)) {
            index++;
        }
        return index;
    }

    /** The items' strings joined by separator; null for a null array. */
    public static String join(Object[] items, String separator) {
        return items == null ? null : join(Arrays.asList(items), separator);
    }

    /** The items' strings joined by separator; null for null items. */
    public static String join(Iterable<?> items, String separator) {
        if (items == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(separator);
            }
            builder.append(item == null ? "" : item);
            first = false;
        }
        return builder.toString();
    }

    /** The value with accents taken off its letters ("Zürich" gives "Zurich"); null stays null. */
    public static String removeAccents(String value) {
        if (value == null) {
            return null;
        }
        return Normalizer.normalize(value, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
    }

    /** Same as removeAccents: the form names are compared and sorted in. */
    public static String normalize(String value) {
        return removeAccents(value);
    }
}
