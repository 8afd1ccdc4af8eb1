/*
 * Holds a minimal serializable station record and expands it into a StationUiModel, filling every
 * field it lacks with an empty string, null or false.
 */
package com.dalrobex.book

import com.dalrobex.book.airportpicker.StationUiModel
import com.dalrobex.book.network.StationType
import java.io.Serializable

data class SimplifiedStationModel(
    val stationType: StationType,
    val stationCode: String,
    val city: String,
    val ofwEnabled: Boolean? = false,
    val isTeenagerApplicable: Boolean? = false
) : Serializable {

    /**
     * Nullable flags are compared with == true, so a null ofwEnabled or isTeenagerApplicable
     * becomes false instead of failing.
     */
    fun toStationUiModel() = StationUiModel(
        stationType,
        city,
        "",
        "",
        stationCode,
        "",
        "",
        null,
        false,
        false,
        ofwEnabled == true,
        isTeenagerApplicable == true,
        false,
        airlines = null
    )
}
