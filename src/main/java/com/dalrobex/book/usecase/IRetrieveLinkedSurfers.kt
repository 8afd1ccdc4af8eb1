/*
 * Contract for loading linked surfers as a single Rx response.
 */
package com.dalrobex.book.usecase

import com.dalrobex.network.skywards.models.LinkedSkySurfersResponse

import io.reactivex.Single

interface IRetrieveLinkedSurfers {
    fun execute(): Single<LinkedSkySurfersResponse>
}
