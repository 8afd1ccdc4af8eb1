/*
 * Wraps a single TripDTO and derives display values from it. These are start and end dates from
 * the first and last flight legs, a route summary string, city names looked up from airport codes,
 * and plain pass-through fields. setTrip must be called before any getter, since each getter reads
 * mTrip. The leg-based getters index tripsFlightDetails directly and assume it holds at least one
 * leg. The constructor requests injection of the lookup helpers.
 */
package com.quamevik.emirates.presentation.mytrips;

import android.text.Spannable;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.TripDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.TripDTO.TripsFlightDetail;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Class used to get back basic trip information
 * 
 * 
 */
public class TripObject {

    @Inject
    protected TridionTripsUtils mTridionTripsUtils;

    @Inject
    protected ITridionManager mTridionManager;

    private static final String TRIDION_KEY_MYTRIPS_TRIPS_TITLE = "myTrips.ekToolBar.trip";

    public static final String SPACED_OUT_CHEVRON = " > ";
    public static final String COMMA = ", ";
    public static final String BLANK_STR = "";
    public static final String SPACE = " ";

    /**
     * Null until setTrip is called; every getter dereferences it.
     */
    private TripDTO mTrip;

    /**
     * Injecting here means instances created with plain new also get their helpers.
     */
    public TripObject() {
        EmiratesModule.getInstance().inject(this);
    }

    public void setTrip(TripDTO trip) {
        this.mTrip = trip;
    }

    public TripsFlightDetail[] getFlightDetails() {
        return mTrip.tripsFlightDetails;
    }

    public String getTripDepartureDate() {
        TripsFlightDetail details = mTrip.tripsFlightDetails[0];
        return details.tripStartDate;
    }

    /**
     * Uses the last leg's end date; an empty leg array throws ArrayIndexOutOfBoundsException at
     * index -1.
     */
    public String getTripArivalDate() {
        TripsFlightDetail details = mTrip.tripsFlightDetails[mTrip.tripsFlightDetails.length - 1];
        return details.tripEndDate;
    }

    public String getHoldBookingExpiryTime() {
        return this.mTrip.holdBookingExpiryTime;
    }

    /**
     * Returns the same unformatted value as getTripDepartureDate().
     */
    public String getTripDepartureDateRaw() {
        TripsFlightDetail details = mTrip.tripsFlightDetails[0];
        return details.tripStartDate;
    }

    public String getTripArivalDateRaw() {
        TripsFlightDetail details = mTrip.tripsFlightDetails[mTrip.tripsFlightDetails.length - 1];
        return details.tripEndDate;
    }

    /**
     * Example: if tripName is "XYZ" and the lookup returns "City", the names differ, so the result
     * is "City " plus the trip label. If the lookup returns "xyz", the names match ignoring case
     * and no label is added. A null tripName gives "".
     */
    public String getTripName() {
        String tripName = BLANK_STR;

        if (mTrip.tripName == null) {
            tripName = BLANK_STR;
        } else {
            tripName = mTridionTripsUtils.getCityNameFromAirportCode(mTrip.tripName);
            if (!mTrip.tripName.equalsIgnoreCase(tripName)){
                tripName += SPACE + mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_TRIPS_TITLE);
            }
        }
        return tripName;
    }

    public Spannable getTripDepartureDate(Locale locale) {
        TripsFlightDetail details = mTrip.tripsFlightDetails[0];
        Spannable date = DateUtils.getPresentationFormattedDate(details.tripStartDate, locale, true);
        return date;
    }

    /**
     * For legs A>B, B>C, D>E the result is "A > B > C, D > E". Leg one writes "A > B". Leg two
     * continues from B, so only " > C" is appended. Leg three starts at D, not C, so ", D > E" is
     * appended.
     */
    public String getTripSummary(TripsFlightDetail[] tripDetails) {
        StringBuilder summary = new StringBuilder();
        TripsFlightDetail details;
        TripsFlightDetail previousDetails = null;
        int count = mTrip.tripsFlightDetails.length;

        // Several legs: chain them, starting a new segment where the route breaks
        if (count > 1) {
            for (int i = 0; i < count; i++) {
                details = mTrip.tripsFlightDetails[i];
                // previousDetails stays null only for the first leg, which sends that leg through
                // the full "dept > arrival" branch.
                if (i - 1 >= 0) {
                    previousDetails = mTrip.tripsFlightDetails[i - 1];
                }

                if (previousDetails != null) {
                    if (previousDetails.arrivalDestination.equalsIgnoreCase(details.deptDestination)) {

                        summary.append(SPACED_OUT_CHEVRON);

                        summary.append(details.arrivalDestination);
                    } else {

                        summary.append(COMMA);

                        summary.append(details.deptDestination);
                        summary.append(SPACED_OUT_CHEVRON);
                        summary.append(details.arrivalDestination);
                    }

                } else {
                    summary.append(details.deptDestination);

                    summary.append(SPACED_OUT_CHEVRON);

                    summary.append(details.arrivalDestination);
                }
            }
        } else {
            // Use first one
            TripsFlightDetail firstTrip = tripDetails[0];

            // With zero or one stored leg, this branch reads the tripDetails argument rather than
            // mTrip, so the caller must pass an array with at least one element.
            summary.append(firstTrip.deptDestination);

            summary.append(SPACED_OUT_CHEVRON);
            summary.append(firstTrip.arrivalDestination);
        }

        return summary.toString();
    }

    public Spannable getTripArivalDate(Locale locale) {
        TripsFlightDetail details = mTrip.tripsFlightDetails[mTrip.tripsFlightDetails.length - 1];
        Spannable date = DateUtils.getPresentationFormattedDate(details.tripEndDate, locale, true);

        return date;
    }

    public String getTripBookingRef() {
        return mTrip.pnr;
    }

    public String getTripDepartureCity() {
        String tripDeptDestinationCode = mTripformDetails(0).deptDestination;
        tripDeptDestinationCode = mTridionTripsUtils.getCityNameFromAirportCode(tripDeptDestinationCode);
        return tripDeptDestinationCode;
    }

    public String getTripDestinationCity() {
        // The destination is the first leg's arrival, not the final one;
        // getFinalArrivalAirportCode gives the last leg's arrival.
        String tripDestinationCode = resolveArrivalDestination(mTripformDetails(0));
        tripDestinationCode = mTridionTripsUtils.getCityNameFromAirportCode(tripDestinationCode);
        return tripDestinationCode;
    }

    public int getTripId() {
        return mTrip.tripId;
    }

    public String getTripDepartureCityCode() {
        return mTripformDetails(0).deptDestination;
    }

    public String getArrivalAirportCode() {
        return resolveArrivalDestination(mTripformDetails(0));
    }

    public String getFinalArrivalAirportCode() {
        int count = mTrip.tripsFlightDetails.length;
        TripsFlightDetail details = mTrip.tripsFlightDetails[count - 1];
        return resolveArrivalDestination(details);
    }

    /**
     * Every arrival-code getter goes through this method, so it is the one place to change how an
     * arrival is picked from a leg.
     */
    private String resolveArrivalDestination(TripsFlightDetail details) {
        return details.arrivalDestination;
    }

    /**
     * No bounds check; an index outside the leg array throws ArrayIndexOutOfBoundsException.
     */
    private TripsFlightDetail mTripformDetails(int index) {
        return mTrip.tripsFlightDetails[index];
    }

    public String getTripOverviewImageAirportCode() {
        return mTrip.tripImage;
    }

    public String getBookingType() {
        return mTrip.bookingType;
    }

    public String getPassgengerSurname() {
        return mTrip.lastName;
    }
}
