package com.quamevik.emirates.database.query;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.database.query.tridion.ContentParser;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;

import org.codehaus.jackson.type.TypeReference;

/**
 * The query to read the cached trip details
 */
public class GetTripDetailsQuery extends ContentParser<TripDetailsEntity> {

    /**
     * The call to the cache database to give the trip details for the given PNR and flight
     * 
     * @param dao
     *            The direct access to the database
     * @param pnr
     *            The booked flight reference - PNR
     * @param flightNumber
     *            The flight number
     * @param departureDate
     *            The departure date
     * @return The Complete Trip Detail
     */
    public TripDetailsEntity execute(ICacheDAO dao, String pnr, String flightNumber, String departureDate)
            throws QueryException {
        // Concatenates PNR, flight number and departure date with no separator; e.g. ABC123 and
        // EK1 give retrievePNRTrips.jsonABC123EK1 followed by the date.
        String id = "retrievePNRTrips.json" + pnr + flightNumber + departureDate;
        dao.open();
        CacheEntity cacheEntity = dao.getCacheEntity(id);
        TripDetailsEntity entity = null;
        if (cacheEntity != null) {
            entity = getEntityFromString(new TypeReference<TripDetailsEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            }, cacheEntity.getContent());
        }
        // Null when nothing is cached under this key.
        return entity;
    }
}
