/*
 * Builds the Canada travel-details form state for one online check-in passenger and writes the
 * submitted form back into that passenger's US metadata. At construction, the view model reads the
 * check-in data and the passenger selection from the saved state. It maps the PRC issuance
 * countries to picker items, picks fields with or without a Canada travel number, and posts one
 * loaded state. onSubmit changes the metadata through the passenger getter and then posts a
 * one-shot GoBack action. File-level helpers read the Canada form values and decide whether a
 * stored PRC is shown as a number or as on record.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.olci

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.events.Event
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model.CanadaTravelDetailsFormData
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model.TravelDetailsFormData
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model.TravelDetailsState
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse
import com.dalrobex.newmytrips.validator.OlciFieldValidator
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger
import com.dalrobex.newmytrips.viewmodel.OlciUSMetaData
import com.dalrobex.userinterface.common.pickers.country.PickerData
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class TravelDetailsOlciViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    translationProvider: TranslationProvider,
) : ViewModel() {

    sealed class Action {
        object GoBack : Action()
    }

    private val _state = MutableLiveData<TravelDetailsState>()
    val state = _state as LiveData<TravelDetailsState>

    private val _action = MutableLiveData<Event<Action>>()
    val action = _action as LiveData<Event<Action>>

    val screenNameId: String = "olci-ca-travel-details"

    /**
     * The `!!` makes "olciData" a precondition: if the saved state lacks it, construction throws
     * before any state is posted.
     */
    val olciData: OlciData = savedStateHandle.get<OlciData>("olciData")!!

    /**
     * This is a getter, so each access looks the passenger up again by the "passengerId"
     * saved-state entry rather than caching it.
     */
    val passengerInfo: OlciTripPassenger
        get() = olciData.getPassengerInfo(savedStateHandle.get<String>("passengerId"))

    /**
     * The infant is chosen only when "isInfant" is exactly true; a missing or false entry gives
     * the passenger.
     */
    val passenger: OlciTripPassenger
        get() = passengerInfo.let { passenger ->
            if (savedStateHandle.get<Boolean>("isInfant") == true) {
                passenger.infantPax
            } else {
                passenger
            }
        }

    private val prcIssuanceCountries: List<PaxResponse.IssuanceCountry>
        get() = passenger.prcIssuanceCountries()

    private fun getPrcValue(usaMetadata: OlciUSMetaData): TravelDetailsState.Loaded.Canada.Fields.FieldValue {
        val prc = usaMetadata.getPRC()
        return getFieldValue(prc)
    }

    private fun getCtnValue(usaMetadata: OlciUSMetaData): TravelDetailsState.Loaded.Canada.Fields.FieldValue.Number {
        val ctn = usaMetadata.getCtn()
        return TravelDetailsState.Loaded.Canada.Fields.FieldValue.Number(ctn)
    }

    private val prcIssuanceCountry: TravelDetailsState.Loaded.Canada.Fields.FieldValue
        get() {
            // A missing issuance country is shown as an empty field. A value starting with "*" is masked, so it
            // is shown as on record instead of being offered for editing.
            val country = passenger.getUsaMetadata().getPrcIssuanceCountry().orEmpty()
            return if (country.startsWith("*")) {
                TravelDetailsState.Loaded.Canada.Fields.FieldValue.OnRecord
            } else {
                TravelDetailsState.Loaded.Canada.Fields.FieldValue.Number(country)
            }
        }

    init {
        val usaMetadata: OlciUSMetaData = passenger.getUsaMetadata()
        // The translated text of this key is itself used as the key for a second lookup, and that
        // second result becomes the title.
        val tridionKeyName: String =
            translationProvider.getValueForTridionKey("mytrips.tripdetails.canada_travel_details")
        val tridionValue: String = translationProvider.getValueForTridionKey(tridionKeyName)
        val isUSPermanentResident: Boolean = usaMetadata.isUSPermanentResident()
        val prcIssuanceCountries: List<PickerData> =
            this@TravelDetailsOlciViewModel.prcIssuanceCountries.map {
                PickerData(
                    displayName = it.name,
                    code = it.code,
                    1,
                )
            }
        // Only the CtnEnabled variant carries a ctn field. The ctn is always wrapped as Number, so
        // unlike the PRC it is never shown as on record.
        val fields =
            if (usaMetadata.isCanadaCtnEnabled()) {
                TravelDetailsState.Loaded.Canada.Fields.CtnEnabled(
                    prc = getPrcValue(usaMetadata),
                    prcIssuingCountryCode = prcIssuanceCountry,
                    ctn = getCtnValue(usaMetadata),
                )
            } else {
                TravelDetailsState.Loaded.Canada.Fields.CtnDisabled(
                    prc = getPrcValue(usaMetadata),
                    prcIssuingCountryCode = prcIssuanceCountry,
                )
            }
        val loadedState =
            TravelDetailsState.Loaded.Canada(
                title = tridionValue,
                isPermanentResident = isUSPermanentResident,
                pickerItems = prcIssuanceCountries,
                fields = fields,
            )
        // postValue delivers the state asynchronously on the main thread, so observers get it
        // after they start observing.
        _state.postValue(loadedState)
    }

    fun onSubmit(formData: TravelDetailsFormData) {
        passenger.getUsaMetadata().setUSPermanentResident(formData.isPermanentResident)
        // A resident who submits a blank PRC keeps the stored PRC and issuance country untouched.
        // This lets an on-record value survive a submit. A non-resident has both cleared to empty
        // strings.
        if (formData.isPermanentResident && !formData.prc.isNullOrBlank()) {
            passenger.getUsaMetadata().setPRC(formData.prc)
            passenger.getUsaMetadata().setPrcIssuanceCountry(formData.issuingCountryCode)
        } else if (!formData.isPermanentResident) {
            passenger.getUsaMetadata().setPRC(StringUtils.EMPTY)
            passenger.getUsaMetadata().setPrcIssuanceCountry(StringUtils.EMPTY)
        }
        // A blank travel number is never written, so submitting an empty field cannot clear a
        // stored one.
        if (formData.ctn.isNullOrBlank().not()) {
            passenger.getUsaMetadata().setCtn(formData.ctn)
        }
        // GoBack is posted only after all writes, and the Event wrapper lets an observer handle it
        // once.
        _action.postValue(Event(Action.GoBack))
    }
}

