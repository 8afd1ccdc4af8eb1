/*
 * Maps each system event constant to a name string and to an integer code. The name comes from the
 * nested EventNames text for PA and DECOMPRESSION and from the constant's own name for the other
 * four; the code is always the constant's ordinal.
 */
package aero.panasonic.inflight.services.systemevents;

public enum SystemV1Events {
    PA,
    DECOMPRESSION,
    LOCAL_NETWORK_AVAILABILITY,
    NO_OP,
    WEIGHT_ON_WHEELS,
    ZONAL_PA;

    /**
     * A null argument throws NullPointerException at the switch; no current constant reaches the
     * default branch.
     */
    public static String getSystemV1EventName(SystemV1Events value) {
        switch (value) {
            case PA:
                return EventNames.S_PA.toString();
            case DECOMPRESSION:
                return EventNames.S_DECOMPRESSION.toString();
            case LOCAL_NETWORK_AVAILABILITY:
                return LOCAL_NETWORK_AVAILABILITY.name();
            case NO_OP:
                return NO_OP.name();
            case WEIGHT_ON_WHEELS:
                return WEIGHT_ON_WHEELS.name();
            case ZONAL_PA:
                return ZONAL_PA.name();
            default:
                return null;
        }
    }

    /**
     * The number is the declaration position, so DECOMPRESSION gives 1 and ZONAL_PA gives 5;
     * inserting or reordering constants changes every code after that point.
     */
    public static int getSystemV1EventNum(SystemV1Events value) {
        int number = 0;
        switch (value) {
            case PA:
                number = PA.ordinal();
                break;
            case DECOMPRESSION:
                number = DECOMPRESSION.ordinal();
                break;
            case LOCAL_NETWORK_AVAILABILITY:
                number = LOCAL_NETWORK_AVAILABILITY.ordinal();
                break;
            case NO_OP:
                number = NO_OP.ordinal();
                break;
            case WEIGHT_ON_WHEELS:
                number = WEIGHT_ON_WHEELS.ordinal();
                break;
            case ZONAL_PA:
                number = ZONAL_PA.ordinal();
                break;
        }
        return number;
    }

    /**
     * Text for each constant, returned by toString; getSystemV1EventName reads only S_PA and
     * S_DECOMPRESSION.
     */
    enum EventNames {
        S_PA(""),
        S_DECOMPRESSION("DECOMPRESSION"),
        S_LOCAL_NETWORK_AVAILABILITY("LOCAL_NETWORK_AVAILABILITY"),
        S_NO_OP(""),
        S_WEIGHT_ON_WHEELS("WEIGHT_ON_WHEELS"),
        S_ZONAL_PA("ZONAL_PA");

        private String mEventName;

        EventNames(String eventName) {
            mEventName = eventName;
        }

        @Override
        public final String toString() {
            return mEventName;
        }
    }
}
