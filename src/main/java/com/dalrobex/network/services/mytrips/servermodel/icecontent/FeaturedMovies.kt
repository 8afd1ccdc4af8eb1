/*
 * Deserializes the "Feature this Month" JSON object into a map from string keys to MovieDetail
 * entries.
 */
package com.dalrobex.network.services.mytrips.servermodel.icecontent

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class FeaturedMovies(
        @SerializedName(value = "Feature this Month")
        val movies: HashMap<String, MovieDetail>? = null
)
