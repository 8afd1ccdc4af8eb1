/*
 * Collects the event-id strings used for analytics events, grouped by app area, plus the EventId
 * annotation that limits annotated String parameters to those ids. EventId is kept only in source,
 * so it drives static checks and has no effect at run time. The constants are plain strings that
 * callers pass as event names.
 */
package com.dalrobex.base.analytics.swrve;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SwrveEvents {

    /**
     * Global navigation menu events: opening and closing the menu, and choosing flight status from
     * it.
     */
    public static final String FLIGHT_STATUS_ACCESSED = "global-nav-flight-status-menu-accessed";
    public static final String MENU_OPENED = "global-nav-menu-open";
    public static final String MENU_CLOSED = "global-nav-menu-close";

    /**
     * Events from a single trip's screens: overview, boarding pass, modify, wallet, check-in,
     * staff standby check-in, seat choice, passengers, upgrades with miles or cash, booking steps,
     * itinerary and add-ons. All of them share the my-trips- prefix.
     */
    public static final String TRIP_OVERVIEW_ACCESSED = "my-trips-trip-overview-accessed";
    public static final String TRIP_OVERVIEW_BOARDING_PASS_VIEW="my-trips-boarding-pass-view";
    public static final String TRIP_OVERVIEW_MODIFY_TRIP="my-trips-trip-modify-accessed";
    public static final String TRIP_OVERVIEW_ADD_TO_WALLET = "my-trips-check-in-add-to-wallet";
    public static final String TRIP_OVERVIEW_CHECK_IN_SUCCESS = "my-trips-check-in-successful";
    public static final String TRIP_OVERVIEW_STAFF_CHECK_IN_STANDBY = "my-trips-staff-check-in-standby-successful";
    public static final String TRIP_OVERVIEW_CHOOSE_SEAT_ACCESSED = "my-trips-trip-choose-seat-accessed";
    public static final String TRIP_OVERVIEW_PASSENGER_ACCESSED = "my-trips-trip-passengers-accessed";
    public static final String TRIP_OVERVIEW_UPGRADE_ACCESSED = "my-trips-trip-upgrade-accessed";
    public static final String TRIP_OVERVIEW_UPGRADED_WITH_MILES = "my-trips-upgrade-with-miles-successful";
    public static final String TRIP_OVERVIEW_UPGRADED_WITH_CASH = "my-trips-upgrade-with-cash-successful";
    public static final String TRIP_OVERVIEW_CHECK_IN_ACCESSED = "my-trips-check-in-accessed";
    public static final String TRIP_OVERVIEW_BOOKING_SEARCH_FLIGHT_ACCESSED = "my-trips-booking-search-flight-accessed";
    public static final String TRIP_OVERVIEW_BOOKING_REVIEW_ITINERARY_ACCESSED = "my-trips-booking-review-itinerary-view";
    public static final String TRIP_ITINERARY_ACCESSED = "my-trips-trip-itinerary-accessed";
    public static final String TRIP_ADDONS_ACCESSED = "my-trips-trip-add-ons-accessed";

    /**
     * Book-a-flight flow events for the flight search, itinerary review and completed booking
     * steps.
     */
    public static final String BOOKING_SEARCH_FLIGHT = "book-a-flight-booking-search-flight-accessed";
    public static final String BOOKING_REVIEW_ITINERARY="book-a-flight-booking-review-itinerary-view";
    public static final String BOOKING_COMPLETE = "book-a-flight-booking-successful-no-payload";

    /**
     * Tab selection events, trips-list states (add booking started or succeeded, empty list, list
     * shown) and the book-a-flight entry from global navigation.
     */
    public static final String TAB_HOME_ACCESSED = "home-tab-accessed";
    public static final String TAB_SKYWARDS_ACCESSED = "skywards-tab-accessed";
    public static final String TAB_MY_TRIPS_ACCESSED = "my-trips-tab-accessed";
    public static final String TRIPS_LIST_ADD_BOOKING = "my-trips-trips-list-add-booking-accessed";
    public static final String TRIPS_LIST_ADD_BOOKING_SUCCESS = "my-trips-trips-list-add-booking-success";
    public static final String TRIPS_LIST_EMPTY = "my-trips-trips-list-empty-list-displayed";
    public static final String TRIPS_LIST_DISPLAYED = "my-trips-trips-list-displayed";
    public static final String BOOK_FLIGHT_ACCESSED = "global-nav-book-a-flight-menu-accessed";

    /**
     * Success events for signing in to a loyalty account and for joining the programme.
     */
    public static final String SKYWARDS_LOGIN_SUCCESS = "skywards-login-successful";
    public static final String SKYWARDS_JOIN_NOW_SUCCESSFUL = "skywards-join-now-successful";

    /**
     * Uses a dotted name, unlike the hyphenated ids above. Copy it exactly rather than deriving it
     * from the naming pattern.
     */
    public static final String APP_LAUNCH = "App.Launch";

    @StringDef({
            FLIGHT_STATUS_ACCESSED,
            MENU_OPENED,
            MENU_CLOSED,

            TRIP_OVERVIEW_ACCESSED,
            TRIP_OVERVIEW_BOARDING_PASS_VIEW,
            TRIP_OVERVIEW_MODIFY_TRIP,
            TRIP_OVERVIEW_ADD_TO_WALLET,
            TRIP_OVERVIEW_CHECK_IN_SUCCESS,
            TRIP_OVERVIEW_STAFF_CHECK_IN_STANDBY,
            TRIP_OVERVIEW_CHOOSE_SEAT_ACCESSED,
            TRIP_OVERVIEW_PASSENGER_ACCESSED,
            TRIP_OVERVIEW_UPGRADE_ACCESSED,
            TRIP_OVERVIEW_UPGRADED_WITH_MILES,
            TRIP_OVERVIEW_UPGRADED_WITH_CASH,
            TRIP_OVERVIEW_CHECK_IN_ACCESSED,
            TRIP_OVERVIEW_BOOKING_SEARCH_FLIGHT_ACCESSED,
            TRIP_OVERVIEW_BOOKING_REVIEW_ITINERARY_ACCESSED,
            TRIP_ITINERARY_ACCESSED,
            TRIP_ADDONS_ACCESSED,

            BOOKING_SEARCH_FLIGHT,
            BOOKING_REVIEW_ITINERARY,
            BOOKING_COMPLETE,

            TAB_HOME_ACCESSED,
            TAB_SKYWARDS_ACCESSED,
            TAB_MY_TRIPS_ACCESSED,
            TRIP_ADDONS_ACCESSED,
            TRIPS_LIST_ADD_BOOKING,
            TRIPS_LIST_ADD_BOOKING_SUCCESS,
            TRIPS_LIST_EMPTY,
            TRIPS_LIST_DISPLAYED,
            BOOK_FLIGHT_ACCESSED,

            SKYWARDS_LOGIN_SUCCESS,
            SKYWARDS_JOIN_NOW_SUCCESSFUL,

            APP_LAUNCH
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventId {
    }

}
