/*
 * Defines one-off actions for the personal details screen UI as a sealed hierarchy, so a `when`
 * over them can cover every case.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails.model

import com.dalrobex.network.services.common.servermodel.PassportDetail
import java.util.Calendar

/**
 * Events that can be triggered on the personal details screen UI
 */
sealed class PersonalDetailsEvent {
    data class OpenDeepLinkEvent(val deeplink: String) : PersonalDetailsEvent()

    data class ShowErrorEvent(val errorMessage: String, val closeAfter: Boolean) :
        PersonalDetailsEvent()

    object CloseScreenEvent : PersonalDetailsEvent()
    /**
     * Carries the date to preselect and the start and end dates that bound the picker.
     */
    data class ShowDateOfBirthPickerEvent(
        val preselectedDate: Calendar,
        val startDate: Calendar,
        val endDate: Calendar
    ) : PersonalDetailsEvent()

    data class ShowSavedPassportsEvent(
        val uriString: String,
        val passportDetails: List<PassportDetail>
    ) : PersonalDetailsEvent()
}
