/*
 * Dagger module that builds the analytics repository from the application's assets and the shared
 * Gson. It also builds a helper that combines that repository with Firebase, the analytics context
 * and an optional facade.
 */
package com.dalrobex.analytics

import android.app.Application
import android.content.res.AssetManager
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module class AnalyticsRepositoryModule {

    /**
     * Singleton scope keeps one repository, so the maps loaded once serve every injected helper.
     */
    @Singleton
    @Provides
    @JvmName("provideAnalyticsRepository\$datalayer_productionRelease")
    internal fun provideAnalyticsRepository(
        application: Application,
        gson: Gson
    ): AnalyticsRepository {
        val assets: AssetManager = application.assets
        return AnalyticsRepository(
            assets, gson
        )
    }

    /**
     * Unscoped, so each injection creates a new AnalyticsHelperImpl.
     */
    @Provides
    fun provideAnalyticsHelper(
        analyticsRepository: AnalyticsRepository,
        firebaseAnalytics: FirebaseAnalytics,
        analyticsContext: AnalyticsContext,
        analyticFacade: AnalyticFacade?
    ): AnalyticsHelper = AnalyticsHelperImpl(
        analyticsRepository,
        firebaseAnalytics,
        analyticsContext,
        analyticFacade
    )

}
