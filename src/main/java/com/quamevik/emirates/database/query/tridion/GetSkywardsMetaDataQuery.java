/*
 * Opens the DAO, reads the cache row stored under a fixed JSON name with no locale argument, and
 * parses its content into a SkywardsMetaDataEntity, or returns null when the row is absent.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.SkywardsMetaDataEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;

import org.codehaus.jackson.type.TypeReference;

public class GetSkywardsMetaDataQuery extends ContentParser<SkywardsMetaDataEntity>{

    public SkywardsMetaDataEntity execute(ITridionCacheDAO dao) throws QueryException {
        dao.open();
        CacheEntity skywardsMetaDataEntity = dao.getCacheEntity("skywardsMetaData.json");
        if (skywardsMetaDataEntity != null) {
            return getEntityFromString(new TypeReference<SkywardsMetaDataEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            }, skywardsMetaDataEntity.getContent());
        }
        // Callers must handle null, which signals that nothing has been cached under this name
        // yet.
        return null;
    }
}
