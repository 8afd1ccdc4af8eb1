/*
 * Reads the public-address state, decompression status and weight-on-wheels status through an
 * IICoreQuery, each with a URI path from decryptStream and its own numeric type. decryptStream
 * clones its key and state arrays and mixes cKey and iHash into them. It then updates the state
 * for each source char with a multiply-and-modulo step and XORs the result with that char and the
 * static keys set by initKeys. Format errors and empty replies return 0 or false, so those values
 * also mean failure.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import obfuscation.strings.runtime.StreamCipher;

public class IICoreSystemDataSource implements IICoreDataSource {
    private static int eventSeed = 0;
    private static int eventSeedNext = 1;

    private static final String TAG = IICoreSystemDataSource.class.getSimpleName();

    private IICoreQuery query;

    public IICoreSystemDataSource(Context context) {
        Log.v(TAG, "IICoreDataSource()");
        query = new IICoreQuery(context);
    }

    /**
     * Returns the first integer of the reply, or 0 when the reply is empty or badly formatted.
     */
    public int getPaState() {
        // Advance the shared sequence counters
        int next = eventSeed + 101;
        eventSeedNext = next % 128;
        Log.v(TAG, "getPaState()");

            int[] pa_state;
            try {
                pa_state = query.queryIntegers(IICoreQuery.formatUri(decryptStream("", "", "",
                        -1 - TextUtils.indexOf("", '0', 0), (char) (View.getDefaultSize(0, 0) + 26524)).intern(), 16));
                // Without this length check, the pa_state[0] read at the end would fail on an
                // empty reply.
                if (pa_state.length <= 0) {
                    return 0;
                }
            } catch (IICoreQuery.IICoreQueryFormatException e) {
                Log.exception(e);
                Log.e(TAG, "getPaState error: " + e.getLocalizedMessage());
                return 0;
            }

            int seed = eventSeed + 37;
            eventSeedNext = seed % 128;
            return pa_state[0];
    }

    /**
     * If eventSeed is 0, next is 5, which is odd, so the second branch runs and queries type 0
     * instead of type 1.
     */
    public boolean getDecompressionStatus() {
        // Advance the shared sequence counters; their parity selects the branch
        int next = eventSeed + 5;
        eventSeedNext = next % 128;

        boolean[] decompression_status;
        if (next % 2 == 0) {
            Log.v(TAG, "getDecompressionStatus()");

            try {
                decompression_status = query.queryBooleans(IICoreQuery.formatUri(decryptStream("", "", "",
                        android.os.Process.myPid() >> 51, (char) (23323 << Color.alpha(0))).intern(), 1));
                if (decompression_status.length <= 0) {
                    return false;
                }
            } catch (IICoreQuery.IICoreQueryFormatException e) {
                Log.exception(e);
                Log.e(TAG, "getPaState error: " + e.getLocalizedMessage());
                return false;
            }
        } else {
            Log.v(TAG, "getDecompressionStatus()");

            try {
                decompression_status = query.queryBooleans(IICoreQuery.formatUri(decryptStream("", "", "",
                        android.os.Process.myPid() >> 22, (char) (26524 - Color.alpha(0))).intern(), 0));
                if (decompression_status.length <= 0) {
                    return false;
                }
            } catch (IICoreQuery.IICoreQueryFormatException e) {
                Log.exception(e);
                Log.e(TAG, "getPaState error: " + e.getLocalizedMessage());
                return false;
            }
        }

        int seed = eventSeedNext + 1;
        eventSeed = seed % 128;
        // Continuing the trace, eventSeedNext of 5 gives a seed of 6, which is even, so element 0
        // is returned; an odd seed returns element 1.
        return seed % 2 != 0 ? decompression_status[1] : decompression_status[0];
    }

    /**
     * Uses queryBoolean for a single value rather than an array, so no length check is needed;
     * returns false on a format error.
     */
    public boolean getWeightOnWheelsStatus() {
        // Advance the shared sequence counters
        int next = eventSeed + 97;
        eventSeedNext = next % 128;
        Log.v(TAG, "getWeightOnWheelsStatus()");

        boolean weightOnWheels;

        try {
            weightOnWheels = query.queryBoolean(IICoreQuery.formatUri(decryptStream("", "", "",
                    View.MeasureSpec.getMode(0), (char) (26524 - Color.red(0))).intern(), 3));
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
            Log.e(TAG, "getWeightOnWheelsStatus() error: " + e.getLocalizedMessage());
            return false;
        }

        // The counters keep opposite parity, so this check never fails
        int seed = eventSeedNext + 57;
        eventSeed = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
        return weightOnWheels;
    }

    private static int keyInt = 0;
    private static long keyLong = 0;
    /**
     * keyInt, keyLong and keyChar are XORed into every output char of decryptStream.
     */
    private static char keyChar = 0x5DEA;

    /**
     * Both strkeyArray and strStreamSourceArray must have at least four chars, because the state
     * indexes run from 0 to 3 and slot 2 is changed before the loop starts.
     */
    private static String decryptStream(String strStreamSourceArray, String strsourceArray, String strkeyArray, int iHash, char cKey) {
        char[] sourceChars = null;
        if (strsourceArray != null) sourceChars = strsourceArray.toCharArray();

        char[] keyChars = null;
        if (strkeyArray != null) keyChars = strkeyArray.toCharArray();

        char[] streamSourceChars = null;
        if (strStreamSourceArray != null) streamSourceChars = strStreamSourceArray.toCharArray();

        // To avoid the obvious problem of this algorithm would have in multi-threaded environments
        // Synchronize decoding any other Strings
        synchronized (StreamCipher.LOCK) {
            // The clones keep each call's state changes local to that call.
            char bDone[] = (char[])keyChars.clone();
            char streamChars[] = (char[])streamSourceChars.clone();
            bDone[0] = (char)(bDone[0] ^ cKey);

            streamChars[2] = (char)(streamChars[2] + iHash);
            int sourceCharsLength = sourceChars.length;
            char[] decryptedChars = new char[sourceCharsLength];
            int wCurrent = 0;
            for (StreamCipher.index = 0; StreamCipher.index < sourceCharsLength; StreamCipher.index++) {
                // The slots cycle through 0 to 3: index 0 uses wCurrent 2 and atwMax 3, and index
                // 1 uses 3 and 0.
                wCurrent = (StreamCipher.index + 2) % 4;
                int atwMax = (StreamCipher.index + 3) % 4;
                // The product and sum are computed as int before the cast; taking % 65535 keeps
                // the new state below 65535.
                StreamCipher.temp = (char) ((bDone[StreamCipher.index % 4] * 32718 + streamChars[wCurrent]) % 65535);
                // The quotient by 65535 goes into the state slot as a carry for later steps.
                streamChars[atwMax] = (char) ((bDone[atwMax] * 32718 + streamChars[wCurrent]) / 65535);
                bDone[atwMax] = StreamCipher.temp;
                // XOR with keyLong widens the value to long, and the char cast keeps its low 16
                // bits.
                decryptedChars[StreamCipher.index] =
                        (char) (bDone[atwMax] ^ sourceChars[StreamCipher.index] ^ keyLong ^ keyInt ^ keyChar);
            }

            return new String(decryptedChars);
        }
    }

    static {
        initKeys();
        // Advance the shared sequence counters
        int next = eventSeed + 113;
        eventSeedNext = next % 128;
    }

    /**
     * Sets the three XOR keys that every decryptStream call reads; the static initializer runs
     * this once when the class loads.
     */
    static void initKeys() {
        keyInt = 0;
        keyLong = 0;
        keyChar = 0x5DEA;

    }
}
