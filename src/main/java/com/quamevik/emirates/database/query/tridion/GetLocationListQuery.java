/*
 * Reads the location list content from the content cache and converts its JSON to an entity,
 * either by file name alone or by file name plus a caller-supplied locale. The two execute
 * overloads differ only in which getCacheEntity overload they call, so they may reach different
 * cache entries. Each returns null for a missing entry or unparseable content.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.LocationListEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;

import org.codehaus.jackson.type.TypeReference;

public class GetLocationListQuery extends ContentParser<LocationListEntity> {


    /**
     *
     * @param iTridionCacheDAO
     * @return LocationListEntity
     * @throws DataAccessException
     */
    public LocationListEntity execute (final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
        iTridionCacheDAO.open();
        // No locale here: this overload uses the DAO's name-only lookup.
        CacheEntity cacheEntity =  iTridionCacheDAO.getCacheEntity("location.json");
        if(cacheEntity!=null){
            String jsonString = cacheEntity.getContent();
            return getEntityFromString(new TypeReference<LocationListEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            },jsonString);
        }
        return null;
    }

    /**
     * The locale is taken per call, because this class keeps no locale field.
     */
    public LocationListEntity execute (final ITridionCacheDAO iTridionCacheDAO, final String locale) throws DataAccessException {
        iTridionCacheDAO.open();
        CacheEntity cacheEntity =  iTridionCacheDAO.getCacheEntity("location.json",locale);
        if(cacheEntity!=null){
            String jsonString = cacheEntity.getContent();
            return getEntityFromString(new TypeReference<LocationListEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            },jsonString);
        }
        return null;
    }
}
