package security.cipher.runtime;

public final class BlowfishBlock {
    /**
     * Runs one Blowfish block through the given rounds and writes the result to {@code out}.
     * Decryption walks the P-array in reverse by flipping it before and after.
     */
    public static void crypt(int left, int right, boolean encrypt, int rounds, int[] pArray, int[][] sBoxes, int[] out) {
        // The caller's P-array is flipped in place so the same loop decrypts; it stays reversed
        // until restored below.
        if (!encrypt) {
            reverse(pArray);
        }
        for (int round = 0; round < rounds; round++) {
            int mixed = left ^ pArray[round];
            // mixed >>> 24 is already within 0..255, so this index needs no mask.
            left = right ^ ((sBoxes[2][(mixed >>> 8) & 255] ^ (sBoxes[0][mixed >>> 24] + sBoxes[1][(mixed >>> 16) & 255])) + sBoxes[3][mixed & 255]);
            right = mixed;
        }
        // The last two P entries whiten the output, and the halves swap, so left ends up in
        // out[1].
        int outRight = left ^ pArray[pArray.length - 2];
        int outLeft = right ^ pArray[pArray.length - 1];
        if (!encrypt) {
            reverse(pArray);
        }
        out[0] = outLeft;
        out[1] = outRight;
    }

    private static void reverse(int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            int swap = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = swap;
        }
    }
}
