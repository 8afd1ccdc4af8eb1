package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * Two mechanisms apply: kotlinx for decoding and java.io.Serializable for Java object streams, so
 * nested types stored in fields must implement both too.
 */
@Serializable
class PaxResponse : java.io.Serializable {

    private var sta: Int? = null

    @Serializable
    class Rec : java.io.Serializable {

        @Serializable
        data class Flt(
            var atn: String? = null,
            @JvmField var brd: String,
            var btm: Int? = null,
            var cls: String,
            var cna: String? = null,
            var dst: String,
            var dtn: String? = null,
            var equ: String? = null,
            @JvmField var fnr: String,
            var ftm: Int? = null,
            var gat: String? = null,
            var ifs: String? = null,
            var ltm: Int? = null,
            var mls: String? = null,
            @JvmField var sda: String,
            @JvmField var sdd: String,
            var sta: Int? = null,
            var std: Int? = null,
            var stp: Int? = null,
            var txt: String? = null,
            var fst: String? = null,
            var fli: String? = null,
            @JvmField var scheduledTimeArrival: String,
            var scheduledTimeDeparture: String,
            @JvmField var flightLoadAvailable: Boolean
        ) : java.io.Serializable
    }

}
