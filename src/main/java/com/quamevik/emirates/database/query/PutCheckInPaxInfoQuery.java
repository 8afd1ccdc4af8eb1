package com.quamevik.emirates.database.query;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.query.tridion.ContentParser;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.domain.service.ISessionHandler;

import org.joda.time.DateTime;

/**
 * The query to cache the PAX information
 */
public class PutCheckInPaxInfoQuery extends ContentParser<RetrieveCheckInPaxInfoDTO> {
    /**
     * The call to the cache database to store the PaX information for the given PNR and flight
     * 
     * @param dao
     *            The direct access to the database
     * @param sessionHandler
     *            The sessionHandler for the user
     * @param paxInfo
     *            The Complete PAX Information
     * @param pnr
     *            The booked flight reference - PNR
     * @param flightNumber
     *            The flight number
     * @param departureDate
     *            The departure date
     * @return The Complete PAX Information
     */
    public RetrieveCheckInPaxInfoDTO execute(ICacheDAO dao, ISessionHandler sessionHandler,
            RetrieveCheckInPaxInfoDTO paxInfo, String pnr, String flightNumber, String departureDate)
            throws QueryException {

        // Must match GetCheckInPaxInfoQuery, departure date included, all joined with no
        // separator.
        String id = "retrieveCheckinPaxInfo.json" + pnr + flightNumber + departureDate;
        dao.open();

        CacheEntity cacheEntity = dao.getCacheEntity(id);

        // Stays empty when no session is active.
        String session = "";

        if (sessionHandler.getCurrentSessionData() != null) {
            session = sessionHandler.getCurrentSessionData().sessionId;
        }
        if (cacheEntity == null) {
            String entityContent = getEntityString(paxInfo);

            // The session is passed only on creation; updateCacheEntity takes no session argument.
            dao.createAndInsertCacheEntity(id, entityContent, session, DateTime.now());
        } else {
            String value = getEntityString(paxInfo);
            dao.updateCacheEntity(id, value, DateTime.now());
        }

        // Returns the same object that was passed in.
        return paxInfo;
    }

}
