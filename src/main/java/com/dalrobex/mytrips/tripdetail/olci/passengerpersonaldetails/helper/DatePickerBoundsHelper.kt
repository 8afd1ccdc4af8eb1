package com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails.helper

import com.dalrobex.newmytrips.common.PassengerType
import java.util.Calendar

/**
 * The earliest and latest date of birth the date picker offers for a passenger of the given type.
 */
interface DatePickerBoundsHelper {
    fun getStartDate(passengerType: PassengerType): Calendar
    fun getEndDate(passengerType: PassengerType): Calendar
}
