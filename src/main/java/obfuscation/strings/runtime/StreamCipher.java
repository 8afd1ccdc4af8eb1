package obfuscation.strings.runtime;

/**
 * Shared working fields of the app's in-code string decoding, guarded by {@link #LOCK}: the
 * callers hold the lock while they use the fields.
 */
public final class StreamCipher {

    public static final Object LOCK = new Object();

    public static int index;
    public static char temp;

    private StreamCipher() {
    }
}
