/*
 * Declares updating a passenger's date of birth, optionally with passport data and gender, as a
 * Completable.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase

import io.reactivex.Completable

import java.util.Calendar

interface UpdateDateOfBirthUseCase {
    fun updateDateOfBirth(lastName: String, pnr: String, passengerId: Int, newDateOfBirth: Calendar,
                          passportNumber: String?, passportExpiry: String?, nationality: String?, gender: String?): Completable
}
