/*
 * Passes an ancillary subtitle URL to the trips repository and returns the repository's Flowable
 * of subtitle details as is, with no caching or scheduling here.
 */
package com.dalrobex.newmytrips.tripdetails.overview

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.services.mytrips.servermodel.TripAncillarySubTitleDetails
import io.reactivex.Flowable
import javax.inject.Inject

class TripAncillarySubTitleUseCase @Inject constructor(
    private val newMyTripsRepository: NewMyTripsRepository
) {
    fun load(url:String): Flowable<TripAncillarySubTitleDetails> =
        newMyTripsRepository.getAncillarySubTitle(url)

}
