/*
 * Writes the mobile system properties for one locale to the cache. A cached record has its
 * properties replaced wholesale and keeps its other fields. Without a row, the incoming entity is
 * inserted and returned.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.SystemEkMobileEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;

import org.joda.time.DateTime;

public class PutSystemEkMobileQuery extends ContentParser<SystemEkMobileEntity> {

    public SystemEkMobileEntity execute(ITridionCacheDAO dao, SystemEkMobileEntity entity) throws QueryException {
        dao.open();
        SystemEkMobileEntity entityRecord;

        if (dao.getCacheEntity("systemekmobile.json", entity.locale) != null) {
            entityRecord = new GetSystemEkMobileQuery(entity.locale).execute(dao);

            if (entityRecord == null) {
                entityRecord = entity;
            } else {
                // This is a replacement, not a merge: a null incoming properties value overwrites
                // the cached one.
                entityRecord.properties = entity.properties;
            }
            // The locale is copied in both update paths so the stored JSON matches the row locale.
            entityRecord.locale = entity.locale;
            dao.updateCacheEntity("systemekmobile.json", getEntityString(entityRecord), entity.locale, DateTime.now());
        } else {
            dao.createAndInsertCacheEntity("systemekmobile.json", getEntityString(entity), entity.locale, DateTime.now());
            entityRecord = entity;
        }
        return entityRecord;
    }
}
