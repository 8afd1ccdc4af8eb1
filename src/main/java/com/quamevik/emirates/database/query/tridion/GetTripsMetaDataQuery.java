/*
 * Fetches the non-localized trips metadata row from the cache after opening the DAO and turns its
 * JSON content into a TripsMetaDataEntity; a missing row gives null.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.TripsMetaDataEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;

import org.codehaus.jackson.type.TypeReference;

public class GetTripsMetaDataQuery extends ContentParser<TripsMetaDataEntity>{

    public TripsMetaDataEntity execute(ITridionCacheDAO dao) throws QueryException {
        dao.open();
        // No locale is passed, unlike the localized queries that key rows by name and locale.
        CacheEntity tripsMetaDataEntity = dao.getCacheEntity("tripsMetaData.json");
        if (tripsMetaDataEntity != null) {
            return getEntityFromString(new TypeReference<TripsMetaDataEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            }, tripsMetaDataEntity.getContent());
        }
        return null;
    }
}
