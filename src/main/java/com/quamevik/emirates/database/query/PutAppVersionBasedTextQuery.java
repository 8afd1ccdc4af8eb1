/*
 * Serialises a GetAppVersionBasedTextEntity to JSON and stores it under the fixed key
 * GetAppVersionBasedTextQuery reads, stamping the row with the current time.
 */
package com.quamevik.emirates.database.query;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.GetAppVersionBasedTextEntity;
import com.quamevik.emirates.database.query.tridion.ContentParser;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import org.joda.time.DateTime;

public class PutAppVersionBasedTextQuery extends ContentParser<GetAppVersionBasedTextEntity> {

    public GetAppVersionBasedTextEntity execute(ICacheDAO dao, GetAppVersionBasedTextEntity entity) throws QueryException {

        dao.open();
        CacheEntity cacheEntity = dao.getCacheEntity("getAppVersionBasedText.json");
        // The lookup decides the path: insert for a key not yet cached, update for an existing
        // one.
        if (cacheEntity == null) {
            String entityContent = getEntityString(entity);

            // The session is written as an empty string, so this row is not tied to any session.
            dao.createAndInsertCacheEntity("getAppVersionBasedText.json", entityContent, "",
                                           DateTime.now());
        } else {
            String value = getEntityString(entity);
            dao.updateCacheEntity("getAppVersionBasedText.json", value, DateTime.now());
        }

        // Returns the same entity it was given, unchanged.
        return entity;
    }

}
