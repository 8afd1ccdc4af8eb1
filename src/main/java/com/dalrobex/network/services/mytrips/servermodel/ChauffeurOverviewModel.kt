/*
 * Models a chauffeur overview as nested, immutable data. The overview lists legs, each leg lists
 * airports, and each airport carries a status, an eligibility flag and optional chauffeur entries,
 * each with a URI.
 */
package com.dalrobex.network.services.mytrips.servermodel

data class ChauffeurOverviewModel(val chauffeurAirportDetails: List<Leg>){

    data class Leg(val title: String,
                   val date: String,
                   val chauffeurAirports: List<ChauffeurAirportInfo>)

    /**
     * Both chauffeurs and uri are nullable, so an airport may have no chauffeur entries and no
     * link at all.
     */
    data class ChauffeurAirportInfo(val title: String,
                                    val subTitle: String,
                                    val status: Status,
                                    val statusText: String,
                                    val isChauffeurEligible: Boolean,
                                    val uri: String?,
                                    val reasonText: String?,
                                    val chauffeurs: List<ChauffeurBookingInfo>?)

    data class ChauffeurBookingInfo(val type: ChauffeurType,val title: String, val uri: String)

    enum class Status(){
        BOOKED,
        NOT_BOOKED,
        NOT_ELIGIBLE
    }

    enum class ChauffeurType(){
        PICKUP,
        DROPOFF,
        ADDNEW
    }
}
