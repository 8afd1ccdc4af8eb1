/*
 * Stores the fleet JSON without a locale key, updating the row found by name only when its
 * language equals the JVM default locale string and inserting a new row in every other case,
 * including when a row exists in another language.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.FleetEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.util.Locale;

import org.joda.time.DateTime;

public class PutFleetQuery extends ContentParser<FleetEntity>{

    public void execute(ITridionCacheDAO dao, FleetEntity entity) throws QueryException {
        dao.open();
        CacheEntity cacheEntity = dao.getCacheEntity("fleet.json");
        if(cacheEntity != null && cacheEntity.getLanguage().equals(Locale.getDefault().toString())){
        	dao.updateCacheEntity("fleet.json", getEntityString(entity), DateTime.now());
        }else {
            dao.createAndInsertCacheEntity("fleet.json", getEntityString(entity), DateTime.now());
        }
    }

}
