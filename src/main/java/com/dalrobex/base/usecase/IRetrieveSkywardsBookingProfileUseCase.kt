/*
 * Contract for fetching a Skywards booking profile as one possibly null result.
 */
package com.dalrobex.base.usecase

import com.dalrobex.network.skywards.models.SkywardsBookingProfile

import io.reactivex.Single

interface IRetrieveSkywardsBookingProfileUseCase {

    fun retrieveBookingProfile(): Single<SkywardsBookingProfile?>
}
