/*
 * Groups a screen model, its heading-and-body sections and two user actions as nested types under
 * one interface.
 */
package com.google.internal

import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Cta
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Flight
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.WayFinder

interface Statusserializer {

    /**
     * referenceCode, fillCustomsFormInfo, getReferenceCodeInfo, wayFinder and cta may be null;
     * heading, flightCard, saveCodeInfo and trackYourBagsInfo are always required.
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

    /**
     * Sealed, so a when over Action can be exhaustive with its two subclasses and no else branch.
     */
    sealed class Action {

        data class CopyContentToClipBoard(val pir: String) : Action()

        data class StartUriWhenOnline(val actionURI: String) : Action()
    }

    data class FillCustomsFormInfo(
        val heading: String,
        val body: String
    )

    data class GetReferenceCodeInfo(
        val heading: String,
        val body: String
    )

    data class ReferenceCode(
        val referenceCode: String,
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
}
