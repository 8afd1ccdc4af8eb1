/*
 * Holds dotted string keys as public static final constants in a class that cannot be
 * instantiated. Each value is a compile-time constant, so Java copies it into every class that
 * reads it, and a changed value takes effect in callers only after they are recompiled. The keys
 * fall into groups by dotted prefix: flight status details, search results, tabs, route search, a
 * button, weekday names, tracked flights and one push-notification key.
 */
package com.dalrobex.flightstatus;

public class FlightStatusTridion {
    /**
     * Private so the class serves only as a holder of constants and is never instantiated.
     */
    private FlightStatusTridion() {
    }

    /**
     * Keys under flightstatusRewrite.flightStatus; in this group each constant name is its key
     * upper-cased with the dots replaced by underscores, so deptDate becomes
     * FLIGHTSTATUSREWRITE_FLIGHTSTATUS_DEPTDATE.
     */
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_DEPTDATE = "flightstatusRewrite.flightStatus.deptDate";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_ROUTE = "flightstatusRewrite.flightStatus.route";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_SEARCHRESULT_FLIGHTHEADING = "flightstatusRewrite.flightStatus.searchResult.flightHeading";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_ACTUAL = "flightstatusRewrite.flightStatus.actual";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_ESTIMATED = "flightstatusRewrite.flightStatus.estimated";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_SCHEDULED = "flightstatusRewrite.flightStatus.scheduled";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_UNAVALIABLE = "flightstatusRewrite.flightStatus.unavaliable";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_TERMINAL = "flightstatusRewrite.flightStatus.terminal";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_PN = "flightstatusRewrite.flightStatus.pn";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_UPDATEDINFO = "flightstatusRewrite.flightStatus.updatedInfo";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_SETALERT = "flightstatusRewrite.flightStatus.setAlert";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_NOTRFLT = "flightstatusRewrite.flightStatus.noTrFlt";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_TRFLTNUM = "flightstatusRewrite.flightStatus.trFltNum";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_PNDISCLAIMER = "flightstatusRewrite.flightStatus.pndisclaimer";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_MAXIMUMTRACKFLIGHTERROR = "flightstatusRewrite.flightStatus.maximumTrackFlightError";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_TRFLTDETL = "flightstatusRewrite.flightStatus.trFltDetl";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_PLHOLDERFLTNUM = "flightstatusRewrite.flightStatus.plholderFltNum";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_ENTEREMAIL = "flightstatusRewrite.flightStatus.enterEmail";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_EMAIL = "flightstatusRewrite.flightStatus.email";
    public static final String FLIGHTSTATUSREWRITE_FLIGHTSTATUS_CTAOK = "flightstatusRewrite.flightStatus.ctaOK";
    /**
     * Search-result keys, which sit directly under flightstatusRewrite rather than under its
     * flightStatus segment like the group above.
     */
    public static final String FLIGHTSTATUSREWRITE_SEARCHRESULT_TRACK = "flightstatusRewrite.searchResult.track";
    public static final String FLIGHTSTATUSREWRITE_SEARCHRESULT_UPDATED = "flightstatusRewrite.searchResult.updated";
    /**
     * Tab label keys for the flight number, route and tracked tabs.
     */
    public static final String FLIGHTSTATUSREWRITE_TAB_FLIGHTNUM = "flightstatusRewrite.tab.flightNum";
    public static final String FLIGHTSTATUSREWRITE_TAB_ROUTE = "flightstatusRewrite.tab.route";
    public static final String FLIGHTSTATUSREWRITE_TAB_TRACKEDTAB = "flightstatusRewrite.tab.trackedTab";
    /**
     * Here the name does not follow the key: the value sits under search.error and reads
     * NoFlightOnTheDay, so searching for the name's wording will not find the value.
     */
    public static final String FLIGHTSTATUSREWRITE_NOFLIGHT_OF_THE_DAY = "flightstatusRewrite.search.error.NoFlightOnTheDay";
    /**
     * Route-search direction keys for arriving and departing.
     */
    public static final String FLIGHTSTATUSREWRITE_SEARCHBYROUTE_ARRIVING = "flightstatusRewrite.searchbyRoute.arriving";
    public static final String FLIGHTSTATUSREWRITE_SEARCHBYROUTE_DEPARTING = "flightstatusRewrite.searchbyRoute.departing";
    /**
     * Single button key for the find-flight action.
     */
    public static final String FLIGHTSTATUSREWRITE_BUTTON_FINDFLT = "flightstatusRewrite.button.findFlt";
    /**
     * Weekday keys; the constant names drop the REWRITE part while the values still start with
     * flightstatusRewrite.
     */
    public static final String FLIGHTSTATUS_DAY_MONDAY = "flightstatusRewrite.day.monday";
    public static final String FLIGHTSTATUS_DAY_TUESDAY = "flightstatusRewrite.day.tuesday";
    public static final String FLIGHTSTATUS_DAY_WEDNESDAY = "flightstatusRewrite.day.wednesday";
    public static final String FLIGHTSTATUS_DAY_THURSDAY = "flightstatusRewrite.day.thursday";
    public static final String FLIGHTSTATUS_DAY_FRIDAY = "flightstatusRewrite.day.friday";
    public static final String FLIGHTSTATUS_DAY_SATURDAY = "flightstatusRewrite.day.saturday";
    public static final String FLIGHTSTATUS_DAY_SUNDAY = "flightstatusRewrite.day.sunday";
    /**
     * The only value outside the flightstatusRewrite prefix; it belongs to the pushnotification
     * key space.
     */
    public static final String FLIGHTSTATUS_PUSHNOTIFICATION_ERROR = "pushnotification.FS.alert.UnabletoRetrieveFS";
    /**
     * Keys for receiving updates on a tracked flight and for untracking it.
     */
    public static final String FLIGHTSTATUSREWRITE_TRACKEDFLT_RCVUPDATE = "flightstatusRewrite.trackedFlt.rcvUpdate";
    public static final String FLIGHTSTATUSREWRITE_TRACKEDFLT_UNTRACK = "flightstatusRewrite.trackedFlt.untrack";
}
