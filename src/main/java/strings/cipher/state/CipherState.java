package strings.cipher.state;

/**
 * Shared working fields of the app's in-code string decoding, guarded by {@link #lock}: the
 * callers hold the lock while they use the fields.
 */
public final class CipherState {

    public static final Object lock = new Object();

    public static int index;
    public static char value;

    private CipherState() {
    }
}
