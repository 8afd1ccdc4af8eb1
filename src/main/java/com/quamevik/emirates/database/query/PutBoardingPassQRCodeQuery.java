package com.quamevik.emirates.database.query;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;
import com.quamevik.emirates.datapipeline.encoding.Base64Encoder;
import com.quamevik.emirates.domain.service.ISessionHandler;

import org.joda.time.DateTime;

/**
 * The query to cache the QR code of a boarding pass
 */
public class PutBoardingPassQRCodeQuery {

    /**
     * The call to the cache database to store the image bytes from the QR Code
     * 
     * @param dao
     *            The direct access to the database
     * @param sessionHandler
     *            The sessionHandler for the user
     * @param imagebytes
     *            The bytes of the image to be shown as a QR code
     * @param pnr
     *            The booked flight reference - PNR
     * @param flightNumber
     *            The flight number
     * @param departureDate
     *            The departure date
     * 
     * @return The image bytes that were stored
     */
    public byte[] execute(ICacheDAO dao, ISessionHandler sessionHandler, byte[] imagebytes, String pnr,
            String flightNumber, String departureDate) throws QueryException {

        // Key format must stay identical to GetBoardingPassQRCodeQuery, underscores included, or
        // the stored image will not be found.
        String id = "bpassBarCodeImageForFlight.jsonCACHE_IMAGE_" + pnr + "_" + flightNumber + "_" + departureDate;
        dao.open();

        CacheEntity cacheEntity = dao.getCacheEntity(id);

        // Stays empty when no session is active; the entry is still stored.
        String session = "";

        if (sessionHandler.getCurrentSessionData() != null) {
            session = sessionHandler.getCurrentSessionData().sessionId;
        }

        if (cacheEntity == null) {
            // New entries are stored as Base64 text, which GetBoardingPassQRCodeQuery decodes.
            String encodedBytes = Base64Encoder.encode(imagebytes);
            dao.createAndInsertCacheEntity(id, encodedBytes, session, DateTime.now());

        } else {
            // Existing entries go through updateCacheImage with the raw bytes and the current
            // session instead.
            dao.updateCacheImage(id, imagebytes, session);
        }

        // Returns the input bytes unchanged.
        return imagebytes;
    }
}
