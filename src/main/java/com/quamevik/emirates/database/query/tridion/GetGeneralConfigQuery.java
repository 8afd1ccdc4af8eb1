/*
 * Loads the general configuration content for one locale from the content cache and deserializes
 * its JSON into an entity, returning null if the entry is missing or the JSON is unreadable.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.GeneralConfigEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;
import java.util.Locale;

import org.codehaus.jackson.type.TypeReference;

public class GetGeneralConfigQuery extends ContentParser<GeneralConfigEntity> {

	/**
	 * Locale used together with the file name as the cache key pair; it defaults to the JVM locale
	 * string, such as "en_US".
	 */
	private String locale;
	public GetGeneralConfigQuery() {
		this.locale = Locale.getDefault().toString();
	}
	
	public GetGeneralConfigQuery(String locale) {
        this.locale = locale;
    }
	
	/**
     *
     * @param iTridionCacheDAO
     * @return GeneralConfigEntity
     * @throws DataAccessException
     */
    public GeneralConfigEntity execute (final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
        iTridionCacheDAO.open();
        final CacheEntity cacheEntity =  iTridionCacheDAO.getCacheEntity("general_config.json",this.locale);
        // A miss skips parsing and ends at the final return null.
        if(cacheEntity!=null){
            final String jsonString = cacheEntity.getContent();
            return getEntityFromString(new TypeReference<GeneralConfigEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            },jsonString);
        }
        return null;
    }

}
