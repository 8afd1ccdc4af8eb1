/*
 * Receives each observability call and hands it to every implementation of the matching
 * capability, with each set injected by Dagger multibinding. Every public method goes through
 * fanOut, which returns at once and runs the handlers later in a coroutine on the application
 * scope, so callers never wait on handlers or see their failures. Each call launches its own
 * coroutine, so two calls made in sequence are not guaranteed to reach handlers in that order
 * unless the scope's dispatcher runs one coroutine at a time.
 */
package com.dalrobex.observability

import com.dalrobex.base.di.ApplicationScope
import com.dalrobex.observability.capability.ErrorReporter
import com.dalrobex.observability.capability.ObservabilityStartup
import com.dalrobex.observability.capability.RequestEventReporter
import com.dalrobex.observability.capability.SessionAttributesReporter
import com.dalrobex.observability.capability.SessionIdentityReporter
import com.dalrobex.observability.capability.WebViewStateReporter
import com.dalrobex.observability.model.SessionAttributes
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fans each lifecycle event out to every injected observability implementation bound in
 * [com.dalrobex.observability.di.ObservabilityModule].
 *
 * Dispatch runs on [ApplicationScope]; a failing handler is logged and does not stop the others.
 */
@Singleton
class ObservabilityFacadeImpl @Inject constructor(
    private val startupHandlers: @JvmSuppressWildcards Set<ObservabilityStartup>,
    private val requestContextReporters: @JvmSuppressWildcards Set<RequestEventReporter>,
    private val webViewStateReporters: @JvmSuppressWildcards Set<WebViewStateReporter>,
    private val sessionIdentityReporters: @JvmSuppressWildcards Set<SessionIdentityReporter>,
    private val sessionAttributesReporters: @JvmSuppressWildcards Set<SessionAttributesReporter>,
    private val errorReporters: @JvmSuppressWildcards Set<ErrorReporter>,
    @param:ApplicationScope private val applicationScope: CoroutineScope,
) : ObservabilityFacade {

    /**
     * Each override sends one interface method to its own handler set; identifyUser and clearUser
     * share the identity set.
     */
    override fun onApplicationStart() = fanOut(startupHandlers) { it.onApplicationStart() }

    override fun reportCorrelationId(correlationId: String) =
        fanOut(requestContextReporters) { it.reportCorrelationId(correlationId) }

    override fun setIsWebViewEnabled(value: Boolean) =
        fanOut(webViewStateReporters) { it.setIsWebViewEnabled(value) }

    override fun identifyUser(userId: String?) =
        fanOut(sessionIdentityReporters) { it.identifyUser(userId) }

    override fun clearUser() =
        fanOut(sessionIdentityReporters) { it.clearUser() }

    override fun onSessionChanged(attributes: SessionAttributes) =
        fanOut(sessionAttributesReporters) { it.onSessionChanged(attributes) }

    override fun reportError(id: String, exception: Exception) =
        fanOut(errorReporters) { it.reportError(id, exception) }

    /**
     * An empty set returns without launching a coroutine. Each handler call is wrapped in its own
     * runCatching, so with three handlers where the second throws, the failure is logged and the
     * third still runs.
     */
    private fun <T> fanOut(handlers: Set<T>, action: (T) -> Unit) {
        if (handlers.isEmpty()) return
        applicationScope.launch {
            handlers.forEach { handler ->
                val name = handler?.javaClass?.simpleName
                runCatching { action(handler) }
                    .onFailure { Timber.e(it, "%s Observability handler failed: %s", LOG_PREFIX, name) }
            }
        }
    }

    companion object {
        private const val LOG_PREFIX = "Observability"
    }
}
