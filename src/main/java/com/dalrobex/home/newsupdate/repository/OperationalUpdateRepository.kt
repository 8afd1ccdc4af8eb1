/*
 * Thin pass-through that returns HomeApi's operational-updates Single unchanged, adding no
 * caching, mapping or error handling.
 */
package com.dalrobex.home.newsupdate.repository

import com.dalrobex.home.model.News
import com.dalrobex.home.network.service.HomeApi
import io.reactivex.Single

class OperationalUpdateRepository(private val homeApi: HomeApi) {

    fun retrieveNewsUpdates(): Single<News> = homeApi.retrieveOperationalUpdates()
}
