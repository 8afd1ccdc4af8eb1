package com.quamevik.emirates.database.query;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.query.tridion.ContentParser;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;

import java.lang.reflect.Type;

import org.codehaus.jackson.type.TypeReference;

/**
 * The query to read the cached PAX information
 */
public class GetCheckInPaxInfoQuery extends ContentParser<RetrieveCheckInPaxInfoDTO> {

    /**
     * The call to the cache database to give the PAX information for the given PNR and flight
     * 
     * @param dao
     *            The direct access to the database
     * @param pnr
     *            The booked flight reference - PNR
     * @param flightNumber
     *            The flight number
     * @param departureDate
     *            The departure date
     * @return The Complete PAX Information
     */
    public RetrieveCheckInPaxInfoDTO execute(ICacheDAO dao, String pnr, String flightNumber, String departureDate)
            throws QueryException {
        // PNR, flight number and departure date are joined with no separator and must match
        // PutCheckInPaxInfoQuery; e.g. ABC123 and EK1 give retrieveCheckinPaxInfo.jsonABC123EK1
        // then the date.
        String id = "retrieveCheckinPaxInfo.json" + pnr + flightNumber + departureDate;
        dao.open();
        CacheEntity cacheEntity = dao.getCacheEntity(id);
        RetrieveCheckInPaxInfoDTO entity = null;
        if (cacheEntity != null) {
            entity = getEntityFromString(new TypeReference<RetrieveCheckInPaxInfoDTO>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            }, cacheEntity.getContent());
        }
        // Null when no entry exists for this key.
        return entity;
    }
}
