/*
 * Writes the location list for one locale to the cache. Unlike the merging put queries, the
 * incoming entity replaces the stored content completely, and nothing is returned.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.LocationListEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;

import org.joda.time.DateTime;

public class PutLocationListQuery extends ContentParser<LocationListEntity> {

    public void execute(ITridionCacheDAO dao, LocationListEntity entity) throws QueryException {
        dao.open();
        // An existing row for this key and locale is overwritten. Otherwise a new row is created.
        if (dao.getCacheEntity("location.json", entity.locale) != null) {
            dao.updateCacheEntity("location.json", getEntityString(entity), entity.locale, DateTime.now());
        } else {
            dao.createAndInsertCacheEntity("location.json", getEntityString(entity), entity.locale, DateTime.now());
        }
    }
}
