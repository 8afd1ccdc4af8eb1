package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.TridionKeyValueEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;
import java.util.Locale;

import org.codehaus.jackson.type.TypeReference;

/**
 * Get the List of Key-Value pairs. Having a Key and its corresponding String value.
 */
public class GetTridionKeyValueQuery extends ContentParser<TridionKeyValueEntity> {

    /**
     * Locale string used with the key to find the row; it is fixed at construction.
     */
    private String locale;

    /**
     * Captures the JVM default locale once, e.g. "en_GB" for Locale.UK.
     */
    public GetTridionKeyValueQuery() {
        locale = Locale.getDefault().toString();
    }

    public GetTridionKeyValueQuery(String locale) {
        this.locale = locale;
    }

    /**
     * Returns null when the resource bundle is not cached for this locale. executeForEnglish reads
     * the English copy instead.
     */
    public TridionKeyValueEntity execute(ITridionCacheDAO dao) throws QueryException {

        // opening dao connection
        dao.open();

        TridionKeyValueEntity entity = null;

        // reading list of key-value pairs from the cache
        CacheEntity cacheEntity = dao.getCacheEntity("resource_bundle.json", locale);

        if (cacheEntity != null) {

            // parsing the cached json content
            entity = getEntityFromString(new TypeReference<TridionKeyValueEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            }, cacheEntity.getContent());
        }

        return entity;
    }

    /**
     * Ignores the locale field and reads the English resource bundle through its own DAO call.
     * Returns null when that row is absent.
     */
    public TridionKeyValueEntity executeForEnglish(ITridionCacheDAO dao) throws QueryException {

        // opening dao connection
        dao.open();

        TridionKeyValueEntity entity = null;

        // reading list of key-value pairs from the English cache
        CacheEntity cacheEntity = dao.getEnglishCacheEntity("resource_bundle.json");

        if (cacheEntity != null) {

            // parsing the cached json content
            entity = getEntityFromString(new TypeReference<TridionKeyValueEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            }, cacheEntity.getContent());
        }

        return entity;
    }
}
