/*
 * Supplies FFPInMemoryCache as a singleton, so every injection within the component shares one
 * instance.
 */
package com.dalrobex.newmytrips.di

import com.dalrobex.newmytrips.common.FFPInMemoryCache
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class TripsFFPModule {

    @Provides
    @Singleton
    fun providesFFPInMemoryCache(): FFPInMemoryCache {
        return FFPInMemoryCache()
    }

}
