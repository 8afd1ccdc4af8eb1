/*
 * Reads one flight-data value by numeric type through an IICoreQuery built from the given Context
 * and returns it with its first and last characters removed. The URI path comes from
 * decryptString, which runs under CharCipher.LOCK and maps each input element through the static
 * table and offset that initKeys sets during class loading. A query format error, or a reply too
 * short to trim, gives null instead of an exception.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;

import obfuscation.strings.runtime.CharCipher;

public class IICoreFlightdataDataSource implements IICoreDataSource {
    private static int eventSeed = 0;
    private static int eventSeedNext = 1;
    private static final String TAG = IICoreFlightdataDataSource.class.getSimpleName();

    /**
     * Created once in the constructor and used by every lookup on this instance.
     */
    private IICoreQuery query;

    public IICoreFlightdataDataSource(Context context) {
        Log.v(TAG, "IICoreDataSource()");
        query = new IICoreQuery(context);
    }

    /**
     *  Remove the quotes from the response string for accurate return.
     */
    public String queryFromIIcoreQuery(int type) {

        String value;
        try {
            value = query.queryString(IICoreQuery.formatUri(
                    decryptString(null, null, 127 - (ViewConfiguration.getTouchSlop() >> 8), "").intern(), type));
            // Trimming a five-character reply keeps indexes 1 to 3, three characters in all; a
            // reply of one or zero characters makes substring throw, which the second catch
            // handles.
            value = value.substring(1, value.length() - 1);

            Log.v(TAG, type + ";    value:  " + value);
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.w(TAG, type + ";    exception:  " + e.getMessage());
            // Format errors are logged at warning level and end up as null, so callers must check
            // the result for null.
            return null;
        } catch (IndexOutOfBoundsException e) {
            // Response too short to carry the surrounding quotes
            return null;
        }

        // Advance the shared sequence counters
        int next = eventSeed + 85;
        eventSeedNext = next % 128;
        return value;
    }

    /**
     * Reads the input from its last element to its first, looks each element up in table and
     * subtracts offset, so the output comes out in reverse order. The byte form adds speedUnitBase
     * to the lookup index; the char and int forms subtract it. Only one input is read: useBytes is
     * tested first, then useChars, then the int array is used.
     */
    private static String decryptString(
            int[] stringIntsArray, String stringArray, int speedUnitBase, String stringBytesArray)
    {
        byte[] stringBytes = null;
        if (stringBytesArray != null) {
            try {
                // ISO-8859-1 gives one byte per char, so the byte count matches the string length;
                // every Java platform must support this charset.
                stringBytes = stringBytesArray.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        }

        char[] stringChars = null;
        if (stringArray != null) stringChars = stringArray.toCharArray();

        // To avoid the obvious problem of this algorithm would have in multi-threaded environments
        // Synchronize decoding any other Strings
        synchronized (CharCipher.LOCK) {

            char[] mapping = table;
            int fAmount = offset;

            if (useBytes) {

                // CharCipher.length and CharCipher.index are shared static fields, so the whole
                // loop must stay inside the lock.
                CharCipher.length = stringBytes.length;
                char[] decryptedChars = new char[CharCipher.length];

                for (CharCipher.index = 0; CharCipher.index < CharCipher.length; CharCipher.index++) {
                    // With a length of 3, index 0 reads element 2 and index 2 reads element 0.
                    decryptedChars[CharCipher.index] =
                            (char) (mapping[stringBytes[CharCipher.length-1-CharCipher.index] + speedUnitBase] - fAmount);
                }

                return new String(decryptedChars);

            } else if (useChars) {

                CharCipher.length = stringChars.length;
                char[] decryptedChars = new char[CharCipher.length];

                for (CharCipher.index = 0; CharCipher.index < CharCipher.length; CharCipher.index++) {
                    decryptedChars[CharCipher.index] =
                            (char) (mapping[stringChars[CharCipher.length-1-CharCipher.index] - speedUnitBase] - fAmount);
                }

                return new String(decryptedChars);

            } else {

                CharCipher.length = stringIntsArray.length;
                char[] decryptedChars = new char[CharCipher.length];

                for (CharCipher.index = 0; CharCipher.index < CharCipher.length; CharCipher.index++) {
                    decryptedChars[CharCipher.index] =
                            (char) (mapping[stringIntsArray[CharCipher.length-1-CharCipher.index] - speedUnitBase] - fAmount);
                }

                return new String(decryptedChars);
            }
        }
    }

    private static boolean useChars = false;
    private static boolean useBytes = false;
    private static int offset = 0;
    /**
     * Lookup table for decryptString, indexed by each input element after the speedUnitBase shift.
     */
    private static char[] table;

    static {
        // Fills the static fields before any decryptString call can read them, because the static
        // initializer runs when the class loads.
        initKeys();
        // Advance the shared sequence counters
        int next = eventSeed + 31;
        eventSeedNext = next % 128;
    }

    static void initKeys() {
        useChars = true;
        useBytes = true;
        offset = 109;
        table = new char[]{};

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the checked exception propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
