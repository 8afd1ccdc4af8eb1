package obfuscation.strings.state;

/**
 * Shared working fields of the app's in-code string decoding, guarded by {@link #lock}: the
 * callers hold the lock while they use the fields.
 */
public final class PairCipherState {

    public static final Object lock = new Object();

    public static int index;
    public static int first;
    public static int second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;

    private PairCipherState() {
    }
}
