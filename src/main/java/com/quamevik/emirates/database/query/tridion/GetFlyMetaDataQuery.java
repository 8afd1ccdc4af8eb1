/*
 * Fetches the fly metadata JSON from the content cache by file name alone and converts it into its
 * entity; null is returned if nothing is cached or the text is not valid for the type.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.FlyMetaDataEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;

import org.codehaus.jackson.type.TypeReference;

public class GetFlyMetaDataQuery extends ContentParser<FlyMetaDataEntity> {

    /**
     *
     * @param iTridionCacheDAO
     * @return FlyMetaDataEntity
     * @throws DataAccessException
     */
    public FlyMetaDataEntity execute (final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
        iTridionCacheDAO.open();
        CacheEntity cacheEntity =  iTridionCacheDAO.getCacheEntity("flyMetaData.json");
        if(cacheEntity != null){
            String jsonString = cacheEntity.getContent();
            // Each call builds a fresh type reference and, inside getEntityFromString, a fresh
            // ObjectMapper, so nothing is kept between executions.
            return getEntityFromString(new TypeReference<FlyMetaDataEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            },jsonString);
        }
        return null;
    }
}
