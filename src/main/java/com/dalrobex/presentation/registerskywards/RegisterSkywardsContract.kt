/*
 * State holds each field's validation error text, an optional notification and whether the join
 * button is enabled, while Event lists one-off actions.
 */
package com.dalrobex.presentation.registerskywards

import com.dalrobex.presentation.custom.component.GSRNotification

import java.util.ArrayList

interface RegisterSkywardsContract {
    /**
     * As a data class, it is updated through copy and compared by value.
     */
    data class State(
        val gsr: Gsr?,
        val membershipFieldValidationError: String?,
        val firstNameValidationError: String?,
        val lastNameValidationError: String?,
        val emailValidationError: String?,
        val passwordValidationError: String?,
        val phoneErrorText: String?,
        val joinNowButtonEnabled: Boolean,
    ) {
        /**
         * All three fields are nullable, so a Gsr may exist with any of them absent.
         */
        data class Gsr(
            val type: GSRNotification.GSR_TYPE?,
            val msg: String?,
            val extraMsg: String?
        )

    }

    sealed class Event {
        data class JoinViaSsoSucceed(val loginPageUrl: String) : Event()

        /**
         * Takes the country list as a mutable java.util.ArrayList rather than a read-only List.
         */
        data class StartPhonePickerActivity(val countryCode: String,
                                            val countryList: ArrayList<String>) : Event()
        data class StartCurrencyPickerActivity(val countryCode: String) : Event()
        /**
         * Carries no data, so one shared instance serves every emission.
         */
        object ScrollToInitialPosition : Event()
    }
}
