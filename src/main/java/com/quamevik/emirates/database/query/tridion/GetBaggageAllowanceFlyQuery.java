/*
 * Loads the baggage allowance content stored as JSON in the content cache for one locale and maps
 * it to its entity, returning null when nothing is cached or parsing fails.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.BaggageAllowanceFlyEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;
import java.util.Locale;

import org.codehaus.jackson.type.TypeReference;

public class GetBaggageAllowanceFlyQuery extends ContentParser<BaggageAllowanceFlyEntity> {

    /**
     * Locale string passed to the cache lookup; the no-argument constructor fixes it to the JVM
     * default at construction time, such as "en_US".
     */
    private String locale;

    public GetBaggageAllowanceFlyQuery(){
        this.locale = Locale.getDefault().toString();
    }

    public GetBaggageAllowanceFlyQuery(String locale) {
        this.locale = locale;
    }

    /**
     *
     * @param iTridionCacheDAO
     * @return BaggageAllowanceFlyEntity
     * @throws DataAccessException
     */
    public BaggageAllowanceFlyEntity execute (final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
        // The DAO is opened before the lookup, and the entry is keyed by file name and locale
        // together.
        iTridionCacheDAO.open();
        CacheEntity cacheEntity =  iTridionCacheDAO.getCacheEntity("baggageallowancefly.json", this.locale);

        if(cacheEntity==null)return null;

        String jsonString = cacheEntity.getContent();
        return getEntityFromString(new TypeReference<BaggageAllowanceFlyEntity>() {
            @Override
            public Type getType() {
                return super.getType();
            }
        },jsonString);
    }
}
