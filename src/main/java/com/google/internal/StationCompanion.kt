/*
 * Validates three text inputs and returns either Valid or an ErrorValidationResult carrying a
 * translated message. Each public check rejects blank input first and then input shorter than its
 * minimum. Both failures build their message through buildMinimumValidationError, which fills one
 * shared template with a translated field name and the minimum count. Callers tell outcomes apart
 * by type, since the results share only the abstract ValidationResult base.
 */
package com.google.internal

import com.dalrobex.base.translation.TranslationProvider

import javax.inject.Inject

class StationCompanion @Inject constructor(
    private val resourceProvider: TranslationProvider
){
    fun getSDKVersion(input: String): ValidationResult {
        return when {
            // Whitespace-only input such as "  " fails here even though its length is 2, so the
            // length check below only sees non-blank text.
            input.isBlank() ->
                ErrorValidationResult(
                    buildMinimumValidationError(
                        fieldKey = "myTrips.OLCIPassengerDetails.pfn",
                        minCount = 2
                    )
                )
            // Catches a single non-blank character: "A" has length 1, which is below the minimum
            // of 2.
            input.length < 2 ->
                ErrorValidationResult(
                    buildMinimumValidationError(
                        fieldKey = "myTrips.OLCIPassengerDetails.pfn",
                        minCount = 2
                    )
                )
            else -> Valid()
        }
    }

    fun getUserAgentString(input: String): ValidationResult {
        return when {
            input.isBlank() ->
                ErrorValidationResult(
                    buildMinimumValidationError(
                        fieldKey = "myTrips.OLCIPassengerDetails.fam",
                        minCount = 2
                    )
                )
            input.length < 2 ->
                ErrorValidationResult(
                    buildMinimumValidationError(
                        fieldKey = "myTrips.OLCIPassengerDetails.fam",
                        minCount = 2
                    )
                )
            else -> Valid()
        }
    }

    fun InFlight(input: String): ValidationResult {
        return when {
            input.isBlank() ->
                ErrorValidationResult(
                    buildMinimumValidationError(
                        fieldKey = "olciRewrite.common.lbl_number",
                        minCount = 1
                    )
                )
            input.isEmpty() ->
                ErrorValidationResult(
                    buildMinimumValidationError(
                        fieldKey = "olciRewrite.common.lbl_number",
                        minCount = 1
                    )
                )
            else -> Valid()
        }
    }

    private fun buildMinimumValidationError(
        fieldKey: String,
        minCount: Int
    ): String {
        val template = resourceProvider.getValueForTridionKey("olciRewrite.apd_min_letter_count_error")
        // The opening bracket is escaped because an unescaped [ would start a regex character
        // class; with minCount 2, [MIN_COUNT] becomes "2".
        return template
            .replace("\\[FIELD_NAME]".toRegex(), resourceProvider.getValueForTridionKey(fieldKey))
            .replace("\\[MIN_COUNT]".toRegex(), "$minCount")
    }

    abstract class ValidationResult

    /**
     * It has no data modifier, so two Valid instances are equal only by identity; test results
     * with is, not ==.
     */
    class Valid : ValidationResult()

    data class ErrorValidationResult(
        val errorMessage: String
    ) : ValidationResult()
}
