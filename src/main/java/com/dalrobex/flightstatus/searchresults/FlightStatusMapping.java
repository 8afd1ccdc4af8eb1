/*
 * Maps flight status codes to display attributes: a translation key, whether notifications are
 * offered, a colour resource and a position on a start, middle or end scale. Each set of
 * attributes lives on one FlightStatusEnum constant, and the static methods find the constant with
 * Enum.valueOf, which throws IllegalArgumentException for a name that matches no constant.
 * getAlignment and getColorResourceId first strip any dotted prefix from the status held by a
 * FlightStatus. The two string-taking methods expect a bare constant name.
 */
package com.dalrobex.flightstatus.searchresults;

import com.dalrobex.flightstatus.searchresults.storage.FlightStatus;
import com.dalrobex.userinterface.R;

public class FlightStatusMapping {

    /**
     * Each key here is "flight.status." followed by the name of the constant that uses it.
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

    private static final String STATUS_PDEP_NAME = "flight.status.PDEP";
    private static final String STATUS_CNLD_NAME = "flight.status.CNLD";
    private static final String STATUS_RERO_NAME = "flight.status.RERO";
    private static final String STATUS_RTND_NAME = "flight.status.RTND";
    private static final String STATUS_RTDR_NAME = "flight.status.RTDR";

    private static final String STATUS_BORD_NAME = "flight.status.BORD";

    /**
     * These are passed as each constant's notification flag, which
     * getFlightStatusNotificationValue returns.
     */
    private static final boolean NOTIFICATION_AVAILABLE = true;
    private static final boolean NOTIFICATION_NOT_AVAILABLE = false;

    /**
     * These are the alignment values stored on each constant and returned by getAlignment: 0 for
     * start, 1 for middle and 2 for end.
     */
    public static final int POSITION_START = 0;
    public static final int POSITION_MID = 1;
    public static final int POSITION_END = 2;

    public static int getAlignment(FlightStatus flightStatus) {
        // For a status of "IATA.ENRT", the prefix is dropped, ENRT is found and POSITION_MID,
        // which is 1, is returned.
        String status = getStatus(flightStatus);
        return FlightStatusEnum.valueOf(status).getAlignment();
    }

    public static int getColorResourceId(FlightStatus flightStatus) {
        String status = getStatus(flightStatus);
        // Uses the same lookup as getAlignment; RROF, for example, yields the orange colour
        // resource.
        return FlightStatusEnum.valueOf(status).getColorResourceId();
    }

    private static String getStatus(FlightStatus flightStatus) {
        // A null status makes contains throw a NullPointerException, and a status with no dot is
        // returned unchanged.
        String status = flightStatus.getStatus();
        if (status.contains(".")) { // A prefixed status like "IATA.DLND" is reduced to "DLND".
            // Using the final dot means a status with several dots, such as "a.b.LAND", still
            // yields LAND. A trailing dot leaves an empty string, which valueOf rejects.
            int lastIndexOf = status.lastIndexOf(".");
            status = status.substring(lastIndexOf + 1, status.length());
        }
        return status;
    }

    public static String getFlightStatusStringResourceId(String flightStatusStringResource) {
        // No prefix is stripped here, so the argument must be a bare constant name. "CNLD", for
        // example, returns the key "flight.status.CNLD".
        return FlightStatusEnum.valueOf(flightStatusStringResource).getStatusResourceId();
    }

    public static boolean getFlightStatusNotificationValue(String flightStatusStringResource) {
        // Returns the constant's notification flag; LAND gives false and ENRT gives true.
        return FlightStatusEnum.valueOf(flightStatusStringResource).getNotificationId();
    }

    /**
     * Each constant's name is the code matched by valueOf. Its constructor arguments are the
     * translation key, notification flag, colour resource id and alignment, in that order.
     */
    public enum FlightStatusEnum {
        DLND(STATUS_DLND_NAME, NOTIFICATION_AVAILABLE, R.color.flight_status_search_result_red_color_code, POSITION_START),
        DVTG(STATUS_DVTG_NAME, NOTIFICATION_AVAILABLE, R.color.flight_status_search_result_red_color_code, POSITION_MID),
        RRLD(STATUS_RRLD_NAME, NOTIFICATION_AVAILABLE, R.color.flight_status_search_result_orange_color_code, POSITION_MID),
        RTNG(STATUS_RTNG_NAME, NOTIFICATION_AVAILABLE, R.color.flight_status_search_result_orange_color_code, POSITION_MID),
        OFBL(STATUS_OFBL_NAME, NOTIFICATION_AVAILABLE, R.color.flight_status_search_result_green_color_code, POSITION_START),
        ENRT(STATUS_ENRT_NAME, NOTIFICATION_AVAILABLE, R.color.flight_status_search_result_green_color_code, POSITION_MID),
        LAND(STATUS_LAND_NAME, NOTIFICATION_NOT_AVAILABLE, R.color.flight_status_search_result_green_color_code, POSITION_END),
        ARVD(STATUS_ARVD_NAME, NOTIFICATION_NOT_AVAILABLE, R.color.flight_status_search_result_green_color_code, POSITION_END),
        DVTD(STATUS_DVTD_NAME, NOTIFICATION_NOT_AVAILABLE, R.color.flight_status_search_result_red_color_code, POSITION_END),
        RRTD(STATUS_RRTD_NAME, NOTIFICATION_NOT_AVAILABLE, R.color.flight_status_search_result_green_color_code, POSITION_END),
        RROF(STATUS_RROF_NAME, NOTIFICATION_NOT_AVAILABLE, R.color.flight_status_search_result_orange_color_code, POSITION_START),
        RRTG(STATUS_RRTG_NAME, NOTIFICATION_AVAILABLE, R.color.flight_status_search_result_orange_color_code, POSITION_MID),
        DNLD(STATUS_DNLD_NAME, NOTIFICATION_NOT_AVAILABLE, R.color.flight_status_search_result_red_color_code, POSITION_START),
        PDEP(STATUS_PDEP_NAME, NOTIFICATION_AVAILABLE, R.color.flight_status_search_result_green_color_code,POSITION_START),
        RTND(STATUS_RTND_NAME, NOTIFICATION_NOT_AVAILABLE, R.color.flight_status_search_result_orange_color_code,POSITION_START),
        CNLD(STATUS_CNLD_NAME, NOTIFICATION_NOT_AVAILABLE, R.color.flight_status_search_result_red_color_code,POSITION_START),
        RERO(STATUS_RERO_NAME, NOTIFICATION_AVAILABLE, R.color.flight_status_search_result_red_color_code, POSITION_START),
        RTDR(STATUS_RTDR_NAME, NOTIFICATION_NOT_AVAILABLE, R.color.flight_status_search_result_orange_color_code, POSITION_START),
        BORD(STATUS_BORD_NAME, NOTIFICATION_AVAILABLE, R.color.flight_status_search_result_green_color_code, POSITION_START);

        /**
         * Holds the translation key string passed in as id, and the next field holds the boolean
         * notification flag; all four fields are set only in the constructor.
         */
        private String mStatusStringResourceId;
        private boolean mNotificationId;
        private int color;
        private int alignment;

        FlightStatusEnum(String id, boolean notification, int color, int alignment) {
            mStatusStringResourceId = id;
            mNotificationId = notification;
            this.color = color;
            this.alignment = alignment;
        }

        public int getAlignment() {
            return alignment;
        }

        public int getColorResourceId() {
            return color;
        }

        public boolean getNotificationId() {
            return mNotificationId;
        }

        public String getStatusResourceId() {
            return mStatusStringResourceId;
        }
    }


}
