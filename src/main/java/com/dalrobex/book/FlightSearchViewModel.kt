package com.dalrobex.book

import com.dalrobex.book.airportpicker.Location
import com.dalrobex.book.airportpicker.StationUiModel
import com.dalrobex.book.network.Station

/**
 * Negative sentinel meaning no miles value is set.
 */
private const val EMPTY_MILES = -1

/**
 * Copies each field one-to-one; null coordinates or airlines stay null rather than becoming empty.
 */
fun Station.toUiStation() = StationUiModel(
    stationType = stationType,
    city = city,
    country = country,
    countryCode = countryCode,
    stationCode = stationCode,
    station = station,
    stationLongName = stationLongName,
    geoCoordinates = geoCoordinates?.let { Location(it.latitude, it.longitude) },
    interlineOperated = interlineOperated,
    emiratesOperated = emiratesOperated,
    overseasFilipinoWorkerApplicable = overseasFilipinoWorkerApplicable,
    teenagerApplicable = teenagerApplicable,
    isNearest = isNearest,
    influencedBy = influencedBy,
    airlines = airlines?.map { airline ->
        StationUiModel.Airline(
            carrier = airline.carrier,
            account = airline.account,
            name = airline.name,
            rank = airline.rank
        )
    }
)
