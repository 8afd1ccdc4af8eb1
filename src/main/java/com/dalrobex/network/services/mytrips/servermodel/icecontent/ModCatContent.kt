/*
 * Reads featured movies from the "Feature this Month" key, the same key FeaturedMovies uses for
 * its map.
 */
package com.dalrobex.network.services.mytrips.servermodel.icecontent

import com.google.gson.annotations.SerializedName

data class ModCatContent(
        @SerializedName(value = "Feature this Month")
        val featuredMovies: FeaturedMovies? = null
)
