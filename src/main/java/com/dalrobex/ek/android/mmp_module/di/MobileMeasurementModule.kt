/*
 * Dagger module that builds the mobile measurement provider and the deferred deeplink handler as
 * singletons. Both are handed the injected DeferredDeeplinkRepository, so deeplink data stored by
 * one is read through the same repository binding by the other.
 */
package com.dalrobex.ek.android.mmp_module.di

import android.content.Context

import com.dalrobex.base.MeasurementProvider
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository
import com.dalrobex.base.repository.IpCountryRepository
import com.dalrobex.ek.android.mmp_module.DeferredDeeplinkHandler
import com.dalrobex.ek.android.mmp_module.MobileMeasurementProvider
import com.dalrobex.network.services.config.GlobalAppConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Scheduler

import javax.inject.Named
import javax.inject.Singleton

@Module
class MobileMeasurementModule {

    /**
     * Exposes MobileMeasurementProvider only through the MeasurementProvider interface. The
     * scheduler is the one bound under the name ioScheduler, and the context is the application
     * context, so this singleton holds no activity.
     */
    @Singleton
    @Provides
    fun provideMobileMeasurement(
        @ApplicationContext context: Context,
        globalAppConfig: GlobalAppConfig,
        analyticsHelper: AnalyticsHelper,
        deferredDeeplinkRepository: DeferredDeeplinkRepository,
        @Named("ioScheduler") ioScheduler: Scheduler,
        ipCountryRepository: IpCountryRepository
    ): MeasurementProvider = MobileMeasurementProvider(
        context,
        globalAppConfig,
        analyticsHelper,
        deferredDeeplinkRepository,
        ioScheduler,
        ipCountryRepository
    )

    /**
     * The return type is inferred, so the binding is for the concrete DeferredDeeplinkHandler
     * class rather than an interface.
     */
    @Singleton
    @Provides
    fun provideDeferredDeeplinkHandler(
        deferredDeeplinkRepository: DeferredDeeplinkRepository
    ) = DeferredDeeplinkHandler(deferredDeeplinkRepository)
}
