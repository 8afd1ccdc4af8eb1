/*
 * Coroutine exception handler that passes any uncaught failure from the coroutine it is installed
 * in to the view model's onSignUpFailure. That method handles all state changes and analytics for
 * the error.
 */
package com.dalrobex.presentation.registerskywards.presentation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SignUpExceptionHandler(key: CoroutineExceptionHandler.Key, private val model: JoinSkywardsViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.onSignUpFailure(exception)
    }
}
