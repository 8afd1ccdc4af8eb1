/*
 * Stores a trip-retrieval JSON payload in the local cache under a key built from booking
 * reference, last name and departure date. It inserts a new entry when none exists and otherwise
 * overwrites the existing one.
 */
package com.quamevik.emirates.database.query;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;
import com.quamevik.emirates.domain.service.ISessionHandler;

import org.joda.time.DateTime;

public class PutTripDetailsQuery {

    public void execute(final ICacheDAO iCacheDAO, final ISessionHandler iSessionHandler, final String pnr, final String lastName,final String departureDate, final String json) throws DataAccessException {
        // The parts are joined with no separator, so pnr "AB12CD", lastName "X" and departureDate
        // "D1" give "retrievePNRTrips.jsonAB12CDXD1".
        final String key = "retrievePNRTrips.json" + pnr +lastName+departureDate;
        iCacheDAO.open();
        CacheEntity cacheEntity =  iCacheDAO.getCacheEntity(key);
        String sessionId = "";
        // Without session data the new entry is created with the empty session id set above.
        if(iSessionHandler.getCurrentSessionData()!=null){
            sessionId = iSessionHandler.getCurrentSessionData().sessionId;
        }
        // Only the insert path records a session id; the update path passes just the content and
        // the current time.
        if(cacheEntity == null){
            /* New cached entity */
            iCacheDAO.createAndInsertCacheEntity(key, json, sessionId,DateTime.now());
        }else{
            /* Updates cache entity */
            iCacheDAO.updateCacheEntity(key, json,DateTime.now());
        }
    }

}
