/*
 * Stores a member's account JSON as-is under the retrieveAccountInfo.json key that
 * GetSkywardsMemberEntityQuery reads, inserting the row if absent or updating it otherwise.
 */
package com.quamevik.emirates.database.query;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import org.joda.time.DateTime;

/**
 * The management of Skywards member data
 */
public class PutSkywardsMemberEntityQuery {

    public void execute(ICacheDAO dao, String memberNumber, String json) throws QueryException {

        // determine identifier
        String accountNumber = "retrieveAccountInfo.json" + memberNumber;

        // check to see if record already exists
        dao.open();
        CacheEntity cacheEntity = dao.getCacheEntity(accountNumber);
        if (cacheEntity == null) {
            // Inserted with an empty session, since this data is read back without any session
            // check.
            dao.createAndInsertCacheEntity(accountNumber, json, "", DateTime.now());
        } else {
            dao.updateCacheEntity(accountNumber, json, DateTime.now());
        }

    }
}
