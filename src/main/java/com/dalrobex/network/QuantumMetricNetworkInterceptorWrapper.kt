/*
 * Switches Quantum Metric's OkHttp interceptor on and off at runtime from consent messages.
 * Construction subscribes to UpdatePublisher on the IO scheduler. A consent-given message starts
 * the SDK from config and stores its interceptor; a not-given message clears it and stops the SDK.
 * intercept delegates while an interceptor is stored and otherwise passes requests through
 * unchanged.
 */
package com.dalrobex.network

import android.app.Application
import android.content.Context
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.network.services.config.GlobalAppConfig
import com.quantummetric.instrument.QuantumMetric
import com.quantummetric.instrument.SessionCookieOnChangeListener
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class QuantumMetricNetworkInterceptorWrapper(
    private val context: Context,
    private val globalAppConfig: GlobalAppConfig,
    private val updatePublisher: UpdatePublisher,
    private val ioScheduler: Scheduler
) : Interceptor {

    /**
     * Volatile because it is written on the IO scheduler and read on OkHttp call threads; null
     * means requests bypass Quantum Metric.
     */
    @Volatile
    private var quantumMetricInterceptor: Interceptor? = null

    /**
     * Mirrors the SDK's session cookie into GlobalAppConfig; the user cookie is ignored.
     */
    private val sessionCookieOnChangeListener = object : SessionCookieOnChangeListener() {
        override fun onChange(sessionCookie: String, userCookie: String) {
            globalAppConfig.setQuantumMetricsSessionCookie(sessionCookie)
        }
    }

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        registerUpdateListener()
    }

    /**
     * context must be an Application, or the cast throws ClassCastException. The interceptor is
     * stored last, so requests reach only an already started SDK.
     */
    fun initQuantumMetricInterceptor(
        quantumMetricSubscriptionId: String,
        quantumMetricUid: String,
        publicKey: String
    ) {
        QuantumMetric.initialize(
            quantumMetricSubscriptionId,
            quantumMetricUid,
            context as Application
        ).enableEncryptionWithKey(publicKey).withBrowserName(
            context.getString(
                R.string.app_name
            )
        ).start()
        QuantumMetric.addSessionCookieOnChangeListener(sessionCookieOnChangeListener)
        setQuantumMetricInterceptor(QuantumMetric.getOkHttp3Interceptor())
    }

    /**
     * The field is read once through ?.let, so a concurrent stop cannot cause a null dereference
     * here.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        quantumMetricInterceptor?.let { return it.intercept(chain) }
        return chain.proceed(chain.request())
    }

    /**
     * The field is cleared first so new requests bypass the SDK before it stops; the cookie is
     * reset so no stale value remains.
     */
    fun stopQuantumMetricInterceptor() {
        try {
            quantumMetricInterceptor = null
            QuantumMetric.removeSessionCookieOnChangeListener(sessionCookieOnChangeListener)
            globalAppConfig.setQuantumMetricsSessionCookie(null)
            QuantumMetric.stop()
        } catch (e: Exception) {
            // Failures while stopping are ignored.
        }
    }

    /**
     * Messages other than the two consent strings are ignored, and a consent message does nothing
     * when configurations or quantumMetrics is null. After an error, RxJava ends the stream.
     */
    private fun registerUpdateListener() {
        compositeDisposable.add(
            updatePublisher
                .updates
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .subscribe(
                    { message ->
                        if (message == "FUNCTIONAL_CONSENT_GIVEN") {
                            globalAppConfig.configurations?.quantumMetrics?.run {
                                initQuantumMetricInterceptor(
                                    subscriptionId,
                                    uid,
                                    publicKey
                                )
                            }
                        } else if (message == "FUNCTIONAL_CONSENT_NOT_GIVEN") {
                            stopQuantumMetricInterceptor()
                        }
                    }
                ) { throwable -> Timber.e("Error in update provider %s", throwable.message) }

        )
    }

    private fun setQuantumMetricInterceptor(quantumMetricInterceptor: Interceptor) {
        this.quantumMetricInterceptor = quantumMetricInterceptor
    }
}
