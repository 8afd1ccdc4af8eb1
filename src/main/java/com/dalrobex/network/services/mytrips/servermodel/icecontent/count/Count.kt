/*
 * Holds totals per content category, keyed by display labels; Gson's SerializedName, imported as
 * JsonKey, maps labels like "Radio & Podcasts" onto legal Kotlin property names.
 */
package com.dalrobex.network.services.mytrips.servermodel.icecontent.count

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each category is nullable, so an absent label leaves it null rather than a zero total.
 */
data class Count(
        @field:JsonKey("Movies")
        var movies: Movies? = null,
        @field:JsonKey("Radio & Podcasts")
        var radios: Radio? = null,
        @field:JsonKey("Music & CDs")
        var music: Music? = null,
        @field:JsonKey("TV")
        var tv: TV? = null
)
