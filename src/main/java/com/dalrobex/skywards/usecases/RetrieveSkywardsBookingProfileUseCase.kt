/*
 * Fetches the booking profile. When session data exists and its stored miles differ from the
 * profile's available miles, it writes the new value into the session and publishes a
 * SKYWARD_MILES_UPDATED update. The result is widened to a nullable type to match the interface.
 */
package com.dalrobex.skywards.usecases

import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.base.usecase.IRetrieveSkywardsBookingProfileUseCase
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository
import com.dalrobex.network.services.session.ISessionHandler
import com.dalrobex.network.skywards.models.SkywardsBookingProfile
import io.reactivex.Single
import javax.inject.Inject

class RetrieveSkywardsBookingProfileUseCase @Inject constructor(
    private val skywardsServicesRepository: SkywardsServicesRepository,
    private val sessionHandler: ISessionHandler,
    private val updatePublisher: UpdatePublisher
) : IRetrieveSkywardsBookingProfileUseCase {
    override fun retrieveBookingProfile(): Single<SkywardsBookingProfile?> =
        skywardsServicesRepository
            .retrieveSkywardsBookingProfile()
            .doOnSuccess { skywardsProfile ->
                val skywardsData = sessionHandler.getCurrentSessionData()
                // The inequality check means subscribers are notified only on a real change; with
                // no session data, nothing is stored or published.
                if (skywardsData != null &&
                    skywardsData.skywardsMiles != skywardsProfile.personalAccount.availableMiles
                ) {
                    skywardsData.skywardsMiles = skywardsProfile.personalAccount.availableMiles
                    updatePublisher.update("SKYWARD_MILES_UPDATED")
                }
            }
            .map<SkywardsBookingProfile?> { it }
}
