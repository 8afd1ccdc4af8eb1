/*
 * Checks next-of-kin form values and returns either a success or an error carrying a translated
 * message. Names need at least two characters and the phone number at least one, and
 * whitespace-only input fails.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin

import com.dalrobex.base.translation.TranslationProvider
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class NextOfKinValidator @Inject constructor(private val translationProvider: TranslationProvider) {

    /**
     * Validity is decided by type: only SuccessValidationResult reports true.
     */
    abstract class ValidationResult {
        fun isValid() = this is SuccessValidationResult
    }

    class SuccessValidationResult: ValidationResult()

    data class ErrorValidationResult(val errorMessage: String): ValidationResult()

    fun validateFirstName(name: String): ValidationResult {
        /**
         * Example: "A" has length 1, below 2, so it fails; "  " is blank and fails too; "Al"
         * passes.
         */
        return if (StringUtils.isBlank(name) || name.length < 2)
            ErrorValidationResult(buildMinimumValidationError("myTrips.OLCIPassengerDetails.pfn", 2))
        else SuccessValidationResult()
    }

    fun validateLastName(name: String): ValidationResult {
        return if (StringUtils.isBlank(name) || name.length < 2)
            ErrorValidationResult(buildMinimumValidationError("myTrips.OLCIPassengerDetails.fam", 2))
        else SuccessValidationResult()
    }

    fun validatePhoneNumber(phoneNumber: String): ValidationResult =
            if (StringUtils.isBlank(phoneNumber) || phoneNumber.length < 1)
                ErrorValidationResult(buildMinimumValidationError("olciRewrite.common.lbl_number", 1))
            else SuccessValidationResult()

    /**
     * Fills the translated template: [FIELD_NAME] becomes the translated field label and
     * [MIN_COUNT] the number, for example 2; the leading backslash makes the bracket literal in
     * the regex.
     */
    private fun buildMinimumValidationError(fieldName: String, length: Int): String =
            translationProvider
                    .getValueForTridionKey("olciRewrite.apd_min_letter_count_error")
                    .replace("\\[FIELD_NAME]".toRegex(),
                            translationProvider.getValueForTridionKey(fieldName))
                    .replace("\\[MIN_COUNT]".toRegex(), length.toString())
}
