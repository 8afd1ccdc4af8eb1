/*
 * One-shot actions from the passenger-info screen: open passport entry or saved passports for an
 * item, or show an error.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo.model

import com.dalrobex.network.services.common.servermodel.PassportDetail

sealed class NewApiPassengerInfoEvent {
    data class ShowAddPassportInfo(val item: NewApiPassengerInfoModel.Information) : NewApiPassengerInfoEvent()
    /**
     * Passports default to empty when none are given.
     */
    data class ShowSavedPassports(val item: NewApiPassengerInfoModel.Information, val passportDetails: List<PassportDetail> = emptyList()) : NewApiPassengerInfoEvent()
    data class Error(val message: String) : NewApiPassengerInfoEvent()
}
