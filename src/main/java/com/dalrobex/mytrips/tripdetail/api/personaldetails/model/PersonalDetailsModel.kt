/*
 * Holds the personal details data for one passenger, with the date of birth given both as text and
 * as a nullable Calendar.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails.model

import com.dalrobex.newmytrips.common.PassengerType
import java.util.Calendar

data class PersonalDetailsModel(
    val nameWithTitle: String,
    val warningMessage: String,
    val dateOfBirthText: String,
    val dateOfBirthDate: Calendar?,
    val flightDepartureDate: String,
    val passengerType: PassengerType,
    val isUpdatable: Boolean
)
