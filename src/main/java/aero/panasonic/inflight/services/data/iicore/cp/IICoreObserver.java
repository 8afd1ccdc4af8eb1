/*
 * Registers this ContentObserver with the given Context's ContentResolver for one URI per id in
 * two static id sets, and forwards each change notification to a weakly held IICoreListener. The
 * constructor registers, setListener replays a change for every primary id so a new listener can
 * read current values at once, and onDestroy unregisters. The base URI strings are produced by
 * decryptString, which maps encoded input through a static table under CipherState.lock, using
 * settings fixed by initCipher in the static initializer. The Context and listener are both held
 * weakly, so once either is collected, unregistering or forwarding stops without error.
 */
package aero.panasonic.inflight.services.data.iicore.cp;

import aero.panasonic.inflight.services.utils.Log;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import cipher.runtime.state.CipherState;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * Content provider observer that notifies changes in CP primeId.
 */
public class IICoreObserver extends ContentObserver {

    private static final String TAG = IICoreObserver.class.getSimpleName();
    /**
     * A HashSet keeps each id once but iterates in no fixed order, so registration and replay do
     * not follow the order of the add calls below.
     */
    private static final Set<Integer> primaryIds = new HashSet<Integer>();
    /**
     * These ids are registered by the constructor but, unlike primaryIds, are not replayed by
     * setListener.
     */
    private static final Set<Integer> readingLightIds = new HashSet<Integer>();

    // lookup table and settings used to decode string literals
    private static char[] cipherTable;
    private static boolean useByteInput;
    private static boolean useCharInput;
    private static int cipherShift;

    static {
        // Runs before any instance exists, so every decryptString call from the constructor or
        // setListener sees the settings initCipher assigns.
        initCipher();
        // primary ids observed on this CP
        primaryIds.add(Integer.valueOf(0x0000));
        primaryIds.add(Integer.valueOf(0x0010));
        primaryIds.add(Integer.valueOf(0x0024));
        primaryIds.add(Integer.valueOf(0x001f));
        primaryIds.add(Integer.valueOf(0x0022));
        primaryIds.add(Integer.valueOf(0x009e));
        primaryIds.add(Integer.valueOf(0x009f));
        primaryIds.add(Integer.valueOf(0x002e));
        primaryIds.add(Integer.valueOf(0x002a));
        primaryIds.add(Integer.valueOf(0x00b0));
        primaryIds.add(Integer.valueOf(0x0023));
        primaryIds.add(Integer.valueOf(0x00ad));
        primaryIds.add(Integer.valueOf(0x00b1));
        primaryIds.add(Integer.valueOf(0x001d));
        primaryIds.add(Integer.valueOf(0x00ac));
        primaryIds.add(Integer.valueOf(0x00ab));
        primaryIds.add(Integer.valueOf(0x002c));
        primaryIds.add(Integer.valueOf(0x0040));
        primaryIds.add(Integer.valueOf(0x007e));
        primaryIds.add(Integer.valueOf(0x0019));
        primaryIds.add(Integer.valueOf(0x0021));
        primaryIds.add(Integer.valueOf(0x002f));
        primaryIds.add(Integer.valueOf(0x002b));
        primaryIds.add(Integer.valueOf(0x0020));
        primaryIds.add(Integer.valueOf(0x0034));
        primaryIds.add(Integer.valueOf(0x00b2));
        primaryIds.add(Integer.valueOf(0x001a));
        primaryIds.add(Integer.valueOf(0x001e));
        primaryIds.add(Integer.valueOf(0x00e5));
        primaryIds.add(Integer.valueOf(0x001c));
        primaryIds.add(Integer.valueOf(0x0025));
        primaryIds.add(Integer.valueOf(0x0026));
        primaryIds.add(Integer.valueOf(0x0027));
        primaryIds.add(Integer.valueOf(0x0028));
        primaryIds.add(Integer.valueOf(0x00b3));
        primaryIds.add(Integer.valueOf(0x00b4));
    }

    //reading light observer for 0x410, 0x350, 0x360
    static {
        readingLightIds.add(Integer.valueOf(0x0410));
        readingLightIds.add(Integer.valueOf(0x0350));
        readingLightIds.add(Integer.valueOf(0x0360));
    }

    /**
     * Held weakly so the observer does not keep the Context alive; if it has been collected,
     * onDestroy cannot reach the resolver and the registrations remain.
     */
    private WeakReference<Context> contextRef;
    private WeakReference<IICoreListener> listenerRef;

