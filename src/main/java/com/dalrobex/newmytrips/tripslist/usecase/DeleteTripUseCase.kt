/*
 * Removes a trip keyed by pnr and passenger last name, reported through a Completable.
 */
package com.dalrobex.newmytrips.tripslist.usecase

import io.reactivex.Completable

interface DeleteTripUseCase {
    fun deleteTrip(pnr: String, lastName: String): Completable
}
