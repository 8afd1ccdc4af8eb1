package com.quamevik.emirates.database.query;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.BoardingPassEntity;
import com.quamevik.emirates.database.model.StoredBoardingPassEntity;
import com.quamevik.emirates.database.query.tridion.ContentParser;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;
import com.quamevik.emirates.domain.service.ISessionHandler;

import org.joda.time.DateTime;

/**
 * The query to cache the boarding pass
 */
public class PutBoardingPassQuery extends ContentParser<StoredBoardingPassEntity> {
    /**
     * The call to the cache database to store the boarding pass for the given pnr and flight
     *
     * @param dao                  The direct access to the database
     * @param sessionHandler       The sessionHandler for the user
     * @param generatedBoardingPass The Generated Boarding Pass
     * @param pnr                  The booked flight reference - PNR
     * @param flightNumber         The flight number
     * @return The Complete Generated Boarding Pass
     */
    public BoardingPassEntity execute(ICacheDAO dao, ISessionHandler sessionHandler, StoredBoardingPassEntity generatedBoardingPass, String pnr,
                                      String flightNumber) throws QueryException {

        // Must match GetBoardingPassQuery: retrieveBoardingPass.json, then PNR and flight number
        // with no separator.
        String id = "retrieveBoardingPass.json" + pnr + flightNumber;
        dao.open();

        CacheEntity cacheEntity = dao.getCacheEntity(id);

        // Stays empty when no session is active.
        String session = "";

        if (sessionHandler.getCurrentSessionData() != null) {
            session = sessionHandler.getCurrentSessionData().sessionId;
        }
        if (cacheEntity == null) {
            String entityContent = getEntityString(generatedBoardingPass);

            // The session is passed only when the entry is created; updateCacheEntity takes no
            // session argument.
            dao.createAndInsertCacheEntity(id, entityContent, session, DateTime.now());
        } else {
            String value = getEntityString(generatedBoardingPass);
            dao.updateCacheEntity(id, value, DateTime.now());

        }

        // The whole stored wrapper is cached, but only its boarding pass is returned.
        return generatedBoardingPass.boardingPassEntity;
    }



}
