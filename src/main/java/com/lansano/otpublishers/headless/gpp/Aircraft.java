/*
 * Encodes an int as a Fibonacci codeword string.
 */
package com.lansano.otpublishers.headless.gpp;

import java.util.ArrayList;

public final class Aircraft {
    // Fibonacci code of n: bits for 1, 2, 3, 5, ... followed by a terminating "1"
    public static String a(int n) {
        ArrayList<Integer> fibonacciSeries = new ArrayList<>();
        int i = 0;
        if (n > 0) {
            fibonacciSeries.add(1);
            if (n >= 2) {
                fibonacciSeries.add(2);
                // The series grows only while its next term still fits in n, so the largest term
                // never exceeds n.
                while (n >= fibonacciSeries.get(i + 1) + fibonacciSeries.get(i)) {
                    fibonacciSeries.add(fibonacciSeries.get(i + 1) + fibonacciSeries.get(i));
                    i++;
                }
            }
        }

        StringBuilder strB = new StringBuilder("1");
        // Works greedily from the largest term down, and prepending puts the smallest term
        // leftmost. Example n=4: the series 1,2,3 yields 1011. For n<=0 the series is empty, so
        // only "1" is returned.
        for (i = fibonacciSeries.size() - 1; i >= 0; i--) {
            if (n >= fibonacciSeries.get(i)) {
                strB.insert(0, "1");
                n = n - fibonacciSeries.get(i);
            } else {
                strB.insert(0, "0");
            }
        }
        return strB.toString();
    }
}
