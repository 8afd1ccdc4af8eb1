/*
 * Reads the inflight category content for a chosen locale from the content cache and converts its
 * JSON to an entity, with null standing for either a missing cache entry or text that could not be
 * parsed.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.FlyingWithEmiratesCategoryInflightEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;
import java.util.Locale;

import org.codehaus.jackson.type.TypeReference;

public class GetFlyingWithEmiratesCategoryInflightQuery extends ContentParser<FlyingWithEmiratesCategoryInflightEntity> {

    /**
     * Locale passed to every lookup by this instance; without an argument it is the JVM default
     * locale string captured once at construction.
     */
    private String locale;

    public GetFlyingWithEmiratesCategoryInflightQuery(){
        this.locale = Locale.getDefault().toString();
    }

    public GetFlyingWithEmiratesCategoryInflightQuery(String locale) {
        this.locale = locale;
    }

    /**
     *
     * @param iTridionCacheDAO
     * @return FlyingWithEmiratesCategoryInflightEntity
     * @throws DataAccessException
     */
    public FlyingWithEmiratesCategoryInflightEntity execute (final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
        iTridionCacheDAO.open();
        CacheEntity cacheEntity =  iTridionCacheDAO.getCacheEntity("flyingwithemiratescategoryinflight.json",this.locale);

        // Only a non-null entity is parsed; otherwise execution falls through to return null.
        if(cacheEntity != null){
            String jsonString = cacheEntity.getContent();
            return getEntityFromString(new TypeReference<FlyingWithEmiratesCategoryInflightEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            },jsonString);
        }
        return null;
    }
}
