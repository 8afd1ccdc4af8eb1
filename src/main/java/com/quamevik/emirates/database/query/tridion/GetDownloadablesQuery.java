/*
 * Looks up the downloadables content for one locale in the content cache and turns its JSON into
 * an entity; callers get null when the entry is missing or parsing fails.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.DownloadablesEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;
import java.util.Locale;

import org.codehaus.jackson.type.TypeReference;

public class GetDownloadablesQuery extends ContentParser<DownloadablesEntity> {

    /**
     * Locale sent with each lookup; it defaults to the JVM locale string, such as "de_DE", when
     * the object is built without an argument.
     */
    private String locale;

    public GetDownloadablesQuery(String locale) {
        this.locale = locale;
    }

    public GetDownloadablesQuery() {
        this.locale = Locale.getDefault().toString();
    }

    /**
     *
     * @param iTridionCacheDAO
     * @return DownloadablesEntity
     * @throws DataAccessException
     */
    public DownloadablesEntity execute(final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
        iTridionCacheDAO.open();
        final CacheEntity cacheEntity = iTridionCacheDAO.getCacheEntity(
                "downloadable.json", this.locale);

        // A null entity means there is no cached entry for this name and locale pair.
        if (cacheEntity == null)return null;

        final String jsonString = cacheEntity.getContent();
        return getEntityFromString(new TypeReference<DownloadablesEntity>() {
            @Override
            public Type getType() {
                return super.getType();
            }
        }, jsonString);
    }
}
