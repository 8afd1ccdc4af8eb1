/*
 * Writes the office list for one locale to the cache. The incoming entity is serialised and fully
 * replaces any existing row, with no merge step and no return value.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.OfficeListEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;

import org.joda.time.DateTime;

public class PutOfficeListQuery extends ContentParser<OfficeListEntity> {

    public void execute(ITridionCacheDAO dao, OfficeListEntity entity) throws QueryException {
        dao.open();
        // Update versus insert depends only on whether a row exists for this key and locale.
        if (dao.getCacheEntity("emirates_office.json", entity.locale) != null) {
            dao.updateCacheEntity("emirates_office.json", getEntityString(entity), entity.locale, DateTime.now());
        } else {
            dao.createAndInsertCacheEntity("emirates_office.json", getEntityString(entity), entity.locale, DateTime.now());
        }
    }

}
