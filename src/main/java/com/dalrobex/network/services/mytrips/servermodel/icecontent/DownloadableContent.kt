/*
 * Maps optional PDF references for first, economy and business class. The economy and business
 * fields take their JSON keys from single letters, not from their Kotlin names.
 */
package com.dalrobex.network.services.mytrips.servermodel.icecontent

import com.google.gson.annotations.SerializedName

data class DownloadableContent(
        @SerializedName(value = "firstClassIceContentPdf")
        val firstClassIceContentPdf: String? = null,
        @SerializedName(value = "Y")
        val economyClassIceContentPdf: String? = null,
        @SerializedName(value = "J")
        val businessClassIceContentPdf: String? = null
)
