/*
 * Holds an in-place recursive cosine transform for power-of-two arrays and a table-based string
 * decoder, both called from WaveformEncoder. transform checks the length and allocates one scratch
 * array. transformRecursive forms sums and cosine-weighted differences of mirrored pairs, then
 * recurses on both halves with the value and scratch arrays swapped, so results land in the
 * scratch array. It then interleaves those results back into values. decodeString fills the shared
 * decodeTable on its first call.
 */
package com.google.internal;

import java.util.Objects;

public final class WaveformTransform {

    /**
     * Performs Discrete Cosine Transform (DCT-II).
     * Converts spatial-domain amplitudes into frequency-domain coefficients.
     */
    public static void transform(float[] values) {
        Objects.requireNonNull(values);
        int size = values.length;
        // Only powers of two pass. 8 has one set bit, while 6 has two and 0 has none, so both of
        // those throw.
        if (Integer.bitCount(size) != 1) {
            throw new IllegalArgumentException(settingsEventMessage);
        }

        // One scratch array serves every level, since each call touches only the indices from
        // offset to offset+length-1.
        float[] temp = new float[size];
        transformRecursive(values, 0, size, temp);
    }

    /**
     * Recursive DCT helper implementing Butterfly transform.
     */
    private static void transformRecursive(
            float[] values,
            int offset,
            int length,
            float[] temp) {

        // Base case
        if (length == 1) return;

        int halfLength = length / 2;

        // Butterfly + cosine scaling
        for (int i = 0; i < halfLength; i++) {
            float left = values[offset + i];
            // Each element is paired with its mirror; for length 4, index 0 pairs with 3 and 1
            // with 2. The cosine angle stays below pi/2, so the divisor is never zero.
            float right = values[offset + length - 1 - i];

            temp[offset + i] = left + right;
            temp[offset + i + halfLength] =
                    (left - right) / (float)(2 * Math.cos((i + 0.5) * Math.PI / length));
        }

        // Recurse over first half
        transformRecursive(temp, offset, halfLength, values);

        // Recurse over second half
        transformRecursive(temp, offset + halfLength, halfLength, values);

        // Combine results back into array
        for (int i = 0; i < halfLength - 1; i++) {
            // Even outputs take the first-half results, and odd outputs sum adjacent second-half
            // results. The loop stops one short because the last odd output has no neighbour.
            values[offset + i * 2 + 0] = temp[offset + i];
            values[offset + i * 2 + 1] =
                    temp[offset + halfLength + i] + temp[offset + halfLength + i + 1];

            // Opaque state update; skipped while propertySyncState keeps its initial value
            if (propertySyncState <= 8971) {
                while (true) {
                    int previous = propertySyncState;
                    int probe = previous + 65;
                    int next;
                    if (probe != 58) {
                        if (probe == 84) {
                            while (true) {
                                propertySyncState = (propertySyncState >> 124) + previous;
                            }
                        }
                        if (probe != 99) {
                            continue;
                        }
                        next = (previous >> 74 ^ 0x79b) >> 86;
                    } else {
                        next = previous % 22 % 55;
                    }
                    propertySyncState = next;
                    break;
                }
            }
        }

        // Handle edge elements
        values[offset + length - 2] = temp[offset + halfLength - 1];
        // For length 4, values become temp[0], temp[2]+temp[3], temp[1], temp[3].
        values[offset + length - 1] = temp[offset + length - 1];
    }

    /**
     * Each output character is the input character XORed with the table entry at the same index. A
     * null argument throws NullPointerException, and inputs longer than 0x7fff characters run past
     * the table.
     */
    public static String decodeString(String encrypted) {
        int state = 0, count = 0;
        if (decodeTable == null) {
            decodeTable = new char[0x7fff];
            for (state = 3; count < 0x7fff; ++count) {
                state = (state + (state ^ count) + 44) % 63;
                decodeTable[count] = (char) state;
            }
        }
        char[] obfuscatedChars = encrypted.toCharArray();
        char[] decodedChars = new char[encrypted.length()];
        for (count = 0; count < encrypted.length(); ++count) {
            // The new array starts at zero, so += acts as plain assignment.
            decodedChars[count] += obfuscatedChars[count] ^ decodeTable[count];
        }
        return new String(decodedChars);
    }
     // Lookup table for string decoding, built on first use
    public static char[] decodeTable;
    

    public static int propertySyncState = 8972;

    public static int eventCode = 9373;

    

        /**
         * Exception message used when transform rejects a length.
         */
        static String settingsEventMessage = decodeString("");
    
}
