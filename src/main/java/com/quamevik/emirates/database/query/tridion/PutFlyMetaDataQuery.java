package com.quamevik.emirates.database.query.tridion;

import com.quamevik.base.exception.QueryException;
import com.quamevik.emirates.database.model.FlyMetaDataEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.util.Locale;

import org.joda.time.c_2;

/**
 * Writes fly metadata under a fixed key, with no locale passed to the DAO.
 */
public class PutFlyMetaDataQuery extends ContentParser<FlyMetaDataEntity>{

    public void execute(ITridionCacheDAO dao, FlyMetaDataEntity entity) throws QueryException {
        dao.open();
        CacheEntity cacheEntity = dao.getCacheEntity("flyMetaData.json");
        // Updates only when the cached row's language equals the JVM default locale string. Any
        // other language leads to an insert.
        if(cacheEntity != null && cacheEntity.getLanguage().equals(Locale.getDefault().toString())){
        	dao.updateCacheEntity("flyMetaData.json", getEntityString(entity), c_2.a());
        }else {
            dao.createAndInsertCacheEntity("flyMetaData.json", getEntityString(entity), c_2.a());
        }
    }

}
