/*
 * Holds one immutable snapshot of the personal-details screen: date of birth, warning text, title
 * with name, continue button, optional passenger and passport server data, and flags for locking,
 * progress and gender.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails.model

import com.dalrobex.network.services.mytrips.servermodel.PassengerInformation
import com.dalrobex.network.services.mytrips.servermodel.PassportDetails
import com.dalrobex.newmytrips.common.PassengerType
import java.util.Calendar

/**
 * A state built with only the required fields shows progress, stays unlocked and assumes a CHILD
 * passenger with an empty gender; since every property is val, a changed state comes from copy.
 */
data class PersonalDetailsState(
    val lockContent: Boolean = false,
    val showProgress: Boolean = true,
    val dateOfBirth: DateOfBirth,
    val warningMessage: String,
    val nameWithTitle: String, // title with name
    val continueButton: ContinueButton,
    val passengerInformation: PassengerInformation? = null,
    val personalDetailsModel: PersonalDetailsModel? = null,
    val passportDetails: PassportDetails? = null,
    val isPassportFilled: Boolean = false,
    val hideGenderOption: Boolean = false,
    val loadedPassengerType: PassengerType = PassengerType.CHILD,
    val initiallyLoadedSelectedDate: Calendar? = null,
    val gender: String = "",
)
