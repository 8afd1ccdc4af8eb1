/*
 * Writes the newspapers content for one locale to the cache. The incoming entity is serialised and
 * replaces any stored row without merging, and no result is returned.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.NewspapersEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;

import org.joda.time.DateTime;

public class PutNewspapersQuery extends ContentParser<NewspapersEntity> {

    public void execute(ITridionCacheDAO dao, NewspapersEntity entity) throws QueryException {
        dao.open();
        // A found row is updated in place. Otherwise a row is inserted for this key and locale.
        if (dao.getCacheEntity("newspapers.json", entity.locale) != null) {
            dao.updateCacheEntity("newspapers.json", getEntityString(entity), entity.locale, DateTime.now());
        } else {
            dao.createAndInsertCacheEntity("newspapers.json", getEntityString(entity), entity.locale, DateTime.now());
        }

    }
}
