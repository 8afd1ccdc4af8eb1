/*
 * Runs the app's startup sequence. It picks the locale, initializes consent and queues background
 * content refreshes, then waits for content and configuration before it starts metrics, analytics
 * and module-upgrade data. When that chain ends it sends one-shot events to the activity: a
 * disclaimer when the push-notification toggle is off, then either what's-new or global
 * navigation. Nothing happens until initialize is called, and the single Rx subscription lives in
 * a CompositeDisposable that onCleared and clear empty. Every failure except ForceUpdateException
 * is absorbed, so startup always reaches navigation.
 */
package com.dalrobex.startup

import androidx.lifecycle.ViewModel
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.privacy.consent.ConsentManager
import com.dalrobex.base.privacy.consent.ConsentProvider
import com.dalrobex.base.utils.LanguageUtil
import com.dalrobex.common.forceupdate.module.ModuleUpdateProvider
import com.dalrobex.more.language.repository.RegionalSettingsRepository
import com.dalrobex.network.QuantumMetricNetworkInterceptorWrapper
import com.dalrobex.network.forceupdate.ForceUpdateException
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.storagelayer.database.tridion.ContentRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import org.apache.commons.lang3.LocaleUtils
import timber.log.Timber

class StartupActivityViewModel @Inject constructor(
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainScheduler: Scheduler,
    private val globalAppConfig: GlobalAppConfig,
    private val devFeatureToggleManager: DevFeatureToggleManager,
    private val configurationsRepository: ConfigurationsRepository,
    private val analyticFacade: AnalyticFacade,
    private val quantumMetricNetworkInterceptorWrapper: QuantumMetricNetworkInterceptorWrapper,
    private val moduleUpdateProvider: ModuleUpdateProvider,
    private val regionalSettingsRepository: RegionalSettingsRepository,
    private val workManager: WorkManager,
    private val contentRepository: ContentRepository,
    private val consentProvider: ConsentProvider,
    private val consentManager: ConsentManager
) : ViewModel() {

    /**
     * Holds the one startup subscription so that clearing the ViewModel stops it mid-flight.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Sending stays private; observers get only the receive-only view exposed as events.
     */
    private val _events = OneShotEvents<StartupEvents>()
    val events = _events.receiveOnly()

    sealed class StartupEvents {
        data object ShowDisclaimer : StartupEvents()
        data object ShowWhatsNew : StartupEvents()
        // forceUpdate is true only when the startup chain ends with a ForceUpdateException.
        data class LaunchGlobalNavigation(val forceUpdate: Boolean) : StartupEvents()
    }

    /**
     * The locale is set first so that analytics receive its language and country codes. Consent is
     * initialized before the chain that checks functional consent for metrics.
     */
    fun initialize() {
        updateAppLocale()
        consentManager.initialize()
        updateAllContent()
        updateEnXXContent()
        loadConfigurationAndInitialize()
    }

    /**
     * REPLACE cancels any pending or running work with this name and queues a fresh run, so
     * repeated startups never stack refreshes.
     */
    private fun updateAllContent() {
        val workRequest = OneTimeWorkRequestBuilder<UpdateAllContentWorker>().build()
        workManager.enqueueUniqueWork(
            UPDATE_ALL_CONTENT_WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    /**
     * Updates the content for the EN/XX locale.
     */
    private fun updateEnXXContent() {
        val workRequest = OneTimeWorkRequestBuilder<UpdateEnXXContentWorker>().build()
        workManager.enqueueUniqueWork(
            "update_en_xx_content_work",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    /**
     * Phase one runs the content check and the config load in parallel, and DelayError waits for
     * both before it reports a failure. Phase two starts only if phase one succeeds. Metrics and
     * analytics swallow their own errors, but the module-upgrade step does not.
     */
    private fun loadConfigurationAndInitialize() {
        compositeDisposable.add(
            Completable.mergeArrayDelayError(
                contentRepository.ensureRx(),
                updateConfig()
            )
                .andThen(
                    Completable.mergeArrayDelayError(
                        startQuantumMetrics(),
                        startAnalytics(),
                        initializeModulesToBeUpgraded()
                    )
                )
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .onErrorResumeNext {
                    // A ForceUpdateException stays an error and reaches the subscribe error
                    // handler, which sends LaunchGlobalNavigation(true). Any other error is turned
                    // into completion and ends as LaunchGlobalNavigation(false).
                    if (it is ForceUpdateException) {
                        Completable.error(it)
                    } else {
                        Completable.complete()
                    }
                }
                .doOnComplete { processComplete(forceUpdate = false) }
                .subscribe({
                    Timber.d("Configuration and initialization complete")
                }, {
                    Timber.e(it, "Error while loading configuration and initialization")
                    // Both outcomes send exactly one navigation event, so the activity is never
                    // left waiting.
                    processComplete(forceUpdate = it is ForceUpdateException)
                })
        )
    }

    private fun processComplete(forceUpdate: Boolean) {
        // The disclaimer event is sent before the flow event, so the activity receives the two in
        // that order.
        if (!devFeatureToggleManager.isPushNotificationsEnabled()) {
            _events.send(StartupEvents.ShowDisclaimer)
        }
        startAppFlow(forceUpdate)
    }

    /**
     * A saved locale wins only while the content repository has a locale. For example, a saved
     * "fr_FR" with no content locale clears the saved language and country keys and falls back to
     * English. With no saved value, English is used.
     */
    private fun updateAppLocale() {
        val englishLocale = LocaleUtils.toLocale(LanguageUtil.ENGLISH_LOCALE.toString())
        val savedLocale = globalAppConfig.getString("current_language_locale")
        if (savedLocale != null) {
            globalAppConfig.defaultLocale = LocaleUtils.toLocale(savedLocale)
            if (!contentRepository.hasLocale()) {
                regionalSettingsRepository.remove("current_language_locale")
                regionalSettingsRepository.remove("KEY_STORE_CURRENT_COUNTRY")
                globalAppConfig.defaultLocale = englishLocale
            }
        } else {
            globalAppConfig.defaultLocale = englishLocale
        }
        // Analytics get the codes of whichever locale won above.
        analyticFacade.setLanguageCode(globalAppConfig.defaultLocale.language)
        analyticFacade.setCountryCode(globalAppConfig.defaultLocale.country)
    }

    private fun updateConfig(): Completable {
        // With no stored configuration, startup waits for a live fetch. Otherwise it continues at
        // once on the stored copy, and a worker refreshes it in the background.
        return if (!configurationsRepository.isConfigurationAvailable()) {
            configurationsRepository.retrieveAndUpdateAllConfigurations()
        } else {
            val updateAllConfigRequest =
                OneTimeWorkRequestBuilder<UpdateConfigurationWorker>().build()
            workManager.enqueueUniqueWork(
                UPDATE_ALL_CONFIG_WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                updateAllConfigRequest
            )
            Completable.complete()
        }
    }

    private fun startQuantumMetrics(): Completable {
        // The interceptor runs only when both the config flag and functional consent are on;
        // otherwise it is stopped. A failed property fetch is ignored so metrics never block
        // startup.
        return configurationsRepository.retrieveConfigurationProperties().doOnSuccess {
            if (configurationsRepository.isQuantumMetricEnabled && consentProvider.isFunctionalConsentProvided()) {
                quantumMetricNetworkInterceptorWrapper.initQuantumMetricInterceptor(
                    it.quantumMetrics.subscriptionId,
                    it.quantumMetrics.uid,
                    it.quantumMetrics.publicKey
                )
            } else {
                quantumMetricNetworkInterceptorWrapper.stopQuantumMetricInterceptor()
            }
        }.ignoreElement().onErrorComplete()
    }

    private fun startAnalytics(): Completable {
        // Analytics init failures are dropped so the rest of phase two still runs.
        return analyticFacade.init().onErrorComplete()
    }

    private fun initializeModulesToBeUpgraded(): Completable {
        // This runs on subscribe, after the configuration load, so it reads whatever configuration
        // is stored at that moment. A null result leaves the provider unchanged.
        return Completable.fromAction {
            configurationsRepository.configurations?.also {
                moduleUpdateProvider.set(it.moduleUpgradeList)
            }
        }
    }

    private fun startAppFlow(forceUpdate: Boolean) {
        if (shouldShowWhatsNew()) {
            _events.send(StartupEvents.ShowWhatsNew)
        } else {
            _events.send(StartupEvents.LaunchGlobalNavigation(forceUpdate))
        }
    }

    private fun shouldShowWhatsNew(): Boolean {
        // What's-new shows only with the toggle on and a stored last-seen version below the
        // current one. For example, last seen 41 with appVersion 42 shows it.
        return if (!devFeatureToggleManager.isWhatsNewEnabled()) {
            false
        } else globalAppConfig.getInt("WHATS_NEW_LAST_SEEN_VERSION") < globalAppConfig.appVersion
    }

    override fun onCleared() {
        super.onCleared()
        clear()
    }

    /**
     * clear disposes current work but keeps the composite usable, so later subscriptions are still
     * accepted.
     */
    fun clear() {
        compositeDisposable.clear()
    }
}
