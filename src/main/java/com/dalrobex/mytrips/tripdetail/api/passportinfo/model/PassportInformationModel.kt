/*
 * Holds a passenger's passport form state. The number, nationality and expiry may be null, while
 * the destination, passenger type and arrival date are non-null.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo.model

import com.dalrobex.newmytrips.common.PassengerType
import com.dalrobex.userinterface.common.pickers.country.PickerData

import java.util.Calendar

data class PassportInformationModel(
    val passportNumber: String?,
    val nationality: PickerData?,
    val passportExpiryDate: Calendar?,
    val onRecord: Boolean,
    val lastDestinationCode: String,
    val passengerType: PassengerType,
    val tripArrivalDate: Calendar
)
