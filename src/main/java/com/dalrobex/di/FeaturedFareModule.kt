/*
 * Dagger module, with no @InstallIn here, that provides an information-screen launcher and a
 * featured-fare cache repository. Neither provider is scoped, so each injection builds a new
 * object.
 */
package com.dalrobex.di

import com.dalrobex.base.additionalInfo.InformationActivityLauncher
import com.dalrobex.base.additionalInfo.InformationActivityLauncherImpl
import com.dalrobex.base.network.cache.ICacheFactory
import com.dalrobex.featuredfares.model.FeaturedFareSection
import com.dalrobex.network.support.dataprovider.CacheRepository
import com.dalrobex.network.support.dataprovider.DefaultCacheRepository

import dagger.Module
import dagger.Provides

@Module
class FeaturedFareModule {

    @Provides
    fun provideInformationActivityLauncher(): InformationActivityLauncher {
        return InformationActivityLauncherImpl()
    }

    @Provides
    fun provideFeaturedFareCacheRepository(cacheFactory: ICacheFactory): CacheRepository<FeaturedFareSection> {
        // Passes the section class, the FEATURED_FARE_API key and the injected cache factory.
        return DefaultCacheRepository(FeaturedFareSection::class.java, FEATURED_FARE_API, cacheFactory)
    }
}
