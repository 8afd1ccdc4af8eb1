package obfuscation.strings.runtime;

/**
 * Shared working fields of the app's in-code string decoding, guarded by {@link #LOCK}: the
 * callers hold the lock while they use the fields.
 */
public final class CharCipher {

    public static final Object LOCK = new Object();

    public static int index;
    public static int length;

    private CharCipher() {
    }
}
