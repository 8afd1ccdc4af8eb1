package com.quamevik.emirates.database.query;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;
import com.quamevik.emirates.datapipeline.encoding.Base64Encoder;

/**
 * The query to read the cached QR code of a boarding pass
 */
public class GetBoardingPassQRCodeQuery {

    /**
     * The call to the cache database to give the image bytes from the QR Code
     * 
     * @param dao
     *            The direct access to the database
     * @param pnr
     *            The booked flight reference - PNR
     * @param flightNumber
     *            The flight number
     * @param departureDate
     *            The departure date
     * @return The bytes of the image to be shown as a QR code, or null if no image is cached
     */
    public byte[] execute(ICacheDAO dao, String pnr, String flightNumber, String departureDate) throws QueryException {
        // Must match PutBoardingPassQRCodeQuery exactly, underscores included; e.g. ABC123 and EK1
        // give ..._ABC123_EK1_ followed by the date.
        String id = "bpassBarCodeImageForFlight.jsonCACHE_IMAGE_" + pnr + "_" + flightNumber + "_" + departureDate;
        dao.open();
        CacheEntity cacheEntity = dao.getCacheEntity(id);
        if (cacheEntity == null) {
            return null;
        }
        String cachedImage = cacheEntity.getContent();
        // The image is cached as Base64 text and decoded back to raw bytes here.
        byte[] imageBytes = Base64Encoder.decode(cachedImage);
        return imageBytes;
    }
}
