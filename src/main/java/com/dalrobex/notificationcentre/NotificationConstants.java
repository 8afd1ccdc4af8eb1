package com.dalrobex.notificationcentre;

public interface NotificationConstants {

    /**
     * Callers compare links to these prefixes with exact equality. A link with anything appended
     * after the slash does not match.
     */
    interface DeepLink {
        String EXTRA_TRIP_OVERVIEW = "emirates://my-trips/overview/";
        String EXTRA_FLIGHT_STATUS = "emirates://flight-status/detail/";
    }
}
