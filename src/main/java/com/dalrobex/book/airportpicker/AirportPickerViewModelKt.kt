/*
 * Converts network station sections into UI models. mapToUiModel keeps the section order and
 * section fields and passes each station through toStation, which copies station fields and
 * flattens nested transport, coordinate and airline data.
 */
@file:JvmName("AirportPickerViewModelKt")

package com.dalrobex.book.airportpicker

import com.dalrobex.book.network.Station

fun List<com.dalrobex.book.network.Section>.mapToUiModel(): List<Section> =
        this.map { section: com.dalrobex.book.network.Section ->
            Section(
                    sectionType = section.sectionType,
                    sectionName = section.sectionName,
                    stations = section.stations.map { toStation(it) },
                    isPoweredByGoogle = section.isPoweredByGoogle
            )
        }

/**
 * stationCode becomes airportCode, the value onPlaceSelected later uses as the place code.
 * Location is built only when geoCoordinates exist, otherwise it is null. Distance and duration
 * come from the first transport entry only, as its humanReadable text, and a null or empty
 * transport list gives null for both. Airlines map one to one, and a null list stays null.
 */
fun toStation(station: Station): StationUiModel =
        StationUiModel(
                stationType = station.stationType,
                city = station.city,
                country = station.country,
                countryCode = station.countryCode,
                airportCode = station.stationCode,
                station = station.station,
                stationLongName = station.stationLongName,
                location = station.geoCoordinates?.let { Location(it.latitude, it.longitude) },
                isInterline = station.interlineOperated,
                emiratesOperated = station.emiratesOperated,
                ofwEnabled = station.overseasFilipinoWorkerApplicable,
                isTeenagerApplicable = station.teenagerApplicable,
                isNearest = station.isNearest,
                distance = station.transport?.firstOrNull()?.distance?.humanReadable,
                duration = station.transport?.firstOrNull()?.duration?.humanReadable,
                prefixIconType = station.prefixIconType,
                isRecentSearch = station.isRecentSearch,
                influencedBy = station.influencedBy,
                airlines = station.airlines?.map { airline ->
                    StationUiModel.Airline(
                            carrier = airline.carrier,
                            account = airline.account,
                            name = airline.name,
                            rank = airline.rank
                    )
                }
        )
