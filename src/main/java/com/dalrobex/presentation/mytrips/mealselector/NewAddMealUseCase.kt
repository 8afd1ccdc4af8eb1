/*
 * Wraps the repository's add-meal call so that any failure reaches callers as an AddMealException
 * carrying translated text. The error is first mapped to a translation key and then looked up
 * through TranslationProvider. A FailedResponseException supplies its own message as the key. An
 * IOException uses the no-connection key, and anything else uses the generic meal-failure key.
 */
package com.dalrobex.presentation.mytrips.mealselector

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.repository.FailedResponseException
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository

import io.reactivex.Completable

import java.io.IOException

import javax.inject.Inject

private const val TRIDION_KEY_MEAL_FAILURE = "meal.failure"
private const val TRIDION_MYTRIPS_NETWORK_ERR = "pullToRefresh_noConnection_Extended"

class NewAddMealUseCase @Inject constructor(
    private val newMyTripsRepository: NewMyTripsRepository,
    private val translationProvider: TranslationProvider
) {
    fun addMeal(
        pnr: String,
        lastName: String,
        legId: Int,
        passengerId: Int,
        mealCode: String
    ): Completable =
        newMyTripsRepository.addMeal(pnr, lastName, legId, passengerId, mealCode)
            .onErrorResumeNext { exception -> Completable.error(mapException(exception)) }

    private fun mapException(exception: Throwable) =
        translationProvider.getValueForTridionKey(
            mapExceptionToTridion(exception)
        )
            .let(::AddMealException)

    /**
     * For example, a java.net.SocketTimeoutException is an IOException, so it maps to the
     * no-connection key.
     */
    private fun mapExceptionToTridion(exception: Throwable) =
        when (exception) {
            is FailedResponseException -> exception.message!!
            is IOException -> TRIDION_MYTRIPS_NETWORK_ERR
            else -> TRIDION_KEY_MEAL_FAILURE
        }

    /**
     * Its message is already user-facing text, which the view model puts straight into its error
     * dialog.
     */
    class AddMealException(message: String) : Exception(message)
}
