/*
 * Adds an email contact to a booking identified by PNR and last name, then clears cached trip
 * metadata once the repository call succeeds.
 */
package com.dalrobex.mytrips.usecase

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.mytrips.models.AddContactDetailsRequest
import com.dalrobex.newmytrips.usecase.AddContactDetailsUseCase
import io.reactivex.Completable

class AddContactDetailsUseCaseImpl(private val newMyTripsRepository: NewMyTripsRepository):AddContactDetailsUseCase {
    override fun addContactDetails(pnr: String, lastName: String, email: String): Completable {
        // Invalidation runs only on success; an error skips it, and nothing happens until the
        // Completable is subscribed.
        return newMyTripsRepository.addContactDetails(pnr, lastName,
            AddContactDetailsRequest(
                AddContactDetailsRequest.ContactDetail(email)
            )
        ).doOnComplete { newMyTripsRepository.invalidateTripMetaData() }
    }
}
