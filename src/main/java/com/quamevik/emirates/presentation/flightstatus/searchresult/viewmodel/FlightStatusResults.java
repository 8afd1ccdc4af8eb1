/*
 * View model over a FlightStatusDTO for one flight status search. The constructor copies the
 * airport codes, code-share flight, movement and flight date. The date is parsed at once, so a
 * malformed date fails there. getFlights wraps each FlightDTO in a Flight and caches the list.
 * Sorting by departure time applies only when shouldFlightsBeSortedByDepartureTime returns true;
 * the sort uses the first leg's departure time.
 */
package com.quamevik.emirates.presentation.flightstatus.searchresult.viewmodel;

import com.google.common.base.Strings;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.AirportEventDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.FlightDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.FlightStatusDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.LocalDateTime;

/**
 * Holds {@link FlightDTO} items of a flight status search result.
 *
 */
public class FlightStatusResults {
    private List<Flight> mFlights;

    private FlightStatusDTO mData;
    private String mArrivalAirport;
    private String mDepartureAirport;
    private String mCodeShareFlight;
    private String mDateString;
    private String mMovement;
    private DateTime mFlightDate;
    private boolean mShouldBeSorted;

    /**
     * Throws at construction if either airport is null or flightDate does not match
     * yyyy-MM-dd'T'HH:mm:ss.
     */
    public FlightStatusResults(FlightStatusDTO data, boolean shouldBeSorted) {
        mData = data;
        mArrivalAirport = data.arrivalAirport.code;
        mDepartureAirport = data.departureAirport.code;
        mCodeShareFlight = data.codeShareFlight;
        mDateString = data.flightDate;
        mFlightDate = getDateFromString(mDateString);
        mMovement = data.movement;
        mShouldBeSorted = shouldBeSorted;
    }

    private DateTime getDateFromString(String date) {
        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
        DateTime basicDate = format.parseDateTime(date);
        return basicDate;
    }

    /**
     * Built once; later calls return the same list, even though shouldBeSorted is stored but not
     * consulted here.
     */
    public List<Flight> getFlights() {
        if (mFlights == null) {
            FlightDTO[] flightDataArray;
            // Sort array by Departure Time ASC
            if (shouldFlightsBeSortedByDepartureTime()) {
                //Copy the array to sort, so original array shouldn't be modified
                flightDataArray = Arrays.copyOf(mData.flights.flight, mData.flights.flight.length);
                Arrays.sort(flightDataArray, new Comparator<FlightDTO>() {
                    @Override
                    public int compare(FlightDTO flight1, FlightDTO flight2) {
                        // Only the first leg's departure decides a flight's place.
                        LocalDateTime time1 = getExistingDateTimeFor(flight1.legs.flightLeg[0].departure);
                        LocalDateTime time2 = getExistingDateTimeFor(flight2.legs.flightLeg[0].departure);
                        if (time1 != null && time2 != null) {
                            return time1.compareTo(time2);
                        }
                        // If either flight lacks all three times, the pair compares as equal and
                        // keeps its relative order, since Arrays.sort on objects is stable.
                        return 0;
                    }
                });
            } else {
                // Unsorted, the list follows the response's array order, and the Flight objects
                // wrap the same FlightDTO elements held by mData.
                flightDataArray = mData.flights.flight;
            }


            mFlights = new ArrayList<Flight>();
            for (FlightDTO flightData : flightDataArray) {
                mFlights.add(new Flight(flightData));
            }
        }
        return mFlights;
    }

    private boolean shouldFlightsBeSortedByDepartureTime() {
        // Sorting by departure time is currently disabled
        return false;
    }

    /**
     * Picks the first non-empty of scheduled, estimated and actual. For example, an empty
     * scheduled with estimated 2015-03-09T10:00:00 yields 10:00. It returns null when all three
     * are null or empty.
     */
    private LocalDateTime getExistingDateTimeFor(AirportEventDTO flightData) {
        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
        LocalDateTime time = null;
        if (!Strings.isNullOrEmpty(flightData.scheduled)) {
            time = LocalDateTime.parse(flightData.scheduled, format);
        } else if (!Strings.isNullOrEmpty(flightData.estimated)) {
            time = LocalDateTime.parse(flightData.estimated, format);
        } else if (!Strings.isNullOrEmpty(flightData.actual)) {
            time = LocalDateTime.parse(flightData.actual, format);
        }
        return time;
    }

    /**
     * Reads through mData rather than the copy taken in the constructor; both hold the same code
     * unless the DTO is changed afterwards.
     */
    public String getDepartureAirportCode() {
        return mData.departureAirport.code;
    }

    public String getArrivalAirportCode() {
        return mData.arrivalAirport.code;
    }
}
