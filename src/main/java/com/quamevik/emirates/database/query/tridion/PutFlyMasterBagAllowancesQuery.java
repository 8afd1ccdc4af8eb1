/*
 * Upserts the fly master baggage allowance row keyed by name and entity.locale: an existing row is
 * updated, otherwise a row is inserted, in both cases with the argument's serialized content and
 * the current time.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.FlyMasterBagAllowancesEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import org.joda.time.DateTime;

public class PutFlyMasterBagAllowancesQuery extends ContentParser<FlyMasterBagAllowancesEntity>{

    public void execute(ITridionCacheDAO dao, FlyMasterBagAllowancesEntity entity) throws QueryException {
        dao.open();
        // Only the row's presence is checked; its content is not read, so no merging with cached
        // data occurs.
        CacheEntity cacheEntity = dao.getCacheEntity("fly_master_bag_allowance.json", entity.locale);
        if(cacheEntity != null){
            dao.updateCacheEntity("fly_master_bag_allowance.json", getEntityString(entity), entity.locale, DateTime.now());
        }else {
            dao.createAndInsertCacheEntity("fly_master_bag_allowance.json", getEntityString(entity), entity.locale, DateTime.now());
        }
    }

}
