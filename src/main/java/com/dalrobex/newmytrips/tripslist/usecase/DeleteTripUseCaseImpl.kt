/*
 * Implements DeleteTripUseCase by passing pnr and last name straight to the repository and
 * returning the repository's Completable as it is.
 */
package com.dalrobex.newmytrips.tripslist.usecase

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import io.reactivex.Completable

internal class DeleteTripUseCaseImpl(val newMyTripsRepository: NewMyTripsRepository) : DeleteTripUseCase {
    override fun deleteTrip(pnr: String, lastName: String): Completable {
        return newMyTripsRepository.deleteTrip(pnr, lastName)
    }
}
