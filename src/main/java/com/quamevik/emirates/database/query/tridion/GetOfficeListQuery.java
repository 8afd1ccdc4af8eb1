/*
 * Reads the office list content stored under one name in the content cache, with no locale, and
 * deserializes its JSON into an entity, returning null on a miss or a parse failure.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.OfficeListEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;

import org.codehaus.jackson.type.TypeReference;

public class GetOfficeListQuery extends ContentParser<OfficeListEntity> {

    /**
     *
     * @param iTridionCacheDAO
     * @return OfficeListEntity
     * @throws DataAccessException
     */
    public OfficeListEntity execute (final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
        // The open call is made on every execute, before the lookup.
        iTridionCacheDAO.open();
        final CacheEntity cacheEntity =  iTridionCacheDAO.getCacheEntity("emirates_office.json");
        if(cacheEntity!=null){
            String jsonString = cacheEntity.getContent();
            return getEntityFromString(new TypeReference<OfficeListEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            },jsonString);
        }
        return null;
    }
}
