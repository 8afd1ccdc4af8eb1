/*
 * Immutable data handed from the use case to the screen: one Passenger header with name, message,
 * image and status, plus an ordered list of Information sections, each with a title, text, link,
 * status and enabled flag.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo.model

import android.graphics.Bitmap

import com.dalrobex.network.services.mytrips.servermodel.InformationStatus

data class NewApiPassengerInfoModel(
        val passenger: Passenger,
        val informationList: List<Information>) {

    data class Passenger(
        val name: String,
        val information: String,
        val passengerImage: Bitmap,
        val informationStatus: InformationStatus)

    data class Information(
        val title: String,
        val description: String,
        val uri: String,
        val informationStatus: InformationStatus,
        val isEnabled: Boolean)
}
