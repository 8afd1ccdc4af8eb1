/*
 * Converts an int to a zero-padded binary string and provides a case-insensitive pattern that
 * matches strings made only of 0 and 1, including the empty string.
 */
package com.lansano.otpublishers.headless.gpp;

import java.util.regex.Pattern;

public final class AlignmentCenter {
    public static final Pattern LLActionRecalculateNavPathForDirectionsSummaryStart =
            Pattern.compile("^[0-1]*$", 2);

    public static String PassengerMealTabsComponentModel(int n, int i) {
        StringBuilder sb = new StringBuilder();
        while (n > 0) {
            sb.insert(0, (n & 1) == 1 ? "1" : "0");
            n >>= 1;
        }

        // Pads to width i but never truncates. For n<=0 the result is only zeros; for example, n=5
        // with i=6 gives 000101.
        while (sb.length() < i) {
            sb.insert(0, "0");
        }
        return sb.toString();
    }
}
