/*
 * Saves a passenger's next-of-kin choice by turning the use-case data into a NextOfKinRequest and
 * passing it to the repository's updateNextOfKin, whose Completable is returned unchanged. Opting
 * out sends only optedOut = true. Otherwise the contact fields are sent with optedOut = false.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin.usecase

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.mytrips.models.NextOfKinRequest
import com.dalrobex.network.mytrips.models.NextOfKinRequest.NextOfiKinRequestModel

import io.reactivex.Completable

import javax.inject.Inject

class SaveNextOfKinDataUseCaseImpl @Inject constructor(private val newMyTripsRepository: NewMyTripsRepository) :
    SaveNextOfKinDataUseCase {

    override fun save(
        pnr: String,
        lastName: String,
        passengerId: Int,
        data: SaveNextOfKinDataUseCase.AbsNextOfKinData
    ): Completable {
        val model = if (data is SaveNextOfKinDataUseCase.PreferToNotProvide) {
            NextOfiKinRequestModel(
                optedOut = true
            )
        } else {
            // Every value that is not PreferToNotProvide is treated as NextOfKinData here, and the
            // cast smart-casts data so its fields can be read below.
            data as SaveNextOfKinDataUseCase.NextOfKinData
            // The relationship is sent as its toString() text, and the NextOfKinData id is not
            // included in the request.
            NextOfiKinRequestModel(
                phoneCountryCode = data.countryCode,
                firstName = data.firstName,
                lastName = data.lastName,
                nextOfKinPhoneNumber = data.phoneNumber,
                optedOut = false,
                nextOfKinRelationship = data.relationship.toString()
            )
        }
        val request = NextOfKinRequest(model)
        return newMyTripsRepository.updateNextOfKin(pnr, lastName, passengerId, request)
    }


}
