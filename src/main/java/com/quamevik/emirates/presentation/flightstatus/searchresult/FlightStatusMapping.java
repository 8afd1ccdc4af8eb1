/*
 * Maps a flight status code to a drawable resource id, a status string key, and whether that
 * status counts as enabled. Each public static method looks up a constant of the private enum by
 * name with Enum.valueOf, so the code must match a constant name exactly, including case. Any
 * other string throws IllegalArgumentException, and null throws NullPointerException. The class
 * holds no state beyond its constants, so the methods can be called in any order.
 */
package com.quamevik.emirates.presentation.flightstatus.searchresult;

import com.dalrobex.ek.android.R;

public class FlightStatusMapping {
    /**
     * Four drawables group the statuses: active, inactive, cancelled and ground return. Several
     * codes share each drawable.
     */
    private static final int STATUS_ACTIVE_DRAWABLE = R.drawable.icn_ontime;
    private static final int STATUS_INACTIVE_DRAWABLE = R.drawable.icn_inactive;
    private static final int STATUS_GROUND_RETURN_DRAWABLE = R.drawable.icn_inflight;
    private static final int STATUS_CANCELLED_DRAWABLE = R.drawable.icn_delay;
    /**
     * Most keys follow the pattern "flight.status." plus the code, but INC1 to INC5 carry "Inc 1"
     * to "Inc 5" instead.
     */
    private static final String STATUS_DLND_NAME = "flight.status.DLND";
    private static final String STATUS_DVTG_NAME = "flight.status.DVTG";
    private static final String STATUS_RRLD_NAME = "flight.status.RRLD";
    private static final String STATUS_RTNG_NAME = "flight.status.RTNG";
    private static final String STATUS_OFBL_NAME = "flight.status.OFBL";
    private static final String STATUS_ENRT_NAME = "flight.status.ENRT";
    private static final String STATUS_LAND_NAME = "flight.status.LAND";
    private static final String STATUS_ARVD_NAME = "flight.status.ARVD";
    private static final String STATUS_DVTD_NAME = "flight.status.DVTD";
    private static final String STATUS_RRTD_NAME = "flight.status.RRTD";
    private static final String STATUS_RROF_NAME = "flight.status.RROF";
    private static final String STATUS_RRTG_NAME = "flight.status.RRTG";
    private static final String STATUS_DNLD_NAME = "flight.status.DNLD";
    private static final String STATUS_INC1_NAME = "Inc 1";
    private static final String STATUS_INC2_NAME = "Inc 2";
    private static final String STATUS_INC3_NAME = "Inc 3";
    private static final String STATUS_INC4_NAME = "Inc 4";
    private static final String STATUS_INC5_NAME = "Inc 5";
    private static final String STATUS_PDEP_NAME = "flight.status.PDEP";
    private static final String STATUS_RTND_NAME = "flight.status.RTND";
    private static final String STATUS_CNLD_NAME = "flight.status.CNLD";
    private static final String STATUS_RERO_NAME = "flight.status.RERO";
    private static final String STATUS_RTDR_NAME = "flight.status.RTDR";

    /**
     * The constant name is the lookup code. There are 13 active codes, 6 inactive codes (INC1 to
     * INC5 and PDEP), 3 cancelled codes (RTND, CNLD and RERO) and one ground-return code (RTDR).
     */
    private enum FlightStatusEnum {
        DLND(STATUS_ACTIVE_DRAWABLE, STATUS_DLND_NAME), DVTG(STATUS_ACTIVE_DRAWABLE, STATUS_DVTG_NAME), RRLD(STATUS_ACTIVE_DRAWABLE, STATUS_RRLD_NAME), RTNG(STATUS_ACTIVE_DRAWABLE, STATUS_RTNG_NAME), OFBL(STATUS_ACTIVE_DRAWABLE, STATUS_OFBL_NAME), ENRT(STATUS_ACTIVE_DRAWABLE, STATUS_ENRT_NAME), LAND(STATUS_ACTIVE_DRAWABLE, STATUS_LAND_NAME), ARVD(STATUS_ACTIVE_DRAWABLE, STATUS_ARVD_NAME), DVTD(STATUS_ACTIVE_DRAWABLE, STATUS_DVTD_NAME), RRTD(STATUS_ACTIVE_DRAWABLE, STATUS_RRTD_NAME), RROF(STATUS_ACTIVE_DRAWABLE, STATUS_RROF_NAME), RRTG(STATUS_ACTIVE_DRAWABLE, STATUS_RRTG_NAME), DNLD(STATUS_ACTIVE_DRAWABLE, STATUS_DNLD_NAME),
        INC1(STATUS_INACTIVE_DRAWABLE, STATUS_INC1_NAME), INC2(STATUS_INACTIVE_DRAWABLE, STATUS_INC2_NAME), INC3(STATUS_INACTIVE_DRAWABLE, STATUS_INC3_NAME), INC4(STATUS_INACTIVE_DRAWABLE, STATUS_INC4_NAME), INC5(STATUS_INACTIVE_DRAWABLE, STATUS_INC5_NAME), PDEP(STATUS_INACTIVE_DRAWABLE, STATUS_PDEP_NAME),
        RTND(STATUS_CANCELLED_DRAWABLE, STATUS_RTND_NAME), CNLD(STATUS_CANCELLED_DRAWABLE, STATUS_CNLD_NAME), RERO(STATUS_CANCELLED_DRAWABLE, STATUS_RERO_NAME),
        RTDR(STATUS_GROUND_RETURN_DRAWABLE, STATUS_RTDR_NAME);

        private int mRes;
        /**
         * Holds a string key rather than an int resource id, despite its name.
         */
        private String mStatusStringResourceId;

        FlightStatusEnum(int res, String statusStringResourceId) {
            mRes = res;
            mStatusStringResourceId = statusStringResourceId;
        }

        public final int getResourceId() {
            return mRes;
        }

        public final String getStatusResourceId() {
            return mStatusStringResourceId;
        }
    }

    /**
     * For example, "ENRT" resolves to ENRT and returns the id of icn_ontime, while "enrt" throws
     * because the lookup is case-sensitive.
     */
    public static int getFlightStatusDrawable(String operFlightAct) {

        FlightStatusEnum flightStatusEnum = FlightStatusEnum.valueOf(operFlightAct);
        int flightManiDrawable = flightStatusEnum.getResourceId();

        return flightManiDrawable;
    }

    /**
     * For example, "CNLD" returns "flight.status.CNLD", and "INC3" returns "Inc 3".
     */
    public static String getFlightStatusStringResourceId(String operFlightAct) {

        final FlightStatusEnum flightStatusEnum = FlightStatusEnum.valueOf(operFlightAct);
        final String flightManiDrawable = flightStatusEnum.getStatusResourceId();

        return flightManiDrawable;
    }

    /**
     * Returns false only for the seven codes listed below, and true for every other constant. For
     * example, CNLD returns true even though it shares the cancelled drawable with RTND, which
     * returns false.
     */
    public static boolean getStatusEnabled(String status) {

        switch (FlightStatusEnum.valueOf(status)) {

            case RRTD:
            case DVTD:
            case LAND:
            case ARVD:
            case DNLD:
            case RTND:
            case RTDR:
                return false;
            default:
                return true;
        }
    }
}
