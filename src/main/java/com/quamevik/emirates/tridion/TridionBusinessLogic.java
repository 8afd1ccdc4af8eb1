/*
 * Decides how a Tridion content sync should run, and when it should run next, from timestamps held
 * in the Tridion cache store. getUpdateType reads the content-update metadata row.
 * getNextUpdateTimeInterval reads the last update record and turns its age into an hour count
 * through parseTridionUpdateTime. Both methods build a fresh query against the DAO given to the
 * constructor and keep no other state.
 */
package com.quamevik.emirates.tridion;

import com.quamevik.emirates.database.model.TridionContentUpdateMetaDataEntity;
import com.quamevik.emirates.database.model.TridionUpdateEntity;
import com.quamevik.emirates.database.query.tridion.GetTridionContentUpdateMetaDataQuery;
import com.quamevik.emirates.database.query.tridion.GetTridionUpdateQuery;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class TridionBusinessLogic implements ITridionBusinessLogic {

    /**
     * Base interval in hours. The computed interval is clamped between this value and twice it, so
     * it always falls between 2 and 4.
     */
    private static final int TRIDION_UPDATE_TIME = 2; // Hours

    private ITridionCacheDAO mTridionCacheDAO;

    public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public TridionBusinessLogic(ITridionCacheDAO tridionCacheDAO) {
        mTridionCacheDAO = tridionCacheDAO;
    }

    @Override
    public UpdateType getUpdateType(boolean isFullUpdate) {
        UpdateType updateType = UpdateType.Unspecified;

        GetTridionContentUpdateMetaDataQuery query1 = new GetTridionContentUpdateMetaDataQuery();
        TridionContentUpdateMetaDataEntity updateEntity = query1.execute(mTridionCacheDAO);

        // A missing metadata row and a row without a success timestamp are treated the same;
        // without a full-update request, the result stays Unspecified.
        if (updateEntity == null || updateEntity.lastSuccessfulUpdateTimestamp == null) {
            if (isFullUpdate) {
                updateType = UpdateType.Initial;
            }
        } else {
            // Any recorded success gives Update, even when isFullUpdate is true.
            updateType = UpdateType.Update;
        }
        return updateType;
    }

    @Override
    public int getNextUpdateTimeInterval() {

        GetTridionUpdateQuery query = new GetTridionUpdateQuery();
        TridionUpdateEntity tridionUpdate = query.execute(mTridionCacheDAO);

        // Default used when no update record exists; it equals TRIDION_UPDATE_TIME.
        int updateInterval = 2;
        if (tridionUpdate != null) {
            DateTime lastUpdateTime = parseTridionUpdateTime(tridionUpdate.lastUpdate);

            // Adds 2 to the whole hours elapsed since the last update, then clamps the sum to
            // 2..4. For example, 0 hours gives 2, 1 hour gives 3 and 5 hours gives 4. A last
            // update in the future gives negative hours, for example -3 + 2 = -1, which the max
            // lifts back to 2.
            updateInterval = Math.max(TRIDION_UPDATE_TIME, Math.min(2 * TRIDION_UPDATE_TIME, new Period(
                    lastUpdateTime, DateTime.now(), PeriodType.hours()).getHours() + TRIDION_UPDATE_TIME));
        }
        return updateInterval;
    }

    /**
     * Convenience method for parsing the TridionUpdate date and time. Also it
     * prints out the stack trace for any errors that occur and then falls back
     * to the current time
     * 
     * @param updateTime
     *            The date and/or time of the Tridion update
     */
    private DateTime parseTridionUpdateTime(String updateTime) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(TIMESTAMP_FORMAT);
        DateTime parsedTime;
        try {
            // The pattern carries no zone, so the text is read in the default time zone. A
            // malformed string throws and ends up in the catch.
            parsedTime = formatter.parseDateTime(updateTime);
        } catch (Exception e) {
            e.printStackTrace();
            // Falling back to now makes the elapsed period 0 hours, so the caller's interval
            // becomes 2.
            parsedTime = DateTime.now();
        }
        return parsedTime;
    }
}
