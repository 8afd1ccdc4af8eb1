/*
 * Finds the best match of the shorter string against windows of the longer one, scored from 0 to
 * 100. For each block returned for the pair, a window of the shorter string's length is cut from
 * the longer string and compared as a whole. The highest ratio wins.
 */
package com.google.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InvalidEmailException implements ErrorResponseCompanion {
    @Override // com.google.internal.ErrorResponseCompanion
    public final int FlightFilterOptionComponentContentCompanion(String first, String second) {
        String shorter = first;
        String longer = second;
        // With equal lengths, the arguments keep their order.
        if (shorter.length() > longer.length()) {
            shorter = second;
            longer = first;
        }
        List<Double> ratios = new ArrayList<>();
        for (BoxeverResponse block : BoxeverResponseserializer.FlightFilterComponentContentCompanion(shorter, longer)) {
            // Example: with start 2, a shorter length of 4 and a longer length of 5, end would be
            // 6 and is clamped to 5, giving a window of length 3.
            int start = block.onPermissionResult - block.RenderModeMode;
            if (start <= 0) {
                start = 0;
            }
            int end = shorter.length() + start;
            if (end > longer.length()) {
                end = longer.length();
            }
            double ratio = BoxeverResponseserializer.FlightFilterComponentModelCompanion(shorter, longer.substring(start, end));
            // A near-perfect window ends the search at once with a score of 100.
            if (ratio > 0.995d) {
                return 100;
            }
            ratios.add(Double.valueOf(ratio));
        }
        // If no blocks were returned, the list is empty and Collections.max throws
        // NoSuchElementException.
        return (int) Math.round(Collections.max(ratios).doubleValue() * 100.0d);
    }
}
