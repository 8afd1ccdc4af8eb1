/*
 * Reads the cached app-version text, kept under one fixed key, and parses its JSON into a
 * GetAppVersionBasedTextEntity through ContentParser; PutAppVersionBasedTextQuery writes the same
 * key.
 */
package com.quamevik.emirates.database.query;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.GetAppVersionBasedTextEntity;
import com.quamevik.emirates.database.query.tridion.ContentParser;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;

import org.codehaus.jackson.type.TypeReference;

public class GetAppVersionBasedTextQuery extends ContentParser<GetAppVersionBasedTextEntity> {
    public GetAppVersionBasedTextEntity execute(ICacheDAO dao) throws QueryException {
        dao.open();
        CacheEntity cacheEntity = dao.getCacheEntity("getAppVersionBasedText.json");
        GetAppVersionBasedTextEntity entity = null;
        if (cacheEntity != null) {
            // The anonymous TypeReference subclass captures the generic type so Jackson can bind
            // the JSON to GetAppVersionBasedTextEntity; the getType override only returns super's
            // value.
            entity = getEntityFromString(new TypeReference<GetAppVersionBasedTextEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            }, cacheEntity.getContent());
        }
        // Stays null when nothing has been cached yet.
        return entity;
    }
}
