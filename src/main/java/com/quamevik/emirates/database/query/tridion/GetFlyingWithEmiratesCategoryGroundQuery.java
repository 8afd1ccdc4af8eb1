/*
 * Retrieves the ground category content for one locale from the content cache and maps its JSON to
 * an entity, yielding null when the cache has no entry for that name and locale or the JSON fails
 * to parse.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.FlyingWithEmiratesCategoryGroundEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;
import java.util.Locale;

import org.codehaus.jackson.type.TypeReference;

public class GetFlyingWithEmiratesCategoryGroundQuery extends ContentParser<FlyingWithEmiratesCategoryGroundEntity> {

    /**
     * Lookup locale, taken from the constructor argument or, for the no-argument constructor, from
     * the JVM default at creation, such as "en_GB".
     */
    private String locale;

    public GetFlyingWithEmiratesCategoryGroundQuery(){
        this.locale = Locale.getDefault().toString();
    }

    public GetFlyingWithEmiratesCategoryGroundQuery(String locale) {
        this.locale = locale;
    }

    /**
     *
     * @param iTridionCacheDAO
     * @return FlyingWithEmiratesCategoryGroundEntity
     * @throws DataAccessException
     */
    public FlyingWithEmiratesCategoryGroundEntity execute (final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
        iTridionCacheDAO.open();
        final CacheEntity cacheEntity =  iTridionCacheDAO.getCacheEntity("flyingwithemiratescategoryground.json",this.locale);
        // Found entries are parsed; getEntityFromString returns null itself if the content is
        // null.
        if(cacheEntity!=null){
            final String jsonString = cacheEntity.getContent();
            return getEntityFromString(new TypeReference<FlyingWithEmiratesCategoryGroundEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            },jsonString);
        }
        return null;
    }
}
