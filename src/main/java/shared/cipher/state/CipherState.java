package shared.cipher.state;

/**
 * Shared working fields of the app's in-code string decoding, guarded by {@link #lock}: the
 * callers hold the lock while they use the fields.
 */
public final class CipherState {

    public static final Object lock = new Object();

    public static int index;
    public static int first;
    public static int second;
    public static int firstRow;
    public static int firstCol;
    public static int secondRow;
    public static int secondCol;

    private CipherState() {
    }
}
