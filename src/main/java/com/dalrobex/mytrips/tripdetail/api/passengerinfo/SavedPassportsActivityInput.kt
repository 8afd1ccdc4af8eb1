/*
 * Carries what the saved-passports contract needs to build its launch intent; date of birth and
 * gender may be null.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo

import com.dalrobex.network.services.common.servermodel.PassportDetail

data class SavedPassportsActivityInput(
    val pnr: String,
    val lastName: String,
    val passengerId: String,
    val dateOfBirth: String?,
    val passportDetails: List<PassportDetail>,
    val gender: String?
)
