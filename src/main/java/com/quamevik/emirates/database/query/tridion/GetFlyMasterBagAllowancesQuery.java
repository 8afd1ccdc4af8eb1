/*
 * Loads the bag allowance master data from the content cache using only its file name and maps the
 * stored JSON to an entity, or returns null when the entry is absent or cannot be parsed.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.FlyMasterBagAllowancesEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;

import org.codehaus.jackson.type.TypeReference;

public class GetFlyMasterBagAllowancesQuery extends ContentParser<FlyMasterBagAllowancesEntity> {


    /**
     *
     * @param iTridionCacheDAO
     * @return FlyMasterBagAllowancesEntity
     * @throws DataAccessException
     */
    public FlyMasterBagAllowancesEntity execute (final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
        // Opening the DAO comes before every lookup; the single-argument getCacheEntity overload
        // selects the entry without a locale.
        iTridionCacheDAO.open();
        CacheEntity cacheEntity =  iTridionCacheDAO.getCacheEntity("fly_master_bag_allowance.json");
        if(cacheEntity!=null){
            String jsonString = cacheEntity.getContent();
            return getEntityFromString(new TypeReference<FlyMasterBagAllowancesEntity>(){
                @Override
                public Type getType() {
                    return super.getType();
                }
            },jsonString);
        }
        return null;
    }
}
