/*
 * Declares the contract for saving a passenger's passport number, expiry and nationality, with
 * optional date of birth and gender, through a Completable that completes or fails.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase

import io.reactivex.Completable
import java.util.Calendar

interface UpdatePassportInformationUseCase {

    /**
     * Update a passengers passport information
     */
    fun update(
        lastName: String,
        pnr: String,
        passengerId: Int,
        passportNumber: String,
        passportExpiryDate: Calendar,
        nationalityCountryCode: String,
        dob: String?,
        gender: String?
    ): Completable

}
