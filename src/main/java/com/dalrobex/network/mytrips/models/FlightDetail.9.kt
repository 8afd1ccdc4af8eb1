package com.dalrobex.network.mytrips.models

import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
@SafeParcelize
class FlightDetail : java.io.Serializable, Parcelable {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, as it has no
     * default.
     */
    lateinit var duration:String

    /**
     * Only a nested type; FlightDetail itself holds no FltRes field.
     */
    @Serializable
    data class FltRes(
        var flightCode: String,
        @JvmField var airportCode:String,
        @JvmField var deptDate:String,
        @JvmField var deptTime:String,
        @JvmField var arrDate:String,
        @JvmField var arrTime:String,
        @JvmField var duration:String
    ) : java.io.Serializable

    @Serializable
    data class MvpCards(
        var actionCard: String,
        var status:String,
    ) : java.io.Serializable
}
