/*
 * Declares loading one passenger's information by last name, PNR and passenger id, emitted as a
 * stream of triples that add personal details and passport details.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase

import com.dalrobex.mytrips.tripdetail.api.personaldetails.model.PersonalDetailsModel
import com.dalrobex.network.services.mytrips.servermodel.PassengerInformation
import com.dalrobex.network.services.mytrips.servermodel.PassportDetails

import io.reactivex.Flowable

interface LoadPersonalDetailsUseCase {

    fun load(lastName: String, pnr: String, passengerId: Int): Flowable<Triple<PassengerInformation, PersonalDetailsModel, PassportDetails>>
}
