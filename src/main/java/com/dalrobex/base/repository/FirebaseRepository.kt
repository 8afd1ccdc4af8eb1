/*
 * Keeps the analytics pseudo id in GlobalAppConfig in step with functional consent. It subscribes
 * to UpdatePublisher on construction; consent given fetches the app instance id while the stored
 * id is still the default, and consent refused resets it. getUserPseudoId fetches on demand and
 * blocks until the task completes.
 */
package com.dalrobex.base.repository

import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.network.services.config.GlobalAppConfig
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import timber.log.Timber

class FirebaseRepository constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val globalAppConfig: GlobalAppConfig,
    private val updatePublisher: UpdatePublisher,
    private val configurationsRepository: ConfigurationsRepository,
    private val ioScheduler: Scheduler
) {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Subscribing here means any update published before construction is missed.
     */
    init {
        registerUpdateListener()
    }

    fun getUserPseudoId(): String? {
        // blockingGet rethrows the task's failure, so callers get an exception rather than null
        // when the fetch fails.
        return retrievePseudoId().getOrNull()
    }

    private fun retrievePseudoId(): Optional<String> {
        val result: Single<Optional<String>> = Single.create { emitter ->
            firebaseAnalytics.getAppInstanceId()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val gaAppInstanceId = task.result
                        // A literal "null" string is stored as no id
                        if (gaAppInstanceId == "null") {
                            globalAppConfig.setAnalyticsUserId(null)
                        } else {
                            globalAppConfig.setAnalyticsUserId(gaAppInstanceId)
                        }
                        // Emits the value read back from config after the set, so a "null" result
                        // gives whatever getAnalyticsUserId returns for a null id.
                        emitter.onSuccess(Optional.ofNullable(globalAppConfig.getAnalyticsUserId()))
                    } else {
                        emitter.onError(task.exception ?: RuntimeException("Failed to get user pseudo id"))
                    }
                }
        }
        // Task listeners run on the main thread by default, so this must be called off that thread
        // or it never returns.
        return result.blockingGet()
    }

    private fun registerUpdateListener() {
        compositeDisposable.add(
            updatePublisher.updates
                .observeOn(ioScheduler)
                .subscribeOn(ioScheduler)
                .subscribe({
                    if ((it == "FUNCTIONAL_CONSENT_GIVEN")) {
                        if (globalAppConfig.getAnalyticsUserId() == DEFAULT_GA_USER_ID) {
                            // Only the default value triggers a fetch, so an id already set is
                            // kept. A failure is logged and not rethrown, which keeps the
                            // subscription alive.
                            try { retrievePseudoId() } catch (e: Exception) { Timber.e("Error fetching user pseudo id %s", e.message) }
                        }
                    } else if ((it == "FUNCTIONAL_CONSENT_NOT_GIVEN")) {
                        // Resetting to the default value makes the next consent-given event fetch
                        // the id again.
                        globalAppConfig.setAnalyticsUserId(DEFAULT_GA_USER_ID)
                    }
                }, {
                    Timber.e("Error in update provider %s", it.message)
                })
        )
    }
}
