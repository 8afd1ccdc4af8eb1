/*
 * Creates a JsonCache for a request ID and a Java class, using the kotlinx serializer looked up
 * for that class, and the shared DAO and Json.
 */
package com.dalrobex.network.cache

import com.dalrobex.base.network.cache.ICache
import com.dalrobex.base.network.cache.ICacheFactory
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json

class JsonCacheFactory(private val cacheDAO: ICacheDAO, private val json: Json) : ICacheFactory {
    override fun <T> create(requestID: String, tClass: Class<T>): ICache<T> {
        // serializer(Type) returns KSerializer<Any?>, hence the cast. It throws if the class has
        // no serializer.
        @Suppress("UNCHECKED_CAST")
        return JsonCache<T>(
            cacheDAO,
            requestID,
            serializer(tClass) as KSerializer<T>,
            json
        )
    }
}
