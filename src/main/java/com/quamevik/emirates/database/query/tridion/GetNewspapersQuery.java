/*
 * Fetches the newspapers content from the content cache by file name only, without a locale, and
 * converts its JSON into an entity, or returns null if the entry is missing or cannot be parsed.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.NewspapersEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;

import org.codehaus.jackson.type.TypeReference;

public class GetNewspapersQuery extends ContentParser<NewspapersEntity> {


    /**
     *
     * @param iTridionCacheDAO
     * @return NewspapersEntity
     * @throws DataAccessException
     */
    public NewspapersEntity execute (final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
        iTridionCacheDAO.open();
        CacheEntity cacheEntity =  iTridionCacheDAO.getCacheEntity("newspapers.json");


        // Only a found entry is parsed; getEntityFromString prints and swallows Jackson I/O
        // errors, so failures also come back as null.
        if(cacheEntity != null){
            String jsonString = cacheEntity.getContent();
            return getEntityFromString(new TypeReference<NewspapersEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            },jsonString);
        }
        return null;
    }
}
