/*
 * Declares the contract for loading a passenger's passport details, as a Flowable that pairs the
 * screen-facing passport model with the raw personal details.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase

import com.dalrobex.mytrips.tripdetail.api.passportinfo.model.PassportInformationModel
import com.dalrobex.network.services.mytrips.servermodel.PersonalDetails
import io.reactivex.Flowable

interface LoadPassportInformationUseCase {

    /**
     * Loads passport information for the passenger.
     */
    fun load(lastName: String, pnr: String, passengerId: Int) : Flowable<Pair<PassportInformationModel, PersonalDetails>>

}
