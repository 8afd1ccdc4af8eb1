/*
 * Joins a US travel model with a pair of passport information and personal details, so one value
 * carries all three.
 */
package com.dalrobex.mytrips.tripdetail.api.usinfo.model

import com.dalrobex.mytrips.tripdetail.api.passportinfo.model.PassportInformationModel
import com.dalrobex.network.services.mytrips.servermodel.PersonalDetails

data class USTravelAndPassportInfo(
    val apiTravelDetailsModel: ApiUsTravelModel,
    val pair: Pair<PassportInformationModel, PersonalDetails>
)
