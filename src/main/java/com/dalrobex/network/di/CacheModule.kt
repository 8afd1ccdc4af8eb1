/*
 * Dagger module that supplies two singleton ICacheFactory bindings over the same ICacheDAO: an
 * unqualified one built with Gson, and a named one built with the "kotlinJson" Json instance.
 */
package com.dalrobex.network.di

import com.dalrobex.base.network.cache.ICacheFactory
import com.dalrobex.network.cache.CacheFactory
import com.dalrobex.network.cache.JsonCacheFactory
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Module
class CacheModule {

    @Provides
    @Singleton
    fun provideCacheFactory(cacheDAO: ICacheDAO, gson: Gson): ICacheFactory {
        return CacheFactory(cacheDAO, gson)
    }

    @Provides
    @Singleton
    @Named("kotlinxJsonCacheFactory")
    fun provideJsonCacheFactory(cacheDAO: ICacheDAO, @Named("kotlinJson") json: Json): ICacheFactory {
        return JsonCacheFactory(cacheDAO, json)
    }
}
