/*
 * Builds date picker bounds for a given departure date, with limits read through the trips
 * metadata helper. Each call creates a new config-based helper that shares the one injected
 * metadata helper.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails

import com.dalrobex.base.common.ITripsMetaDataHelper
import com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails.helper.DatePickerBoundsHelper
import com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails.helper.DatePickerBoundsHelperFromConfig
import javax.inject.Inject

class DatePickerBoundsHelperFactory @Inject constructor(
    private val tripsMetaDataHelper: ITripsMetaDataHelper
) {

    fun createDatePickerBoundsHelperForDepartureDate(departureDate: String): DatePickerBoundsHelper {
        return DatePickerBoundsHelperFromConfig(tripsMetaDataHelper, departureDate)
    }
}
