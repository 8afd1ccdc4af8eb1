/*
 * Checks a passport number with the shared trips validator and turns a failed check into a
 * translated error message.
 */
package com.google.internal

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.newmytrips.validator.MyTripsValidator
import javax.inject.Inject

class PassportNumberValidator @Inject constructor(private val translationProvider: TranslationProvider) {

    /**
     * The argument is the value the passport check tests; on error the check's message key is
     * translated and its field-name and minimum-count placeholders are filled, with the minimum
     * fixed at 4.
     */
    fun validate(errorCode: String): ValidationResult {
        val launchMediaContent = MyTripsValidator.isPassportCorrect(errorCode)
        return if (launchMediaContent.isError) {
            val fieldName = translationProvider.getValueForTridionKey("myTrips.OLCIPassengerDetails.ppt")
            FailureValidationResult(translationProvider.getValueForTridionKey(launchMediaContent.errorMsg)
                .replace(Regex("\\[FIELD_NAME]"), fieldName)
                .replace(Regex("\\[MIN_COUNT]"), "4"))
        } else SuccessValidationResult()
    }
    abstract class ValidationResult()

    data class FailureValidationResult(val errorMessage: String) : ValidationResult()

    class SuccessValidationResult : ValidationResult()
}
