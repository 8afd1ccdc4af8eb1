/*
 * Renames a booked trip, signalling completion or failure through a Completable.
 */
package com.dalrobex.newmytrips.rename.usecase

import io.reactivex.Completable

interface RenameTripUseCase {
    fun renameTrip(pnr: String, lastName: String, tripName: String): Completable
}
