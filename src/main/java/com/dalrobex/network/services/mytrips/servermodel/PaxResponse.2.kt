package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
class PaxResponse : java.io.Serializable {
    private var sta: Int? = null

    @Serializable
    data class IssuanceCountry(
        var code: String,
        var name: String,
    ) : java.io.Serializable

    /**
     * Java serialization of a Rec fails unless Flt, Pax and Out also implement
     * java.io.Serializable.
     */
    @Serializable
    data class Rec(
        @JvmField var flt: Flt? = null,
        @JvmField var pax: Array<Pax>,
        var pnr: String,
        @JvmField var out: Out? = null,
    ) : java.io.Serializable {

        @Serializable
        data class Flt(
            private var atn: String? = null,
            @JvmField var brd: String,
            private var btm: Int? = null,
            private var cls: String,
            private var cna: String? = null,
            private var dst: String,
            private var dtn: String? = null,
            private var equ: String? = null,
            @JvmField var fnr: String,
            private var ftm: Int? = null,
            private var gat: String? = null,
            private var ifs: String? = null,
            private var ltm: Int? = null,
            private var mls: String? = null,
            @JvmField var sda: String,
            @JvmField var sdd: String,
            private var sta: Int? = null,
            private var std: Int? = null,
            private var stp: Int? = null,
            private var txt: String? = null,
            private var fst: String? = null,
            private var fli: String? = null,
            @JvmField var scheduledTimeArrival: String,
            private var scheduledTimeDeparture: String,
            @JvmField var flightLoadAvailable: Boolean,
        ) : java.io.Serializable
    }

}
