/*
 * Persists a single value of type T under one requestId as Gson JSON in a DAO-backed row. store is
 * an upsert: it inserts when no row exists, otherwise it updates, and in both cases it stamps the
 * current time. load and getCacheTimestamp read that same row and return null when it is absent.
 * delete removes the row. Each call goes to the DAO, so nothing is held in memory between calls.
 */
package com.dalrobex.network.cache;

import com.dalrobex.base.network.cache.ICache;
import com.dalrobex.storagelayer.database.sql.dao.CacheDAO;
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO;
import com.dalrobex.storagelayer.database.sql.model.CacheEntity;
import com.google.gson.Gson;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public class Cache<T> implements ICache<T> {

    private final ICacheDAO cacheDAO;
    private final Gson gson;
    private final String requestId;
    private final Class<T> tClass;

    Cache(ICacheDAO cacheDAO, Gson gson, String requestId, Class<T> tClass) {
        this.cacheDAO = cacheDAO;
        this.gson = gson;
        this.requestId = requestId;
        this.tClass = tClass;
    }

    @Override
    public T store(T object) {
        CacheEntity cacheEntity = cacheDAO.getCacheEntity(requestId);
        if (cacheEntity == null) {
            // A first store for this requestId creates the row. Later stores take the update
            // branch instead.
            cacheDAO.createAndInsertCacheEntity(requestId, getEntityString(object), "", DateTime.now());
        } else {
            cacheDAO.updateCacheEntity(requestId, getEntityString(object), DateTime.now());
        }
        // The argument is returned unchanged, so a caller can store and keep using the value in
        // one expression.
        return object;
    }


    @Override
    public T load() {
        CacheEntity cacheEntity = cacheDAO.getCacheEntity(requestId);
        if (cacheEntity == null) {
            return null;
        }
        // Only the raw Class is known. For a parameterized T such as List<Foo>, Gson yields
        // generic maps as the elements rather than Foo instances.
        return gson.fromJson(cacheEntity.getContent(), tClass);
    }

    @Override
    @Nullable
    public Long getCacheTimestamp() {
        CacheEntity cacheEntity = cacheDAO.getCacheEntity(requestId);
        if (cacheEntity == null) {
            return null;
        }
        // The stored timestamp string is parsed with the DAO's shared formatter and converted to
        // epoch milliseconds.
        return CacheDAO.formatter.parseDateTime(cacheEntity.getTimestamp())
                .toDate()
                .getTime();
    }

    @Override
    public void delete() {
        cacheDAO.deleteCacheEntity(requestId);
    }

    private String getEntityString(T object) {
        return gson.toJson(object);
    }
}
