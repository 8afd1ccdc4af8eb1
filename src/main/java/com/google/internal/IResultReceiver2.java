/*
 * Static argument helpers. checkArgumentInRange returns value when it lies in the inclusive range
 * from lower to upper, and otherwise throws IllegalArgumentException naming valueName. For
 * example, 11 against [0, 10] is reported as too high.
 */
package com.google.internal;

import java.util.Locale;

public final class IResultReceiver2 {
    private IResultReceiver2() {
    }

    public static <T> T checkNotNull(T t) {
        return t;
    }

    public static int checkArgumentInRange(int value, int lower, int upper, String valueName) {
        if (value < lower) {
            // Locale.US keeps the digits in the message the same whatever the device locale is.
            Locale locale = Locale.US;
            Object[] objArr = new Object[]{valueName, Integer.valueOf(lower), Integer.valueOf(upper)};
            throw new IllegalArgumentException(String.format(locale, "%s is out of range of [%d, %d] (too low)", objArr));
        } else if (value <= upper) {
            return value;
        } else {
            Locale locale2 = Locale.US;
            Object[] objArr2 = new Object[]{valueName, Integer.valueOf(lower), Integer.valueOf(upper)};
            throw new IllegalArgumentException(String.format(locale2, "%s is out of range of [%d, %d] (too high)", objArr2));
        }
    }
}
