/*
 * Wraps one FlightDTO for display. It derives a formatted flight number, the first leg's id and a
 * lazily built list of Leg view models from the wrapped data.
 */
package com.quamevik.emirates.presentation.flightstatus.searchresult.viewmodel;

import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.FlightDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.FlightLegDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of a Flight.
 *
 */
public class Flight {

    public static final String FLIGHT_NUMBER_EK_PREFIX = "EK";
    public static final String ZERO_STRING = "0";
    private static final int MAX_FLIGHT_NUMBER_CHARACTERS = 3;

    private FlightDTO mData;

    private List<Leg> mLegs;

    public Flight(FlightDTO data) {
        mData = data;
    }

    public String getFlightNumber() {
        return getPaddedFlightNumber(mData.flightNo);
    }

    /**
     * Reads the first leg only; a result with null or empty legs makes this throw.
     */
    public String getFlightId() {
        return mData.legs.flightLeg[0].flightId;
    }

    /**
     * Builds the Leg list once and caches it. It returns null when the DTO has no legs, and it is
     * not rebuilt later.
     */
    public List<Leg> getFlightLegs() {
        if (mLegs == null && mData.legs != null && mData.legs.flightLeg != null) {
            final FlightLegDTO[] flightLegs = mData.legs.flightLeg;
            mLegs = new ArrayList<Leg>();
            for (FlightLegDTO leg : flightLegs) {
                mLegs.add(new Leg(leg));
            }
        }
        return mLegs;
    }

    /**
     * Left-pads to three digits, then adds the prefix: 7 becomes "007" and then "EK007", while
     * 1234 is already longer than three digits and becomes "EK1234".
     */
    private String getPaddedFlightNumber(int flightNumber) {
        String numberString = String.valueOf(flightNumber);
        StringBuilder paddedNumberString = new StringBuilder(numberString);
        int currentStringLength = numberString.length();

        for (int i = currentStringLength; i < MAX_FLIGHT_NUMBER_CHARACTERS; i++) {
            paddedNumberString.insert(0, ZERO_STRING);
        }

        paddedNumberString.insert(0, FLIGHT_NUMBER_EK_PREFIX);

        return paddedNumberString.toString();
    }
}
