package decoder.shared.state;

/**
 * Shared working fields of the app's in-code string decoding, guarded by {@link #lock}: the
 * callers hold the lock while they use the fields.
 */
public final class DecoderState {

    public static final Object lock = new Object();

    public static int index;
    public static char current;
    public static int rotation;

    private DecoderState() {
    }
}
