/*
 * Groups ICE content fields parsed from JSON: status, media system, downloadable PDFs, a count and
 * module-category content.
 */
package com.dalrobex.network.services.mytrips.servermodel.icecontent

import com.dalrobex.network.services.mytrips.servermodel.icecontent.count.Count

import com.google.gson.annotations.SerializedName

/**
 * modCatContent is the only var, so it alone can be replaced after parsing.
 */
data class IceContent(
        val status: String? = null,
        val mediaSystem: String? = null,
        @SerializedName(value = "downloadableContent")
        val downloadableContent: DownloadableContent? = null,
        val count: Count? = null,
        var modCatContent: ModCatContent? = null
)
