/*
 * Provides Blowfish helpers: an in-place array reversal and the round function, which reads its
 * S-boxes from BlowfishKey.instance, beside mutable static counters and a lock.
 */
package security.cipher.runtime;

public final class BlowfishFunction {
    public static final Object lock = new Object();
    public static int next;
    public static int count;
    public static int index;

    /**
     * Swaps mirrored pairs inward in place; an odd length leaves the middle alone, so {1,2,3}
     * becomes {3,2,1}.
     */
    public static void reverse(int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            int swap = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = swap;
        }
    }

    /** Blowfish round function over the shared S-boxes. */
    public static int feistel(int input) {
        BlowfishKey key = BlowfishKey.instance;
        return ((key.sBoxes[0][(input >>> 24) & 255] + key.sBoxes[1][(input >>> 16) & 255]) ^ key.sBoxes[2][(input >>> 8) & 255]) + key.sBoxes[3][input & 255];
    }
}
