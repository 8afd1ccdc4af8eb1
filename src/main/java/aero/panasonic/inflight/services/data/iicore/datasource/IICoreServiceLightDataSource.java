/*
 * Reads the reading-light and attendant-call states as integer arrays through an IICoreQuery,
 * using query types 848 and 864. Each URI path comes from decryptBlocks, which runs a 16-round
 * Feistel network over pairs of ints under BlockCipher.LOCK. It works on a copy of keySchedule,
 * which initKeys fills when the class loads. Query format errors are logged and turned into an
 * empty list or 0, so those results also mean failure.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewConfiguration;

import obfuscation.strings.runtime.BlockCipher;

import java.util.ArrayList;
import java.util.List;

public class IICoreServiceLightDataSource implements IICoreDataSource {

    private static int eventSeedNext = 1;
    private static int eventSeed = 0;

    private static final String TAG = IICoreServiceLightDataSource.class.getSimpleName();

    private IICoreQuery query;

    public IICoreServiceLightDataSource(Context context) {
        Log.v(TAG, "IICoreDataSource()");
        query = new IICoreQuery(context);
    }

    /**
     * Returns a list that holds at most the first value in the reply; a format error gives an
     * empty list, not null.
     */
    public List<Integer> getReadingLight() {
        Log.v(TAG, "getReadingLight(): ");

        List<Integer> readingLight = new ArrayList<>();
        try {
            int[] reading_light = query.queryIntegers(IICoreQuery.formatUri(
                    decryptBlocks(new int[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 59).intern(), 848));

            readingLight.add(reading_light[0]);

        } catch ( IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
            return readingLight;
        }

        // Advance the shared sequence counters
        int next = eventSeedNext + 73;
        eventSeed = next % 128;
        return readingLight;
    }

    /**
     * Returns the first integer in the reply, or 0 on a format error, so callers cannot tell a
     * failed query from a real 0.
     */
    public int getAttendantCall() {
        // Advance the shared sequence counters
        int next = eventSeed + 115;
        eventSeedNext = next % 128;
        Log.v(TAG, "getAttendantCall()");

        int attendantCall;
        try {
            int[] attendant_call = query.queryIntegers(IICoreQuery.formatUri(
                    decryptBlocks(new int[]{}, Color.green(0) + 59).intern(), 864));

            attendantCall = attendant_call[0];

        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
            return 0;
        }

        // The counters keep opposite parity, so this check never fails
        int seed = eventSeedNext + 21;
        eventSeed = seed % 128;
        if (seed % 2 != 0) {
            ((IICoreServiceLightDataSource) null).superHashCode();
            throw null;
        }
        return attendantCall;
    }

    /**
     * Treats each pair of ints as one 64-bit block, runs it through the rounds and writes four
     * chars per pair, then cuts the result to strLength. For example, three pairs make 12 chars,
     * and a strLength of 10 keeps the first ten.
     */
    private static String decryptBlocks(int[] intsArray, int strLength) {

        // To avoid the obvious problem of this algorithm would have in multi-threaded environments
        // Synchronize decoding any other Strings
        synchronized (BlockCipher.LOCK) {
            char[] buffer = new char[4];
            // Each int yields two chars, so the buffer is twice the input length; the loop reads
            // index + 1, so intsArray needs an even length.
            char[] decryptedChars = new char[intsArray.length << 1];

            // expandKey rewrites the key between blocks, so the loop works on a clone and
            // keySchedule keeps its value for later calls.
            int[] localKey = keySchedule.clone();
            for (BlockCipher.index = 0; BlockCipher.index < intsArray.length; BlockCipher.index += 2) {
                buffer[0] = (char) (intsArray[BlockCipher.index] >> 16);
                buffer[1] = (char) (intsArray[BlockCipher.index]);
                buffer[2] = (char) (intsArray[BlockCipher.index + 1] >> 16);
                buffer[3] = (char) (intsArray[BlockCipher.index + 1]);
                // Joins the two 16-bit halves back into one int; the char casts above keep only
                // the low 16 bits of each value.
                BlockCipher.left = (buffer[0] << 16) + buffer[1];
                BlockCipher.right = (buffer[2] << 16) + buffer[3];
                BlockCipher.expandKey(localKey);
                // Each round XORs left with one subkey, mixes it into right through round, then
                // swaps the halves; together with the two final XORs this needs at least 18 key
                // entries.
                for (int k = 0; k < 16; k++) {
                    BlockCipher.left ^= localKey[k];
                    BlockCipher.right = BlockCipher.round(BlockCipher.left) ^ BlockCipher.right;
                    int t = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = t;
                }
                // Undoes the swap from the last round before the final XORs, as a Feistel network
                // requires.
                int t = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = t;
                BlockCipher.right ^= localKey[16];
                BlockCipher.left ^= localKey[17];
                // The unsigned shift stops the sign bit from spreading into the high char; the
                // casts keep 16 bits each.
                buffer[0] = (char) (BlockCipher.left >>> 16);
                buffer[1] = (char) (BlockCipher.left);
                buffer[2] = (char) (BlockCipher.right >>> 16);
                buffer[3] = (char) (BlockCipher.right);
                // Changes the key again after each block, so each block is decoded with a
                // different key state.
                BlockCipher.expandKey(localKey);
                decryptedChars[BlockCipher.index << 1] = buffer[0];
                decryptedChars[(BlockCipher.index << 1) + 1] = buffer[1];
                decryptedChars[(BlockCipher.index << 1) + 2] = buffer[2];
                decryptedChars[(BlockCipher.index << 1) + 3] = buffer[3];
            }
            // Drops the chars past strLength that the last block added as padding.
            return new String(decryptedChars, 0, strLength);
        }
    }

    private static int[] keySchedule;

    static {
        initKeys();
        // The counters keep opposite parity, so this check never fails
        int next = eventSeedNext + 87;
        eventSeed = next % 128;
        if (next % 2 != 0) {
            ((IICoreServiceLightDataSource) null).superHashCode();
            throw null;
        }
    }

    static void initKeys() {
        keySchedule = new int[]{};

    }

    /**
     * Returns Object's identity-based hash, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
