/*
 * Declares an interface of no-argument accessors, each returning one dependency by type. This lets
 * a consumer fetch translation, session, loyalty, network, analytics, consent, configuration and
 * scheduling objects without wiring them itself. The interface holds no state and requires no
 * order of calls.
 */
package com.dalrobex.di

import android.content.SharedPreferences

import com.dalrobex.base.MeasurementProvider
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository
import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.base.network.state.NetworkStateProvider
import com.dalrobex.base.privacy.consent.ConsentManager
import com.dalrobex.base.repository.ErrorRepository
import com.dalrobex.base.repository.SkywardsPassports
import com.dalrobex.base.translation.TranslationContentProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.OnboardingUtil
import com.dalrobex.base.view.FragmentTransactionManager
import com.dalrobex.base.view.OfflineSnackBarBuilder
import com.dalrobex.network.akamai.AkamaiService
import com.dalrobex.network.services.session.SessionStorage
import com.dalrobex.network.skywards.LoyaltyApi

import io.reactivex.Scheduler

import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher

interface BiometricModuleDependencies {
    fun provideTranslationProvider(): TranslationProvider
    fun provideSessionStorage(): SessionStorage
    fun provideLoyaltyApi(): LoyaltyApi
    fun provideSharedPreferences(): SharedPreferences
    fun provideSkywardsPassports(): SkywardsPassports
    fun provideEmiratesNetworkLayer(): IEmiratesNetworkLayer
    fun provideConnectivityUtil(): ConnectivityUtil
    fun provideNetworkStateProvider(): NetworkStateProvider
    fun provideOfflineSnackBarBuilder(): OfflineSnackBarBuilder
    /**
     * The qualifier selects the dispatcher bound under ioDispatcher; without it, an unqualified
     * CoroutineDispatcher binding would be required instead.
     */
    @Named("ioDispatcher")
    fun ioDispatcher(): CoroutineDispatcher
    /**
     * Selects the RxJava Scheduler bound as mainThreadScheduler, which sits alongside the
     * coroutine dispatcher above so that code using either model can be served.
     */
    @Named("mainThreadScheduler")
    fun provideMainThreadScheduler(): Scheduler
    fun provideFragmentTransactionManager(): FragmentTransactionManager
    fun provideErrorRepository(): ErrorRepository
    fun provideAnalyticsHelper(): AnalyticsHelper
    fun provideAnalyticsFacade(): AnalyticFacade
    fun provideConsentManager(): ConsentManager
    fun provideMeasurementProvider(): MeasurementProvider
    fun provideDevFeatureToggleManager(): DevFeatureToggleManager
    fun provideTranslationContentProvider(): TranslationContentProvider
    fun provideDeferredDeeplinkRepository(): DeferredDeeplinkRepository
    fun provideConfigurationsRepository(): ConfigurationsRepository
    fun provideAkamaiService(): AkamaiService
    /**
     * The method name is kept as spelled; renaming it changes the contract that every implementer
     * must match.
     */
    fun provideOnboadingUtil(): OnboardingUtil
}
