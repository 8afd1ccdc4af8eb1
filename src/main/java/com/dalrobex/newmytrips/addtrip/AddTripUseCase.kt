/*
 * Adds a trip from a last name and pnr, reporting only completion or failure.
 */
package com.dalrobex.newmytrips.addtrip

import io.reactivex.Completable

interface AddTripUseCase {

    fun addTrip(lastName: String, pnr: String, isAddToTrip: Boolean): Completable
}
