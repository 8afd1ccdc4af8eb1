/*
 * A default instance means loading: progress shown and no model yet.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo.model

data class ApiPassengerInfoState(
    val newApiPassengerInfoModel: NewApiPassengerInfoModel? = null,
    val showProgress: Boolean = true
)
