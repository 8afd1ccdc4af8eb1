/*
 * Retrieves the partner details content for one locale from the content cache and maps its JSON to
 * an entity, returning null when the entry is absent or the JSON cannot be read.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.PartnerDetailsEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;
import java.util.Locale;

import org.codehaus.jackson.type.TypeReference;

public class GetPartnerDetailsQuery extends ContentParser<PartnerDetailsEntity> {

    /**
     * Lookup locale; the no-argument constructor takes the JVM default locale string, such as
     * "en_US", once at construction.
     */
    private String locale;

    public GetPartnerDetailsQuery(){
        this.locale = Locale.getDefault().toString();
    }

    public GetPartnerDetailsQuery(String locale) {
        this.locale = locale;
    }

    /**
     *
     * @param iTridionCacheDAO
     * @return PartnerDetailsEntity
     * @throws DataAccessException
     */
    public PartnerDetailsEntity execute (final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
        iTridionCacheDAO.open();
        CacheEntity cacheEntity =  iTridionCacheDAO.getCacheEntity("partnerdetails.json",this.locale);
        // A found entry is parsed with a type reference built for this call, and a miss returns
        // null.
        if(cacheEntity!=null){
            String jsonString = cacheEntity.getContent();
            return getEntityFromString(new TypeReference<PartnerDetailsEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            },jsonString);
        }
        return null;
    }

}
