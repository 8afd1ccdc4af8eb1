/*
 * Checks a passport number with MyTripsValidator and wraps the outcome in a sealed result. On
 * error, it builds a translated message from the field label and the validator's error key.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.newmytrips.utils.Utility
import com.dalrobex.newmytrips.validator.MyTripsValidator

import javax.inject.Inject

class PassportNumberHelper @Inject constructor(private val translationProvider: TranslationProvider) {

    fun validatePassportNumber(passportNumber: String): ValidationResult {
        val validationMessage = MyTripsValidator.isPassportCorrect(passportNumber)

        return when {
            validationMessage.isError -> {
                val passport = translationProvider.getValueForTridionKey("myTrips.OLCIPassengerDetails.ppt")
                // The validator's errorMsg is used as a translation key and resolved here.
                val minPassportNumberError = translationProvider.getValueForTridionKey(validationMessage.errorMsg)
                // The literal 4 is passed to the builder together with the label and the
                // translated message.
                val errorMessage = Utility.buildMinimumValidationError(passport, 4, minPassportNumberError)

                FailureValidationResult(errorMessage)
            }
            else -> SuccessValidationResult()
        }
    }

    /**
     * Because the class is sealed, a when over the two result types needs no else branch.
     */
    sealed class ValidationResult

    class SuccessValidationResult() : ValidationResult()

    data class FailureValidationResult(val errorMessage: String) : ValidationResult()
}
