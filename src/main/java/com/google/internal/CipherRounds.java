/*
 * Holds shared static state and a lock beside two helpers: an in-place array reversal and a round
 * function that mixes four lookup tables from CipherTables.current.
 */
package com.google.internal;

public final class CipherRounds {
    public static final Object lock = new Object();
    public static int offset;
    public static int counter;
    public static int state;

    public static void reverse(int[] values) {
        // Swaps mirrored pairs up to the midpoint. An odd length leaves the middle element in
        // place, and an empty array is unchanged.
        int i = 0;
        while (i < values.length / 2) {
            int tmp = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = tmp;
            i++;
        }
    }

    // Feistel round function: each byte of the input indexes one of the four S-boxes.
    public static int roundFunction(int i) {
        CipherTables tables = CipherTables.current;
        return ((tables.sBoxes[0][i >>> 24] + tables.sBoxes[1][(i >>> 16) & 255]) ^ tables.sBoxes[2][(i >>> 8) & 255]) + tables.sBoxes[3][i & 255];
    }
}