    /**
     * Observe content provider primary Id changes.
     *
     * @param handler
     */
    public IICoreObserver(Handler handler, Context context) {
        super(handler);
        Log.v(TAG, "IICoreObserver()");
        contextRef = new WeakReference<Context>(context);
        // With a null context nothing is registered, and onDestroy later finds no context and does
        // nothing.
        if (context != null) {
            final ContentResolver contentResolver = context.getContentResolver();
            for (Integer primaryId : primaryIds) {
                // The id is appended as a decimal number right after the decoded base, with no
                // separator added here, e.g. 0x0024 appends "36". notifyForDescendants is false,
                // so only notifications for exactly this URI arrive.
                contentResolver.registerContentObserver(Uri.parse(decryptString(null, KeyEvent.getDeadChar(0, 0) + 127, null, "").intern() + primaryId), false, this);
            }
            for (Integer primaryId : readingLightIds) {
                // Same scheme for reading-light ids, e.g. 0x0410 appends "1040".
                contentResolver.registerContentObserver(Uri.parse(decryptString(null, Color.blue(0) + 127, null, "").intern() + primaryId), false, this);
            }
        }
    }

    /**
     * Remove observer.
     */
    public void onDestroy() {
        // One unregister call removes this observer from every URI it was registered for in the
        // loops above.
        if (contextRef.get() != null) {
            contextRef.get().getContentResolver().unregisterContentObserver(this);
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        // Older single-argument callbacks pass on a null URI, so listeners must accept null.
        onChange(selfChange, null);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        Log.v(TAG, "onChange() " + ((uri != null) ? uri.toString() : null));
        // Notifications that arrive before setListener is called are logged and dropped.
        if (listenerRef != null) {
            if (listenerRef.get() != null) {
                listenerRef.get().onChange(uri);
            }
        }
    }

    /**
     * Set listener for when CP primary id's value change.
     *
     * @param listener
     */
    public void setListener(IICoreListener listener) {
        // Replacing the reference drops the previous listener; a null listener leaves a wrapper
        // whose get() is null, so no replay happens and later changes are ignored.
        listenerRef = new WeakReference<IICoreListener>(listener);
        if (listenerRef.get() != null) {
            for (Integer primaryId : primaryIds) {
                // Goes through onChange with selfChange true, so the listener sees the same call
                // as for a real change. The URI comes from formatUri, which puts "/" between base
                // and id, unlike the constructor's plain concatenation.
                onChange(true, IICoreQuery.formatUri(decryptString(null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), null, "").intern(), primaryId));
            }
        }
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Returning true means changes this observer's own notifyChange calls cause are delivered
        // to it too.
        return true;
    }

    /**
     * Decodes an encoded string literal.
     */
    private static String decryptString(int[] codes, int offset, String chars, String bytes) {
        // Output is built back to front: with length 3, out[0] reads input index 2 and out[2]
        // reads index 0. Each char is table[code plus or minus offset] minus shift, where the byte
        // path adds offset and the other two paths subtract it.
        try {
            byte[] byteCodes = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            String result;
            // CipherState.index and length are static fields of another class, so every use of
            // them must hold this lock or concurrent decoding would corrupt the counters.
            synchronized (CipherState.lock) {
                char[] table = cipherTable;
                int shift = cipherShift;
                // The flags are checked in order, so when useByteInput is set the char and int
                // inputs are ignored even if given.
                if (useByteInput) {
                    // A null bytes argument leaves byteCodes null and this line throws
                    // NullPointerException, which the catch below passes on unchanged.
                    char[] out = new char[CipherState.length = byteCodes.length];
                    CipherState.index = 0;
                    while (CipherState.index < CipherState.length) {
                        out[CipherState.index] = (char) (table[byteCodes[CipherState.length - 1
                                - CipherState.index] + offset] - shift);
                        CipherState.index++;
                    }
                    return new String(out);
                }
                if (useCharInput) {
                    char[] out = new char[CipherState.length = charCodes.length];
                    CipherState.index = 0;
                    while (CipherState.index < CipherState.length) {
                        out[CipherState.index] = (char) (table[charCodes[CipherState.length - 1
                                - CipherState.index] - offset] - shift);
                        CipherState.index++;
                    }
                    return new String(out);
                }
                char[] out = new char[CipherState.length = codes.length];
                CipherState.index = 0;
                while (CipherState.index < CipherState.length) {
                    out[CipherState.index] = (char) (table[codes[CipherState.length - 1
                            - CipherState.index] - offset] - shift);
                    CipherState.index++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            // Lets checked exceptions such as UnsupportedEncodingException escape without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Package-private and can be called again, which resets the flags, shift and table for every
     * later decode.
     */
    static void initCipher() {
        useCharInput = true;
        useByteInput = true;
        cipherShift = 156;
        cipherTable = new char[]{};
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
