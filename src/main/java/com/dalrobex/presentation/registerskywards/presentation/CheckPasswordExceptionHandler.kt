/*
 * Turns a failure in the coroutine this handler is installed in into UI state and analytics. It
 * gets a user-facing message from the view model and logs the throwable. It then stores that
 * message as a PasswordStatus.Error inside the password part of the detail state. Last, it sends a
 * system error event carrying the title and detail pairs.
 */
package com.dalrobex.presentation.registerskywards.presentation

import com.dalrobex.network.analytics.model.ErrorType
import com.dalrobex.presentation.registerskywards.PasswordStatus
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update
import timber.log.Timber

class CheckPasswordExceptionHandler(key: CoroutineExceptionHandler.Key, private val model: JoinSkywardsViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val message = model.getErrorMessage(exception)
        Timber.e(exception)
        // detailState is read inside the update, so the change is built from the current value.
        model._state.update {
            val detailState = it.detailState
            it.copy(
                detailState = detailState.copy(
                    passwordState = detailState.passwordState.copy(status = PasswordStatus.Error(message = message)),
                ),
            )
        }
        // The state update comes before this call, so the error is already in the state even if
        // reporting the event fails. The event message comes from getEventErrorMessage, not from
        // the user-facing message.
        model.analyticsHelper.errorEvent(
            ErrorType.SYSTEM.value,
            "NLP_PASSWORD_SERVICE_ERROR",
            model.getEventErrorMessage(exception),
        ).param(JoinSkywardsViewModel.TITLE_PAIR)
            .param(model.getDetailPair())
            .send()
    }
}
