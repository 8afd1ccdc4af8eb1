package aero.panasonic.inflight.services.optimizedmetadata.constant;

import android.view.View;
import android.view.ViewConfiguration;

import obfuscation.strings.state.KeystreamState;
import obfuscation.strings.state.PairCipherState;

/**
 * Constants for Metadata request
 *
 */
public class MetadataRequestConstants {

    /**
     * data to response data binder object
     */
    public static final String DATA = "data_response";
    /**
     * data to response error object
     */
    public static final String ERROR = "error";
    public static final String CONTENT_TYPE = "content_type=";
    public static final String CATEGORY_LIST = "category_list=";
    public static final String BLACKLIST_URIS = "blacklist_uris=";
    public static final String PARAM_SEAT_CLASS = "seat_class=";
    public static final String FREQUENT_FLYER_TIER = "frequent_flyer_tier=";
    public static final String REQUEST_LIMIT = "request_limit=";

    protected static final String COMBINE = "&";
    protected static final String QUESTION = "?";
    protected static final String EQUALS = "=";
    protected static final String PARAM_COMMA = ",";

    private static int flowSeed;
    private static char[] cipherTable;
    private static char cipherWidth;
    private static int flowState;

    static {
        flowState = 1;
        initCipher();
        decode(View.MeasureSpec.getMode(0) + 31, (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 61),
                "")
                .intern();
        int i = flowSeed + 45;
        flowState = i % 128;
        // Never taken: the seed is always zero.
        if (i % 2 == 0) {
            ((MetadataRequestConstants) null).baseHashCode();
            throw null;
        }
    }

    /**
     * Decodes a string by swapping character pairs through the cipher table,
     * then masking every character.
     */
    private static String decode(int length, byte shift, String encoded) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = MetadataRequestConstants.cipherTable;
            char width = MetadataRequestConstants.cipherWidth;
            char[] decoded = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                decoded[pairedLength] = (char) (source[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            int j = 0;
            if (pairedLength > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < pairedLength) {
                    PairCipherState.first = source[PairCipherState.index];
                    PairCipherState.second = source[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        decoded[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        decoded[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / width;
                        PairCipherState.firstColumn = PairCipherState.first % width;
                        PairCipherState.secondRow = PairCipherState.second / width;
                        PairCipherState.secondColumn = PairCipherState.second % width;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + width - 1) % width;
                            PairCipherState.secondRow = (PairCipherState.secondRow + width - 1) % width;
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            decoded[PairCipherState.index] = table[firstIndex];
                            decoded[PairCipherState.index + 1] = table[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + width - 1) % width;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + width - 1) % width;
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            decoded[PairCipherState.index] = table[firstIndex];
                            decoded[PairCipherState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                            decoded[PairCipherState.index] = table[firstIndex];
                            decoded[PairCipherState.index + 1] = table[secondIndex];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            for (; j < length; j++) {
                decoded[j] ^= 0x359a;
            }
            result = new String(decoded);
        }
        return result;
    }

    static void initCipher() {
        cipherWidth = '\u0005';
        cipherTable = new char[]{};
    }

    /**
     * Constants for Json
     *
     */
    public static final class JsonKeys {
    /**
         * data associated with status
         */
        public static final String DATA = "data";
    /**
     * Error message
     */
    public static final String ERROR = "error";

}

    /**
     *  Constants for Media Metadata
     *
     */
    public static final class MediaMetadataList {
        public static final String PARENT_MID_LIST = "parent_mid_list=";
        public static final String MID_LIST = "mid_list=";
        public static final String REQUESTED_FIELDS = "requested_fields=";
        public static final String LANG = "lang=";
        private static int keyMaskInt;
        private static int pathFlowSeed;
        private static long keyMaskLong;
        private static char keyMaskChar;
        public static final String PATH;
        private static int pathFlowState;

        static {
            pathFlowState = 1;
            initKeys();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            PATH      = decode("",
                    "",
                    "",
                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    ViewConfiguration.getTapTimeout() >> 16).intern();
            int i = pathFlowSeed + 41;
            pathFlowState = i % 128;
            // Never taken: the seed is always zero.
            if (i % 2 == 0) {
                int trap = 56 / 0;
            }
        }

        /**
         * Decodes a string by XOR-ing it with a keystream derived from the key and seed.
         */
        private static String decode(String seed, String data, String key, char keyXor, int seedOffset) {
            char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
            String result;
            synchronized (KeystreamState.lock) {
                char[] state = (char[]) keyChars.clone();
                char[] carry = (char[]) seedChars.clone();
                state[0] = (char) (keyXor ^ state[0]);
                carry[2] += (char) seedOffset;
                int length = dataChars.length;
                char[] decoded = new char[length];
                KeystreamState.index = 0;
                while (KeystreamState.index < length) {
                    int carryIndex = (KeystreamState.index + 2) % 4;
                    int stateIndex = (KeystreamState.index + 3) % 4;
                    KeystreamState.mixed = (char) ((state[KeystreamState.index % 4] * 32718 + carry[carryIndex]) % 65535);
                    carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carry[carryIndex]) / 65535);
                    state[stateIndex] = KeystreamState.mixed;
                    int position = KeystreamState.index;
                    char dataChar = dataChars[KeystreamState.index];
                    decoded[position] = (char) (int) (state[stateIndex] ^ dataChar ^ keyMaskLong ^ keyMaskInt ^ keyMaskChar);
                    KeystreamState.index++;
                }
                result = new String(decoded);
            }
            return result;
        }

        static void initKeys() {
            keyMaskInt = 0;
            keyMaskLong = 1036455561360143856L;
            keyMaskChar = '\0';
        }

    }

    public static final class GroundMediaMetadataList {
        public static final String REQUESTED_FIELDS = "requested_fields=";
        public static final String GRD_ORIGIN = "grd_origin=";
        public static final String GRD_DESTINATION = "grd_destination=";
        public static final String GRD_FLIGHT_NUMBER = "grd_flight_number=";
        public static final String GRD_TRAVEL_DATE = "grd_travel_date=";
        public static final String GRD_AIRCRAFT_TYPE = "grd_aircraft_type=";
        public static final String GRD_TAIL_NUMBER = "grd_tail_number=";
        public static final String FORMAT = "format=";
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
