package com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails.helper

import com.dalrobex.base.common.ITripsMetaDataHelper
import com.dalrobex.base.common.model.TripsMasterData.ApplicationConfigs
import com.dalrobex.newmytrips.common.PassengerType
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils
import java.util.Calendar

private const val DEFAULT_START_YEAR = 1900
private const val DEFAULT_INFANT_YEARS = 2
private const val DEFAULT_CHILD_YEARS = 12

/**
 * Date-of-birth bounds from the trip master data: the calendar's first year (CAL_START_YEAR) and
 * the infant and child age ranges in years (BIRTH_YEAR_RANGE_INF, BIRTH_YEAR_RANGE_CNN), counted
 * back from the departure date. An infant is born after departure less the infant range, up to
 * today; a child after departure less the child range, up to departure less the infant range;
 * adults and teenagers from the calendar's first year up to departure less the child range. A
 * missing or unreadable setting falls back to 1900, 2 and 12 years; a missing or unreadable
 * departure date counts as today.
 */
class DatePickerBoundsHelperFromConfig(
    private val tripsMetaDataHelper: ITripsMetaDataHelper,
    departureDate: String?
) : DatePickerBoundsHelper {

    private val departure: Calendar = Calendar.getInstance().apply {
        DateUtils.getDate(departureDate)?.let { time = it }
    }

    override fun getStartDate(passengerType: PassengerType): Calendar = when (passengerType) {
        PassengerType.INFANT -> yearsBeforeDeparture(infantYears()).apply { add(Calendar.DAY_OF_MONTH, 1) }
        PassengerType.CHILD -> yearsBeforeDeparture(childYears()).apply { add(Calendar.DAY_OF_MONTH, 1) }
        else -> Calendar.getInstance().apply {
            clear()
            set(configInt(ApplicationConfigs.START_YEAR, DEFAULT_START_YEAR), Calendar.JANUARY, 1)
        }
    }

    override fun getEndDate(passengerType: PassengerType): Calendar = when (passengerType) {
        PassengerType.INFANT -> Calendar.getInstance()
        PassengerType.CHILD -> yearsBeforeDeparture(infantYears())
        else -> yearsBeforeDeparture(childYears())
    }

    private fun infantYears() = configInt(ApplicationConfigs.INFANT_BIRTH_YEAR_RANGE, DEFAULT_INFANT_YEARS)

    private fun childYears() = configInt(ApplicationConfigs.CHILD_BIRTH_YEAR_RANGE, DEFAULT_CHILD_YEARS)

    private fun yearsBeforeDeparture(years: Int): Calendar =
        (departure.clone() as Calendar).apply { add(Calendar.YEAR, -years) }

    private fun configInt(key: String, default: Int): Int {
        // The helper gives null for a key its non-empty config map lacks.
        val value: String? = tripsMetaDataHelper.getConfigParameterFromTripMasterData(key)
        return value?.trim()?.toIntOrNull() ?: default
    }
}
