/*
 * Maps between server models and this screen's models. requestPayload merges the Canada form
 * fields with the passenger's stored personal details into a CanadaPermanentResidentRequest.
 * asState turns the SectorDetails returned by the server into the Canada loaded state, which holds
 * the country picker entries and the initial field values.
 */
@file:JvmName("TravelDetailsMybViewModelKt")

package com.dalrobex.mytrips.tripdetail.api.traveldetails.myb

import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model.CanadaTravelDetailsFormData
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model.TravelDetailsFormData
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model.TravelDetailsState
import com.dalrobex.network.mytrips.models.CanadaPermanentResidentRequest
import com.dalrobex.network.mytrips.models.PassengerInfoModifyRequestModel
import com.dalrobex.network.mytrips.models.SectorDetailsRequestModel
import com.dalrobex.network.services.mytrips.servermodel.PassengerInformation
import com.dalrobex.network.services.mytrips.servermodel.SectorDetails
import com.dalrobex.userinterface.common.pickers.country.PickerData

/**
 * Only the sector details come from the form, and the personal details are sent back as the
 * passenger already has them. The passenger's dob must be non-null, or !! throws. In onSubmit that
 * throw becomes an Error state.
 */
internal fun TravelDetailsFormData.requestPayload(
    passenger: PassengerInformation,
): CanadaPermanentResidentRequest = when (this) {
    is CanadaTravelDetailsFormData -> CanadaPermanentResidentRequest(
        personalDetails = PassengerInfoModifyRequestModel(
            firstName = passenger.firstName,
            lastName = passenger.lastName,
            title = passenger.title,
            gender = passenger.gender,
            dob = passenger.personalDetails.dob!!,
        ),
        sectorDetails = SectorDetailsRequestModel(
            redressNumber = canadaTravelNumber,
            permanentResident = SectorDetailsRequestModel.PermanentResidentRequestModel(
                cardNumber = permanentResidentCardNumber,
                issuingCountryCode = issuingCountryCode,
            ),
        ),
    )
}

/**
 * If permanentResident or its prcIssuanceCountries is null, the picker list is empty. The issuing
 * country code is passed through even when null.
 */
internal fun SectorDetails.asState(): TravelDetailsState = TravelDetailsState.Loaded.Canada(
    title = title,
    isPermanentResident = isPermanentResident,
    pickerItems = permanentResident
        ?.prcIssuanceCountries
        ?.map { PickerData(displayName = it.name, code = it.code, pickerType = 1) }
        .orEmpty(),
    fields = TravelDetailsState.Loaded.Canada.Fields.CtnDisabled(
        prc = if (isDataOnRecord) {
            // When the data is already on record, the PRC field holds the OnRecord marker instead
            // of a number value.
            TravelDetailsState.Loaded.Canada.Fields.FieldValue.OnRecord
        } else {
            TravelDetailsState.Loaded.Canada.Fields.FieldValue.Number("")
        },
        prcIssuingCountryCode = TravelDetailsState.Loaded.Canada.Fields.FieldValue.Number(permanentResident?.countryOfIssuance),
    ),
)
