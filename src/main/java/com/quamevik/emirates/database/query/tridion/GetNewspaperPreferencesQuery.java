/*
 * Loads the newspaper preferences content for one locale from the content cache and maps its JSON
 * to an entity. It returns null when the cache holds no matching entry or the JSON fails to parse.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.NewspaperPreferencesEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;
import java.util.Locale;

import org.codehaus.jackson.type.TypeReference;

public class GetNewspaperPreferencesQuery extends ContentParser<NewspaperPreferencesEntity> {

    /**
     * Locale sent with the file name in each lookup; it defaults to the JVM locale string captured
     * at construction, such as "it_IT".
     */
    private String locale;

    public GetNewspaperPreferencesQuery() {
        this.locale = Locale.getDefault().toString();
    }

    public GetNewspaperPreferencesQuery(String locale) {
        this.locale = locale;
    }
    /**
     *
     * @param iTridionCacheDAO
     * @return NewspaperPreferencesEntity
     * @throws DataAccessException
     */
    public NewspaperPreferencesEntity execute (final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
        iTridionCacheDAO.open();
        CacheEntity cacheEntity =  iTridionCacheDAO.getCacheEntity(" newspaperpreferences.json",this.locale);


        // A miss skips parsing and the method returns null.
        if(cacheEntity != null){
            String jsonString = cacheEntity.getContent();
            return getEntityFromString(new TypeReference<NewspaperPreferencesEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            },jsonString);
        }
        return null;
    }
}
