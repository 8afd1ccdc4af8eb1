/*
 * Reads the fleet content from the content cache by file name only, with no locale, and converts
 * its JSON into an entity, returning null for a missing entry or unparseable text.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.FleetEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;

import org.codehaus.jackson.type.TypeReference;

public class GetFleetQuery extends ContentParser<FleetEntity> {


    /**
     *
     * @param iTridionCacheDAO
     * @return FleetEntity
     * @throws DataAccessException
     */
    public FleetEntity execute (final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
        iTridionCacheDAO.open();
        CacheEntity cacheEntity =  iTridionCacheDAO.getCacheEntity("fleet.json");


        // Both a miss and a parse failure end in null, so callers cannot tell them apart from the
        // return value.
        if(cacheEntity != null){
            String jsonString = cacheEntity.getContent();
            return getEntityFromString(new TypeReference<FleetEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            },jsonString);
        }
        return null;
    }
}
