/*
 * Persists tracked flight statuses as Gson JSON rows in the cache DAO. Store, update and delete
 * all derive the row key from the status through getRequestIdFromModel, so a status only maps back
 * to the row it was stored under while its flight id, airports and scheduled arrival time stay the
 * same. Listing asks the DAO for entries matching the key prefix and parses each row back into a
 * FlightStatus, and the count is taken from that list.
 */
package com.dalrobex.storagelayer.database.store;

import com.dalrobex.storagelayer.database.model.FlightStatus;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO;
import com.dalrobex.storagelayer.database.sql.model.CacheEntity;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.internal.Primitives;

import org.joda.time.DateTime;

public class FlightTrackingStore implements FlightTracking {

    /**
     * Prefix of every row key, and also the pattern retrieveTrackedFlights passes to
     * getEntriesLike.
     */
    private static final String FLIGHT_STATUS = "Flight_Status";
    public static final String TAG = FlightTrackingStore.class
            .getSimpleName();

    private final ICacheDAO mCacheDB;
    private final Gson gson;

    public FlightTrackingStore(ICacheDAO cacheDaoHelper) {
        mCacheDB = cacheDaoHelper;
        gson = new Gson();
    }

    @Override
    public void storeTrackedFlightStatus(FlightStatus result, String username) {
        // The key is built from result before the JSON is made, and the row is saved with the
        // username and the current time.
        StringBuilder requestIdFromModelForBookings = getRequestIdFromModel(result);
        String flightStatusJson = result == null
                ? gson.toJson(JsonNull.INSTANCE)
                : gson.toJson(result, result.getClass());
        if (flightStatusJson != null) {
            mCacheDB.createAndInsertCacheEntity(requestIdFromModelForBookings.toString(), flightStatusJson, username, new DateTime());
        }
    }

    /**
     * Appends flight id, departure code, arrival code and scheduled arrival time to the prefix
     * with no separator; values AB12, AAA, BBB and T give Flight_StatusAB12AAABBBT, and a null
     * value adds the text null.
     */
    private StringBuilder getRequestIdFromModel(FlightStatus result) {
        StringBuilder requestId = new StringBuilder(FLIGHT_STATUS);
        requestId.append(result.getFlightId())
                .append(result.getDepAirportCode())
                .append(result.getArrAirportCode())
                .append(result.getArrScheduledTime());
        return requestId;
    }

    @Override
    public void deleteTrackedFlight(FlightStatus selectedTrackedFlightStatus) {
        StringBuilder requestIdFromBookingModel = getRequestIdFromModel(selectedTrackedFlightStatus);
        mCacheDB.deleteCacheEntity(requestIdFromBookingModel.toString());
    }

    @Override
    public int getNumberOfTrackedFlights() {
        List<FlightStatus> trackedFlights = retrieveTrackedFlights();
        // retrieveTrackedFlights returns null rather than an empty list when nothing is stored,
        // hence the 0 here.
        return trackedFlights == null ? 0 : trackedFlights.size();
    }

    @Override
    public FlightStatus trackedFlightsContains(List<FlightStatus> trackedFlights, String flightId) {
        // trackedFlights must not be null; only flight ids are compared, so the first entry with
        // that id wins even when its route differs, and null means no match.
        for (FlightStatus flightStatus : trackedFlights) {
            if (flightStatus.getFlightId().equals(flightId)) {
                return flightStatus;
            }
        }
        return null;
    }

    @Override
    public List<FlightStatus> retrieveTrackedFlights() {
        List<FlightStatus> flights = null;
        List<CacheEntity> daoCaches = mCacheDB.getEntriesLike(FLIGHT_STATUS);
        // A null or empty DAO result leaves flights null, which callers must handle.
        if (daoCaches != null && !daoCaches.isEmpty()) {
            flights = new ArrayList<>();
            for (CacheEntity entry : daoCaches) {
                String json = entry.getContent();
                // A row with null content adds a null element; Primitives.wrap returns
                // FlightStatus.class itself for this non-primitive type, so the cast only checks
                // the type.
                Object parsed = json == null ? null : gson.fromJson(new StringReader(json), FlightStatus.class);
                final FlightStatus flight = Primitives.wrap(FlightStatus.class).cast(parsed);
                flights.add(flight);
            }
        }
        return flights;
    }

    @Override
    public void updateTrackedFlight(FlightStatus trackedFlightFromServer) {
        String json = trackedFlightFromServer == null
                ? gson.toJson(JsonNull.INSTANCE)
                : gson.toJson(trackedFlightFromServer, trackedFlightFromServer.getClass());
        StringBuilder requestId = getRequestIdFromModel(trackedFlightFromServer);
        mCacheDB.updateCacheEntity(requestId.toString(), json, new DateTime());
    }
}
