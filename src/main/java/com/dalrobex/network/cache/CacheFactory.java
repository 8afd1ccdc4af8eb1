/*
 * Creates Cache instances that all share one DAO and one Gson. Each create call builds a new Cache
 * bound to the given requestId, so two caches made with the same id read and overwrite the same
 * stored row.
 */
package com.dalrobex.network.cache;

import com.dalrobex.base.network.cache.ICacheFactory;
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO;
import com.google.gson.Gson;

public class CacheFactory implements ICacheFactory {

    private final ICacheDAO cacheDAO;
    private final Gson gson;

    public CacheFactory(ICacheDAO cacheDAO, Gson gson) {
        this.cacheDAO = cacheDAO;
        this.gson = gson;
    }

    @Override
    public <T> Cache<T> create(String requestId, Class<T> tClass) {
        return new Cache<>(cacheDAO, gson, requestId, tClass);
    }
}
