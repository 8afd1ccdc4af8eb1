/*
 * Dagger module that supplies a BaggageTrackerFlightAdapter built from the injected
 * TranslationProvider and CtaHelper.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.di

import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerFlightAdapter

import dagger.Module
import dagger.Provides

@Module
class BaggageTrackerFlightModule {
    @Provides
    @JvmName("provideBaggageTrackerFlightAdapter\$Emirates_productionRelease")
    internal fun provideBaggageTrackerFlightAdapter(translationProvider: TranslationProvider, ctaHelper: CtaHelper): BaggageTrackerFlightAdapter
    {
        return BaggageTrackerFlightAdapter(translationProvider, ctaHelper)
    }
}
