/*
 * Registers the single Dynatrace adapter into each of the six capability sets that
 * ObservabilityFacadeImpl receives, and exposes that class as the ObservabilityFacade binding. The
 * adapter is a singleton, so every set holds the same instance, and one adapter object handles all
 * six concerns.
 */
package com.dalrobex.observability.di

import com.dalrobex.observability.ObservabilityFacade
import com.dalrobex.observability.ObservabilityFacadeImpl
import com.dalrobex.observability.capability.ErrorReporter
import com.dalrobex.observability.capability.ObservabilityStartup
import com.dalrobex.observability.capability.RequestEventReporter
import com.dalrobex.observability.capability.SessionAttributesReporter
import com.dalrobex.observability.capability.SessionIdentityReporter
import com.dalrobex.observability.capability.WebViewStateReporter
import com.dalrobex.observability.dynatrace.DynatraceObservabilityAdapter
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
interface ObservabilityModule {

    @Binds
    @IntoSet
    fun bindDynatraceObservabilityStartup(adapter: DynatraceObservabilityAdapter): ObservabilityStartup

    @Binds
    @IntoSet
    fun bindDynatraceRequestEventReporter(adapter: DynatraceObservabilityAdapter): RequestEventReporter

    @Binds
    @IntoSet
    fun bindDynatraceWebViewStateReporter(adapter: DynatraceObservabilityAdapter): WebViewStateReporter

    @Binds
    @IntoSet
    fun bindDynatraceSessionIdentityReporter(adapter: DynatraceObservabilityAdapter): SessionIdentityReporter

    @Binds
    @IntoSet
    fun bindDynatraceSessionAttributesReporter(adapter: DynatraceObservabilityAdapter): SessionAttributesReporter

    @Binds
    @IntoSet
    fun bindDynatraceErrorReporter(adapter: DynatraceObservabilityAdapter): ErrorReporter

    @Binds
    @Singleton
    fun bindObservabilityFacade(impl: ObservabilityFacadeImpl): ObservabilityFacade
}
