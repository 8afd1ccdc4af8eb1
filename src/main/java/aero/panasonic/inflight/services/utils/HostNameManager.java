/*
 * Holds the air server host name as static state. prepare resolves it once through decode and, on
 * the seatback, lets a non-empty configured IFE app server name replace it. getAirServerHostName
 * returns the cached value, decodes it lazily off the seatback, and on the seatback throws if
 * prepare has not run. decode shifts, rotates and optionally reverses characters while holding
 * DecoderState.lock.
 */
package aero.panasonic.inflight.services.utils;

import aero.panasonic.inflight.services.data.iicore.datasource.IICoreConfigDataSource;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import decoder.shared.state.DecoderState;

public class HostNameManager {
    private static String hostName;

    private static int charOffset;

    private static final String TAG = "HostNameManager";

    private static boolean prepared = false;

    static {
        // charOffset must be set before decode runs, since decode subtracts it from every
        // character; the value decoded here is not stored.
        initCharOffset();
        decode("", 30 - ImageFormat.getBitsPerPixel(0), false, 164 - Color.blue(0),
                29 - TextUtils.lastIndexOf("", '0', 0)).intern();
    }

    /**
     * With the method synchronized and the prepared flag set, only the first call resolves the
     * name; later calls return at once, even with a different Context.
     */
    public static synchronized void prepare(Context context) {
        if (prepared) {
            return;
        }
        resolveAirServerHostName(context);
        prepared = true;
    }

    private static void resolveAirServerHostName(Context context) {
        float maxVolume = AudioTrack.getMaxVolume();
        hostName = decode("", 31 - (android.os.Process.myTid() >> 22), false,
                164 - (KeyEvent.getMaxKeyCode() >> 16),
                31 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();

        // On the seatback the configured IFE app server overrides the default host
        if (ServiceUtil.isOnSeatback()) {
            String ifeAppServerHost = IICoreConfigDataSource.getInstance(context).getIfeAppServerHostName();
            Log.v(TAG, "IICoreConfigDataSource=" + ifeAppServerHost);
            // A null or empty configured name keeps the decoded default.
            if (ifeAppServerHost != null && !ifeAppServerHost.isEmpty()) {
                hostName = ifeAppServerHost;
            }
        }

        Log.v(TAG, "mAirServerHostName=" + hostName);
    }

    // Decodes an encoded string; the shared state in DecoderState is guarded by its lock.
    private static String decode(String cSet1, int numChar, boolean decide, int numberChar, int sCo) {
        char[] bt, holder, ansConverter;
        bt = (cSet1 != null) ? cSet1.toCharArray() : null;

        synchronized (DecoderState.lock) {
            // Each of the first numChar characters is shifted by numberChar minus charOffset, so
            // cSet1 must be at least numChar long; with a net shift of 1, 'A' becomes 'B'.
            holder = new char[numChar];

            // shift each char
            for (DecoderState.index = 0; DecoderState.index < numChar; DecoderState.index++) {
                DecoderState.current = bt[DecoderState.index];
                holder[DecoderState.index] = (char) (DecoderState.current + numberChar);
                holder[DecoderState.index] -= charOffset;
            }

            // rotate left by sCo chars
            if (sCo > 0) {
                // Rotation needs sCo no larger than numChar: with "abcde" and sCo 2, str[2..4]
                // moves to the front and str[0..1] to the end, giving "cdeab".
                DecoderState.rotation = sCo;
                char[] str = new char[numChar];

                System.arraycopy(holder, 0, str, 0, numChar);
                System.arraycopy(str, 0, holder, numChar - DecoderState.rotation, DecoderState.rotation);
                System.arraycopy(str, DecoderState.rotation, holder, 0, numChar - DecoderState.rotation);
            }

            // reverse the chars
            if (decide) {
                ansConverter = new char[numChar];
                // Reverses the rotated result, so "cdeab" becomes "baedc".
                for (DecoderState.index = 0; DecoderState.index < numChar; DecoderState.index++) {
                    ansConverter[DecoderState.index] = holder[numChar - DecoderState.index - 1];
                }
                holder = ansConverter;
            }

            return new String(holder);
        }
    }

    public static String getAirServerHostName() {
        // A name cached by prepare or by an earlier call is returned as is.
        if (hostName != null) {
            return hostName;
        }

        if (ServiceUtil.isOnSeatback()) {

            throw new RuntimeException("HostNameManager.prepare(Context) need to be called on seat");
        }

        // Off the seatback the name is decoded on first use and cached for later calls.
        return hostName = decode("", TextUtils.getOffsetAfter("", 0) + 31, false,
                164 - View.MeasureSpec.makeMeasureSpec(0, 0),
                30 - ExpandableListView.getPackedPositionGroup(0L)).intern();
    }

    public static String getGrndServerHostName() {
        // Fixed name, independent of prepare and of the seatback check.
        return "ground-host.example";
    }

    static void initCharOffset() {
        // Invoked from the static initializer before its decode call.
        charOffset = 62;
    }
}
