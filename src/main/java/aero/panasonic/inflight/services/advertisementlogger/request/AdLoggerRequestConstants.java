/*
 * Holds the query delimiters and the error and data JSON keys used by the ad logger requests; the
 * base request looks for the error key in each response. Loading the class first runs initKeys,
 * which sets the bases, the offset and the byte table. Only then does it run decode, whose
 * interned result is not kept.
 */
package aero.panasonic.inflight.services.advertisementlogger.request;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import strings.runtime.support.DecoderState;

public class AdLoggerRequestConstants {

    protected static final String PARAM_DELIMITER = "?";
    protected static final String PARAM_SEAPRATOR = "=";
    protected static final String PARAM_COMMA = ",";
    protected static final String PARAM_COMBINE = "&";
    /**
     * Response key whose object's code field becomes the reported error code.
     */
    public static final String ERROR = "error";
    public static final String DATA = "data";




    /**
     * Inputs to decode, set by initKeys; the static block calls initKeys first so decode never
     * sees them unset.
     */
    private static int lengthBase;
    private static int charBase;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int offset;

    private static int stateA = 1;
    private static int stateB;

    static {
        initKeys();
        decode(View.combineMeasuredStates(0, 0) - 125,
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 917105678, KeyEvent.getDeadChar(0, 0) - 890317229,
                (byte) (-16777138 - Color.rgb(0, 0, 0)), (short) (4 - TextUtils.lastIndexOf("", '0', 0))).intern();
        // stateB starts at 0, so i is 35, stateA becomes 35, and the odd value skips the branch.
        int i = stateB + 35;
        stateA = i % 128;
        if (i % 2 == 0) {
            ((AdLoggerRequestConstants) null).superHashCode();
            throw null;
        }
    }

    /**
     * byteTable is set non-null, so decode reads bytes rather than shorts.
     */
    static void initKeys() {
        lengthBase = 124;
        charBase = 890317276;
        offset = -917105678;
        byteTable =
            new byte[] {};


    }
    /***
     * Decodes a string from the key table.
     * @param lengthOffset added to the length base; -1 as result reads the length from the table
     * @param tableIndex index into the key table
     * @param charOffset added to the char base to give the first char
     * @param mask xor mask for each following char
     * @param shift added to each table value
     * @return the decoded string
     */
private static String decode(int lengthOffset, int tableIndex, int charOffset, byte mask, short shift) {
    // DecoderState's shared fields serve as the loop variables, so the whole build runs under its
    // lock.
    synchronized (DecoderState.lock) {
        StringBuilder builder2 = new StringBuilder();
        int length = lengthOffset + lengthBase;
        int lengthFromTable = 0;
        // A computed length of -1 means the real length is read from the table at offset +
        // tableIndex.
        if (length == -1) {
            lengthFromTable = 1;
        }
        if (lengthFromTable != 0) {
            if (byteTable != null) {
                length = (byte) (byteTable[offset + tableIndex] + lengthBase);
            } else {
                length = (short) (shortTable[offset + tableIndex] + lengthBase);
            }
        }
        // A length of zero or below yields an empty string. For a length of 3, the result is the
        // start char plus two more chars. Each of those is the previous char plus a table entry,
        // shifted and masked, with the table read backward.
        if (length > 0) {
            DecoderState.index = tableIndex + length - 2 + offset + lengthFromTable;
            DecoderState.current = (char) (charOffset + charBase);
            builder2.append(DecoderState.current);
            DecoderState.previous = DecoderState.current;
            DecoderState.position = 1;
            while (DecoderState.position < length) {
                if (byteTable != null) {
                    byte value = byteTable[DecoderState.index--];
                    DecoderState.current = (char) (DecoderState.previous + ((byte) (value + shift) ^ mask));
                } else {
                    short value = shortTable[DecoderState.index--];
                    DecoderState.current = (char) (DecoderState.previous + ((short) (value + shift) ^ mask));
                }
                builder2.append(DecoderState.current);
                DecoderState.previous = DecoderState.current;
                DecoderState.position++;
            }
        }
        return builder2.toString();
    }
}

    private int superHashCode() {
        return super.hashCode();
    }
}
