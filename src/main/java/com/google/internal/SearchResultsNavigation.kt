/*
 * Pairs a passenger (name, information text, image bitmap and status) with a list of key/value
 * items, each carrying a label, a status and an enabled flag.
 */
package com.google.internal

import android.graphics.Bitmap
import com.dalrobex.network.services.mytrips.servermodel.InformationStatus

data class SearchResultsNavigation(
    val passenger: Passenger,
    val items: List<Item>
) {
    /**
     * Replaces the generated toString; the labels it prints differ from the property names.
     */
    override fun toString(): String =
        "SearchResultsNavigation(deserialize=$passenger, getDescriptor=$items)"

    data class Passenger(
        val name: String,
        val information: String,
        val passengerImage: Bitmap,
        val informationStatus: InformationStatus
    )

    data class Item(
        val key: String,
        val value: String,
        val label: String,
        val status: InformationStatus,
        val enabled: Boolean
    ) {
        /**
         * Replaces the generated toString with fixed labels that do not match the property names.
         */
        override fun toString(): String =
            "deserialize(Aircraftserializer=$key, deserialize=$value, getDescriptor=$label, Aircraft=$status, childSerializers=$enabled)"
    }
}
