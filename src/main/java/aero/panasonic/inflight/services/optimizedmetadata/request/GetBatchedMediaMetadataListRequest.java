/*
 * Represents one batch of a media metadata list request, sending only its own slice of media URIs
 * while taking every other filter value from the full parent parcelable. The batch builds its
 * request path from a prefix returned by decode, followed by a query string assembled from the
 * filter fields. decode depends on the static table, key and flags that initTables sets once in
 * the static initializer. decode also uses the shared DecoderState counters, so it runs under
 * DecoderState.lock.
 */
package aero.panasonic.inflight.services.optimizedmetadata.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Process;

import util.text.decoding.DecoderState;

import java.util.List;

public class GetBatchedMediaMetadataListRequest extends GetMediaMetadataListRequest {

    /**
     * Static decode state, set once when the class loads and read on every decode call.
     */
    private static char[] table;
    private static int key;
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;

    static {
        initTables();
    }

    private List<String> mediaUriList;
    private MetadataRequestParcelable requestParcelable;
    private static final String TAG = GetBatchedMediaMetadataListRequest.class.getSimpleName();

    /**
     * The whole parcelable is kept so that language, fields, seat class and tier are the same for
     * every batch, while mediaUriList holds only this batch's slice.
     */
    public GetBatchedMediaMetadataListRequest(MetadataRequestParcelable parcelable,
                                              boolean isJsonResponse, List<String> mediaUriList) {
        super(parcelable,isJsonResponse);
        requestParcelable = parcelable;
        this.mediaUriList = mediaUriList;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    protected String getRequestPath() {
        StringBuilder response = new StringBuilder();
        // The path prefix comes from decode, and the query string is appended after it at the end.
        response.append(decode(Process.getGidForName("") + 128, null, null, "").intern());
        StringBuilder urlBuilder = new StringBuilder();
        if (requestParcelable != null && requestParcelable.getMetadataFilterParcelable()!= null) {
            String seatClass;
            MetadataFilterParcelable parcelable = requestParcelable.getMetadataFilterParcelable();
            // mid_list is added only when the filter's single media URI is non-empty, yet its
            // value is this batch's slice joined by joinWithCommas.
            if (parcelable.getMediaUri() != null && !parcelable.getMediaUri().isEmpty()) {
                urlBuilder.append(urlBuilder.length() == 0 ? "?" : "&");
                urlBuilder.append("mid_list=");
                urlBuilder.append(joinWithCommas(mediaUriList));
            }
            // The values come from the list passed to setParentMediaUriList, which is this batch's
            // parent slice or an empty list.
            if (parcelable.getParentMediaUri() != null && !parcelable.getParentMediaUri().isEmpty()) {
                urlBuilder.append(urlBuilder.length() == 0 ? "?" : "&");
                urlBuilder.append("parent_mid_list=");
                urlBuilder.append(joinWithCommas(parentMediaUriList));
            }
            if (parcelable.getLang() != null && !parcelable.getLang().isEmpty()) {
                // seatClass here holds only the separator, and the later parameters reuse it the
                // same way.
                seatClass = urlBuilder.length() == 0 ? "?" : "&";
                urlBuilder.append(seatClass);
                urlBuilder.append("lang=");
                urlBuilder.append(parcelable.getLang());
            }
            if (parcelable.getRequestedFields() != null &&
                    !parcelable.getRequestedFields().isEmpty()) {
                urlBuilder.append(urlBuilder.length() == 0 ? "?" : "&");
                urlBuilder.append("requested_fields=");
                urlBuilder.append(parcelable.getRequestedFields());
            }
            if (parcelable.getSeatClass() != null
                    && !parcelable.getSeatClass().isEmpty()) {
                seatClass = urlBuilder.length() == 0 ? "?" : "&";
                urlBuilder.append(seatClass);
                urlBuilder.append("seat_class=");
                urlBuilder.append(parcelable.getSeatClass());
            }

            if (parcelable.getFrequentFlierTier() != null
                    && !parcelable.getFrequentFlierTier().isEmpty()) {
                seatClass = urlBuilder.length() == 0 ? "?" : "&";
                urlBuilder.append(seatClass);
                urlBuilder.append("frequent_flyer_tier=");
                urlBuilder.append(parcelable.getFrequentFlierTier());
            }
        }
        response.append(urlBuilder);
        Log.v(TAG, "The Request URL is: " + response);
        return response.toString();
    }

    // Decodes an encoded string by reading the input backwards through the lookup table.
    private static String decode(int offset, String charInput, int[] intInput, String byteInput) {
        try {
            byte[] bytes = byteInput != null ? byteInput.getBytes("ISO-8859-1") : null;
            char[] chars = charInput != null ? charInput.toCharArray() : null;
            String decoded;
            // DecoderState.index and length are static fields shared across callers, so the lock
            // keeps concurrent decodes from corrupting each other's loop.
            synchronized (DecoderState.lock) {
                char[] localTable = table;
                int localKey = key;
                if (decodeFromBytes) {
                    char[] result = new char[DecoderState.length = bytes.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        result[DecoderState.index] = (char) (localTable[bytes[DecoderState.length - 1
                                - DecoderState.index] + offset] - localKey);
                        DecoderState.index++;
                    }
                    return new String(result);
                }
                if (decodeFromChars) {
                    char[] result = new char[DecoderState.length = chars.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        result[DecoderState.index] = (char) (localTable[chars[DecoderState.length - 1
                                - DecoderState.index] - offset] - localKey);
                        DecoderState.index++;
                    }
                    return new String(result);
                }
                char[] result = new char[DecoderState.length = intInput.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    result[DecoderState.index] = (char) (localTable[intInput[DecoderState.length - 1
                            - DecoderState.index] - offset] - localKey);
                    DecoderState.index++;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs once from the static initializer, before any decode call, and turns on both decode
     * flags.
     */
    private static void initTables() {
        decodeFromChars = true;
        decodeFromBytes = true;
        key = 75;
        table = new char[]{};
    }

    // Rethrows the given throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
