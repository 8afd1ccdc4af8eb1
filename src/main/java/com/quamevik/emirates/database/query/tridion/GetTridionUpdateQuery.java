/*
 * Opens the DAO, fetches the row cached as the Tridion update entity JSON without a locale, and
 * parses its content into a TridionUpdateEntity, returning null if that row is missing.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.TridionUpdateEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;

import org.codehaus.jackson.type.TypeReference;

public class GetTridionUpdateQuery extends ContentParser<TridionUpdateEntity> {

    public TridionUpdateEntity execute(ITridionCacheDAO dao) throws QueryException {
        dao.open();
        CacheEntity tridionUpdateEntity = dao.getCacheEntity("tridionUpdateEntity.json");
        if (tridionUpdateEntity != null) {
            // The parsed value is returned directly, so whatever getEntityFromString yields,
            // including null, reaches the caller.
            return getEntityFromString(new TypeReference<TridionUpdateEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            }, tridionUpdateEntity.getContent());
        }
        return null;
    }
}
