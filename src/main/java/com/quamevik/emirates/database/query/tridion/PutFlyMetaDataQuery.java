/*
 * Writes the fly metadata JSON without a locale key; the row found by name is updated only when
 * its language matches Locale.getDefault().toString(), and every other case inserts a new row.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.FlyMetaDataEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.util.Locale;

import org.joda.time.DateTime;

public class PutFlyMetaDataQuery extends ContentParser<FlyMetaDataEntity>{

    public void execute(ITridionCacheDAO dao, FlyMetaDataEntity entity) throws QueryException {
        dao.open();
        CacheEntity cacheEntity = dao.getCacheEntity("flyMetaData.json");
        // getLanguage must be non-null on an existing row, since equals is called on it.
        if(cacheEntity != null && cacheEntity.getLanguage().equals(Locale.getDefault().toString())){
        	dao.updateCacheEntity("flyMetaData.json", getEntityString(entity), DateTime.now());
        }else {
            dao.createAndInsertCacheEntity("flyMetaData.json", getEntityString(entity), DateTime.now());
        }
    }

}
