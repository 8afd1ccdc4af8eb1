/*
 * Starts ThreatMetrix profiling: initTMX hands the stored config to the wrapper, and
 * initiateNewProfile runs the repository's profiling on the I/O scheduler and then refreshes the
 * configuration URLs.
 */
package com.dalrobex.threatmetrix

import com.dalrobex.base.configurations.repository.ConfigurationUrlsRepository
import com.lexisnexisrisk.threatmetrix.TMXConfig
import io.reactivex.Scheduler

class ThreatMetrixHelper(private val tmxProfiling: TMXProfilingWrapper,
                         private val tmxConfig: TMXConfig,
                         private val threatMetrixRepository: ThreatMetrixRepository,
                         private val ioScheduler: Scheduler,
                         private val configurationUrlsRepository: ConfigurationUrlsRepository) {

    fun initTMX() {
        tmxProfiling.init(tmxConfig)
    }

    fun initiateNewProfile() {
        // This is fire-and-forget, and the returned disposable is not kept; configuration URLs are
        // reloaded only when profiling completes, because an error skips doOnComplete before
        // onErrorComplete swallows it.
        threatMetrixRepository.retrieveTmxSessionId()
            .doOnComplete { configurationUrlsRepository.retrieveConfigurationUrls() }
            .subscribeOn(ioScheduler)
            .observeOn(ioScheduler)
            .onErrorComplete() // Make sure application flow is not interrupted even if threatmetrix flow fails
            .subscribe()
    }
}
