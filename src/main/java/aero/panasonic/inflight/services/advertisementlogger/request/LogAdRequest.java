/*
 * Builds the ad impression request: a form-encoded body made from the parcelable's fields, a
 * content-type header, an HTTP method code, and a request path produced by decodeString. The
 * static stateA and stateB counters are shared by all instances and are updated by the static
 * block and by several methods as they run. getMethod's result depends on stateA. Loading the
 * class runs initKeys, which sets key before decodeString uses it.
 */
package aero.panasonic.inflight.services.advertisementlogger.request;

import aero.panasonic.inflight.services.utils.Log;

import android.graphics.Color;

import strings.runtime.support.CharDecoder;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class LogAdRequest extends aero.panasonic.inflight.services.advertisementlogger.request.AdLoggerBaseRequest {

    private static final java.lang.String TAG;

    static {
        TAG = LogAdRequest.class.getSimpleName();
    }

    /**
     * Set by initKeys and used by decodeString both for CharDecoder.decrypt and for mixing each
     * output char.
     */
    private static long key;

    private static int stateA = 1;
    private static int stateB;

    static {
        initKeys();
        // stateA starts at 1, so i is 32, stateB becomes 0, and the even value skips the branch.
        int i = stateA + 31;
        stateB = i % 128;
        if (i % 2 != 0) {
            int i1 = 32 / 0;
        }
    }

    static void initKeys() {
        key = -6505280656866426274L;
    }

    /**
     * May be null, in which case the payload is an empty string.
     */
    private aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable parcelable;

    public LogAdRequest(aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable request) { parcelable = request; }

    @Override
    protected java.lang.String getRequestPath() {
        final java.lang.StringBuilder sb = new java.lang.StringBuilder();
// The path text comes only from decodeString and its arguments; nothing from the parcelable goes
// into it.
sb.append(decodeString("", Color.blue(0)).intern());
        Log.v(TAG, "The Request URL is: " + sb);
        final java.lang.String path = sb.toString();
        int i = stateA + 13;
        stateB = i % 128;
        int i2 = i % 2;
        return path;
    }

    /**
     * Returns the HTTP method code of the request.
     *
     * @return HTTP method code.
     */
    @Override
    public int getMethod() {
        // With stateA at its initial 1, i is 36, so method is 1; counter then becomes 118, which
        // is even and skips the branch.
        int counter = stateA;
        int i = counter + 35;
        stateB = i % 128;
        int method = i % 2 != 0 ? 0 : 1;
        counter += 117;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            ((LogAdRequest) null).superHashCode();
            throw null;
        }
        return method;
    }

    private java.lang.String getPayload() {
        final java.lang.StringBuilder sb = new java.lang.StringBuilder();

        if(parcelable != null) {
            int i = stateB + 83;
            stateA = i % 128;
            if (i % 2 == 0) {
                parcelable.getAdId();
                throw null;
            }
            // The ad id leads the body with no key; each later field is appended as &name=value
            // only when present.
            if (parcelable.getAdId() != null && !parcelable.getAdId().isEmpty()) {
                int i1 = stateB + 109;
                stateA = i1 % 128;
                if (i1 % 2 == 0) {
                    sb.append("").append(parcelable.getAdId());
                    ((LogAdRequest) null).superHashCode();
                    throw null;
                }
                sb.append("");
                sb.append(parcelable.getAdId());
            }
            if(parcelable.getZonePath() != null) {
                int i1 = stateA + 21;
                stateB = i1 % 128;
                if (i1 % 2 != 0) {
                    boolean empty = parcelable.getZonePath().isEmpty();
                    int i2 = 39 / 0;
                    if (!empty) {
                        sb.append("&zone_path=");
                        sb.append(parcelable.getZonePath());
                    }
                } else if (!parcelable.getZonePath().isEmpty()) {
                    sb.append("&zone_path=");
                    sb.append(parcelable.getZonePath());
                }
            }
            // Strings are skipped when null or empty, and numbers when -1. For example, ad id A1,
            // language en and event type 2 with no other fields give
            // A1&language_id=en&event_type=2.
            if(parcelable.getDestinationType() != null && !parcelable.getDestinationType().isEmpty()) {
                sb.append("&type=");
                sb.append(parcelable.getDestinationType());
            }
            if(parcelable.getLanguage() != null && !parcelable.getLanguage().isEmpty()) {
                sb.append("&language_id=");
                sb.append(parcelable.getLanguage());
                int i3 = stateA + 5;
                stateB = i3 % 128;
                int i2 = i3 % 2;
            }
            if (parcelable.getEventType() != -1) {
                sb.append("&event_type=");
                sb.append(parcelable.getEventType());
                int i4 = stateB + 119;
                stateA = i4 % 128;
                int i2 = i4 % 2;
            }
            if (parcelable.getElapsedDuration() != -1L) {
                int i5 = stateB + 37;
                stateA = i5 % 128;
                int i2 = i5 % 2;
                sb.append("&duration_watched=");
                sb.append(parcelable.getElapsedDuration());
                int i6 = stateA + 13;
                stateB = i6 % 128;
                int i7 = i6 % 2;
            }
        }
        return sb.toString();
    }

    @Override
    public byte[] getBody() {
        byte[] postParamsByte = null;
        try {
            Log.v(TAG, "Post Params " + getPayload().toString());
            // The payload is built twice, once for the log and once for the bytes; if encoding
            // fails, the error is logged and the body is null.
            postParamsByte = getPayload().toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.exception(e);
            return null;
        }
        int i = stateA + 29;
        stateB = i % 128;
        int i2 = i % 2;
        return postParamsByte;
    }


    /**
     * Returns Mapping of headers.
     *
     * @return Mapping of headers.
     */
    @Override
    public Map<String, String> getHeaders() {
        // Builds a new map on each call; form-urlencoded matches the &-joined name=value body from
        // getPayload.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("content-type", "application/x-www-form-urlencoded");
        int i = stateB + 31;
        stateA = i % 128;
        int i2 = i % 2;
        return headers;
    }

    /**
     * Has CharDecoder.decrypt transform the chars using key and length. It then mixes each char
     * from index 4 on with one of the first four chars and with (index - 4) * key, and returns
     * everything after those four chars.
     */
    private static String decodeString(String b, int length) {
        char[] c =  b != null ? b.toCharArray() : null;
        // CharDecoder's shared index and previous fields are the loop state, so the work runs
        // under its lock.
        synchronized (CharDecoder.lock) {
            char[] c2 = CharDecoder.decrypt(key, c, length);
            CharDecoder.index = 4;
            while (CharDecoder.index < c2.length) {
                CharDecoder.previous = CharDecoder.index - 4;
                c2[CharDecoder.index] = (char) (int) (c2[CharDecoder.index] ^ c2[CharDecoder.index % 4]
                        ^ CharDecoder.previous * key);
                CharDecoder.index++;
            }
            return new String(c2, 4, c2.length - 4);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
