/*
 * Defines what passes between the view model and the activity. State is the full snapshot the
 * activity renders on each emission, and the view model replaces it through copy. Event holds
 * one-off commands (navigation, pickers, errors, a deep link) that the activity acts on once each.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo

import com.dalrobex.userinterface.common.pickers.country.PickerData

import java.util.Calendar

interface NewPassportInformationContract {

    data class State(
        val progress: Boolean,
        val contentVisible: Boolean,
        val flagAndCountryName: CharSequence,
        val expiryDate: String,
        val expiryDateHint: String,
        val passportNumber: String,
        val passportNumberError: String?,
        val saveButtonEnabled: Boolean,
        val uiBlocked: Boolean,
        val buttonText: String,
        val showPassportExpiringWarningMessage: Boolean,
    )

    sealed class Event {
        object NavigateBack : Event()
        data class OpenDeepLink(val deepLink: String) : Event()
        /**
         * With closeAfter true, the error dialog's OK button also finishes the screen.
         */
        data class ShowError(val errorMessage: String, val closeAfter: Boolean) : Event()
        data class ShowNationalityPicker(val previouslySelected: PickerData?) : Event()
        data class ShowExpirationDatePicker(
            val expiryMinimumDate: Calendar,
            val expiryMaximumDate: Calendar,
            val preselectedDate: Calendar?
        ) : Event()
    }
}
