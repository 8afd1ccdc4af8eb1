/*
 * Handles failures of the coroutine it is installed in. It sends a JoinNowEvents.Error with the
 * user-facing message through the view model's event channel and reports an email service system
 * error with the title and detail pairs. It also logs the throwable and clears the view model's
 * debounceJob.
 */
package com.dalrobex.presentation.registerskywards.presentation

import com.dalrobex.network.analytics.model.ErrorType
import com.dalrobex.presentation.registerskywards.JoinNowEvents
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class VerifyEmailExceptionHandler(key: CoroutineExceptionHandler.Key, private val model: JoinSkywardsViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val eventError = model.getErrorMessage(exception)
        model._events.send(JoinNowEvents.Error(eventError))
        model.analyticsHelper.errorEvent(
            ErrorType.SYSTEM.value,
            "NLP_EMAIL_SERVICE_ERROR",
            model.getEventErrorMessage(exception),
        ).param(JoinSkywardsViewModel.TITLE_PAIR)
            .param(model.getDetailPair())
            .send()
        Timber.e(exception)
        // Setting debounceJob to null drops the view model's reference to the job that just
        // failed.
        model.debounceJob = null
    }
}
