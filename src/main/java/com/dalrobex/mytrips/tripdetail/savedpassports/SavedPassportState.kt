/*
 * Holds what the saved-passport screen shows: the title, the button, a progress flag and the index
 * of the chosen passport. Personal details and passport data default to null when not given.
 */
package com.dalrobex.mytrips.tripdetail.savedpassports

import com.dalrobex.mytrips.tripdetail.api.passportinfo.model.PassportInformationModel
import com.dalrobex.network.services.mytrips.servermodel.PersonalDetails

data class SavedPassportState(
    val toolbarTitle: String,
    val buttonState: ButtonState,
    val showProgress: Boolean,
    val selectedPassportIndex: Int,
    val personalDetails: PersonalDetails? = null,
    val passportInformation: PassportInformationModel? = null
)
