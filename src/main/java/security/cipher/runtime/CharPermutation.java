package security.cipher.runtime;

public final class CharPermutation {
    public static int count;
    public static final Object lock = new Object();
    public static int index;

    /**
     * Reorders the chars: up to four whose mask bit equals {@code bit} go to the front,
     * the others fill the slots after them.
     */
    public static char[] permute(long mask, char[] input, int bit) {
        char[] output = new char[input.length];
        int back = 4;
        int front = 0;
        for (int pos = 0; pos < input.length; pos++) {
            // Chars go to the back from slot 4 while back slots remain. With four or fewer chars,
            // every char lands in front, so the output equals the input.
            if ((((mask >>> pos) & 1) != ((long) bit) || front >= 4) && back < input.length) {
                output[back] = input[pos];
                back++;
            } else {
                output[front] = input[pos];
                front++;
            }
        }
        return output;
    }
}
