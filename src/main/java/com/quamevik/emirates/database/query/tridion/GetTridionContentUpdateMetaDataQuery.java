/*
 * Reads the cached content-update metadata row and parses it; if a row exists but parsing yields
 * null, an entity is built holding only the row's own timestamp as the last successful update.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.TridionContentUpdateMetaDataEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;

import org.codehaus.jackson.type.TypeReference;

public class GetTridionContentUpdateMetaDataQuery extends ContentParser<TridionContentUpdateMetaDataEntity>{

    public TridionContentUpdateMetaDataEntity execute(ITridionCacheDAO dao) throws QueryException {
        dao.open();
        TridionContentUpdateMetaDataEntity entity = null;
        CacheEntity cacheEntity = dao.getCacheEntity("GetTridionContentUpdateMetaDataQuery.json");
        if (cacheEntity != null) {
            entity = getEntityFromString(new TypeReference<TridionContentUpdateMetaDataEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            }, cacheEntity.getContent());
            // This fallback keeps the update time available: a row whose content parses to null
            // still returns a non-null entity carrying cacheEntity.getTimestamp().
            if (entity == null) {
                entity = new TridionContentUpdateMetaDataEntity();
                entity.lastSuccessfulUpdateTimestamp = cacheEntity.getTimestamp();
            }
        }
        // Null only when no row was found.
        return entity;
    }
}
