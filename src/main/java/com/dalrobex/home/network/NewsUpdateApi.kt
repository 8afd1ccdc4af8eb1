/*
 * Declares a Retrofit endpoint returning operational updates as one News value, with its path kept
 * in a file-private constant.
 */
package com.dalrobex.home.network

import com.dalrobex.home.model.News
import io.reactivex.Single

import retrofit2.http.GET

private const val RETRIEVE_OPERATIONAL_UPDATES: String = "mobile-apps-bff/v1/operational/updates"

interface NewsUpdateApi {
    @GET(RETRIEVE_OPERATIONAL_UPDATES)
    fun retrieveOperationalUpdates(): Single<News>
}
