/*
 * Contract for saving a passenger's next-of-kin choice, where the data is either the
 * PreferToNotProvide marker or a filled NextOfKinData, and the returned Completable signals the
 * save.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin.usecase

import com.dalrobex.mytrips.tripdetail.api.nextofkin.Relationship

import io.reactivex.Completable

interface SaveNextOfKinDataUseCase {
    fun save(pnr: String, lastName: String, passengerId: Int, data: AbsNextOfKinData):Completable
    abstract class AbsNextOfKinData
    object PreferToNotProvide : AbsNextOfKinData()
    /**
     * id defaults to null and is not read by SaveNextOfKinDataUseCaseImpl.
     */
    data class NextOfKinData(val firstName: String,
                             val lastName: String,
                             val countryCode: String,
                             val phoneNumber: String,
                             val relationship: Relationship,
                             val id: String? = null):AbsNextOfKinData()
}
