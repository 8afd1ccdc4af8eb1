/*
 * Defines the immutable screen model and the one-off events for the delayed-baggage tracker,
 * combining the server's flight, way-finder and call-to-action types with heading and body text
 * sections.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker

import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Cta
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Flight
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.WayFinder

interface DelayedBaggageTrackerContract {

    /**
     * The reference code, customs-form, get-code, way-finder and call-to-action sections are
     * nullable and may be absent. The heading, flight card, save-code and track-bags sections are
     * always required.
     */
    data class Model(
        val heading: String,
        val flightCard: Flight,
        val referenceCode: ReferenceCode?,
        val fillCustomsFormInfo: FillCustomsFormInfo?,
        val getReferenceCodeInfo: GetReferenceCodeInfo?,
        val saveCodeInfo: SaveCodeInfo,
        val trackYourBagsInfo: TrackYourBagsInfo,
        val wayFinder: WayFinder?,
        val cta: Cta?
    )

    data class ReferenceCode(
        val referenceCode: String,
        val heading: String,
        val body: String
    )

    data class FillCustomsFormInfo(
        val heading: String,
        val body: String
    )

    data class GetReferenceCodeInfo(
        val heading: String,
        val body: String
    )

    data class SaveCodeInfo(
        val heading: String,
        val body: String
    )

    data class TrackYourBagsInfo(
        val heading: String,
        val body: String
    )

    /**
     * Because Event is sealed, a when over it is exhaustive without an else branch, and each
     * subclass carries only the string its action needs.
     */
    sealed class Event {

        data class CopyContentToClipBoard(val pir: String) : Event()

        data class StartUriWhenOnline(val actionURI: String) : Event()
    }
}