/**
 * These extension properties unwrap the Canada form data so onSubmit can read it through the
 * general form type.
 */
private val TravelDetailsFormData.issuingCountryCode: String?
    get() {
        return when (this) {
            is CanadaTravelDetailsFormData -> this.issuingCountryCode
        }
    }

private val TravelDetailsFormData.prc: String?
    get() {
        return when (this) {
            is CanadaTravelDetailsFormData -> this.permanentResidentCardNumber
        }
    }

private val TravelDetailsFormData.ctn: String?
    get() {
        return when (this) {
            is CanadaTravelDetailsFormData -> this.canadaTravelNumber
        }
    }

private val TravelDetailsFormData.isPermanentResident: Boolean
    get() {
        return when (this) {
            is CanadaTravelDetailsFormData -> this.isPermanentResident
        }
    }

// A non-blank value that fails PRC validation is treated as already on record.
private fun getFieldValue(value: String): TravelDetailsState.Loaded.Canada.Fields.FieldValue {
    // For example, "" is shown as Number(""), while a non-blank value that the validator rejects
    // is shown as OnRecord.
    return if (value.isNotBlank() && !isValidNumber(value)) {
        TravelDetailsState.Loaded.Canada.Fields.FieldValue.OnRecord
    } else {
        TravelDetailsState.Loaded.Canada.Fields.FieldValue.Number(value)
    }
}

/**
 * Validity follows from the validator returning null; any non-null result counts as invalid.
 */
private fun isValidNumber(value: String): Boolean {
    val validateCanadaPRC: String? =
        OlciFieldValidator.validateCanadaPRC(value)
    return validateCanadaPRC == null
}

/**
 * This is true only for a non-blank string made entirely of "*". For example, "***" gives true,
 * while "" and "*12" give false.
 */
fun isDataOnRecord(data: String): Boolean {
    return StringUtils.isNotBlank(data) && StringUtils.containsOnly(data, "*")
}
