/*
 * Returns the largest of any number of doubles, or 0.0 for none; a NaN loses every comparison, so
 * it wins only when it comes first.
 */
package com.google.internal;

final class AuthenticationValidationRuleException {
    static double max(double... values) {
        int length = values.length;
        if (length == 0) {
            return 0.0d;
        }
        double largest = values[0];
        for (double value : values) {
            if (value > largest) {
                largest = value;
            }
        }
        return largest;
    }
}
