/*
 * Drives the screen where one passenger enters or updates US travel details: country of residence,
 * US address, permanent resident card number and redress number. On creation it loads the travel
 * details and the passport information in parallel, zips them, derives the boolean flags that
 * choose the layout, and pre-fills fields already on record with a translated "on file" mask text
 * instead of the real values. The view sends each field's text to a per-field validation method,
 * asks isDataUpdated whether a save would change anything, and then calls
 * onProcessSaveButtonClicked, which picks the permanent-resident update or the address update.
 * Every visible change goes through one StateFlow of USTravelDetailsState, and one-off actions go
 * out as Events. The flags stay false until the initial load completes, so checks made before that
 * take the plain redress-only paths.
 */
package com.dalrobex.mytrips.tripdetail.api.usinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dalrobex.base.common.AppConstant
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.savedstatehandle.lastName
import com.dalrobex.base.savedstatehandle.pnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.LoadPassportInformationUseCase
import com.dalrobex.mytrips.tripdetail.api.usinfo.model.ApiUsTravelModel
import com.dalrobex.mytrips.tripdetail.api.usinfo.model.USTravelAndPassportInfo
import com.dalrobex.mytrips.tripdetail.api.usinfo.model.UpdateAddressParams
import com.dalrobex.mytrips.tripdetail.api.usinfo.usecase.LoadUsTravelDetailUseCase
import com.dalrobex.mytrips.tripdetail.api.usinfo.usecase.UpdateAddressUseCase
import com.dalrobex.mytrips.tripdetail.api.usinfo.usecase.UpdatePermanentResidentUseCase
import com.dalrobex.newmytrips.validator.OlciFieldValidator
import com.dalrobex.userinterface.common.pickers.country.PickerData

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Named

import kotlin.Pair

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import timber.log.Timber

/**
 * Passenger identity (last name, pnr and a "passengerId" string parsed to Int) is read from the
 * SavedStateHandle on each load and save call, so all three must be present when the screen is
 * created.
 */
class USTravelDetailsViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val translationProvider: TranslationProvider,
    loadUsTravelDetailUseCase: LoadUsTravelDetailUseCase,
    private val updatePermanentResidentUseCase: UpdatePermanentResidentUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase,
    loadPassportInformationUseCase: LoadPassportInformationUseCase,
    @Named("ioScheduler")
    private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler")
    private val mainThread: Scheduler,
    private val configurationsRepository: ConfigurationsRepository
) : ViewModel() {
    companion object {
        /**
         * Translation key whose translated text is the mask shown in place of data already on
         * record. Field text equal to this text is treated as "unchanged" in the validation,
         * change-detection and save code.
         */
        private const val ON_FILE_RECORD_KON = "olciRewrite.apd_onfile_record"

        /**
         * Error keys that getFieldErrorMessage recognises for placeholder substitution. The
         * validators return keys that are compared against these.
         */
        private const val MIN_COUNT_ERROR_NUMBERS_LETTERS = "olciRewrite.apd_min_count_error_numbers_letters"
        private const val MIN_LETTER_COUNT_ERROR = "olciRewrite.apd_min_letter_count_error"
        private const val MIN_NUMBER_COUNT_ERROR = "olciRewrite.apd_min_number_count_error"
        private const val VALIDATION_ONE_DIGIT_MANDATORY = "olciRewrite.validation_one_digit_mandatory"
    }

    /**
     * Holds the initial load and every save subscription, so onCleared can dispose whatever is
     * still running.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set inside the zip combiner and null until both loads have emitted. isDataUpdated returns
     * false while it or its travel model is null.
     */
    private var usTravelInfo: USTravelAndPassportInfo? = null
    private var isUsTransit: Boolean = false
    private var isUsArrival: Boolean = false
    private var isUSNational: Boolean = false
    /**
     * True once the loaded model says data is on file. onClearText sets it back to false, so the
     * clear-all runs at most once per load.
     */
    private var isOnFile: Boolean = false
    private var isUsDetailsOptional: Boolean = false

    /**
     * Placeholders replaced in translated error messages by getFieldErrorMessage.
     */
    private val FIELD_NAME_PLACEHOLDER = "[FIELD_NAME]"
    private val MIN_COUNT_PLACEHOLDER = "[MIN_COUNT]"

    /**
     * Single snapshot the screen renders. clearAllFields is set to true only by onClearText and by
     * a field validation whose pre-filled field was emptied; every other update writes it back to
     * false. The set* fields carry text to place into inputs.
     */
    data class USTravelDetailsState(
        val showProgress: Boolean,
        val enableSaveButton: Boolean,
        val selectedCountry: PickerData?,
        val selectedState: PickerData?,
        val showPermanentResidentView: Pair<Boolean, Boolean>?,
        val showUsAddressFormView: Boolean,
        val showCountryOfResidenceOnly: Boolean,
        val clearAllFields: Boolean,
        val handleZipCodeFilter: Boolean,
        val countryDisplayName: String?,
        val stateDisplayName: String?,
        val setAddress: FormData?,
        val setCity: FormData?,
        val setZipCode: FormData?,
        val setPermanentResidentNumber: FormData?,
        val setRedressNumber: FormData?,
        val showHidePrcError: ErrorData?,
        val showHideAddressError: ErrorData?,
        val showHideCityError: ErrorData?,
        val showHideZipCodeError: ErrorData?,
        val showHideRedressNumberError: ErrorData?
    )

    /**
     * mask is the text to show in the field. isOnFile is true only when the text is the on-file
     * mask from preFillForm; the validation methods store typed text with false.
     */
    data class FormData(val mask: String, val isOnFile: Boolean)
    /**
     * show decides visibility. errorMessage is null whenever show is false.
     */
    data class ErrorData(val errorMessage: String?, val show: Boolean)

    /**
     * Starts with progress visible. It is hidden by preFillForm or by the load error handler.
     */
    private val mutableState: MutableStateFlow<USTravelDetailsState> =
        MutableStateFlow(
            USTravelDetailsState(
                showProgress = true,
                enableSaveButton = false,
                selectedCountry = null,
                selectedState = null,
                showPermanentResidentView = null,
                showUsAddressFormView = false,
                showCountryOfResidenceOnly = false,
                clearAllFields = false,
                handleZipCodeFilter = false,
                countryDisplayName = null,
                stateDisplayName = null,
                setAddress = null,
                setCity = null,
                setZipCode = null,
                setPermanentResidentNumber = null,
                setRedressNumber = null,
                showHidePrcError = null,
                showHideAddressError = null,
                showHideCityError = null,
                showHideZipCodeError = null,
                showHideRedressNumberError = null
            )
        )
    val state = mutableState.asStateFlow()

    private val oneShotEvents = OneShotEvents<Events>()
    /**
     * Read-only side of the one-shot channel. The view collects it for dialogs, pickers, errors
     * and closing.
     */
    val events = oneShotEvents.receiveOnly()

    sealed class Events {
        // closeAfter is true only for the initial load failure, where the screen cannot work
        // without data. Save failures send false so the user can retry.
        data class ShowError(val errorMessage: String, val closeAfter: Boolean) : Events()
        data class ShowDialogWithTitleAndContent(val title: String, val message: String) : Events()
        object CloseScreen : Events()
        data class ShowPicker(val selectedCode: String?, val pickerType: Int) : Events()
    }

    /**
     * passengerId is stored as a String and parsed here. A missing key throws a
     * NullPointerException and a non-numeric value throws a NumberFormatException during
     * construction.
     */
    init {
        val getUSTravelInfo = loadUsTravelDetailUseCase.load(
            savedStateHandle.lastName!!,
            savedStateHandle.pnr!!,
            savedStateHandle.get<String>("passengerId")!!.toInt()
        )
        val getCountryList = loadPassportInformationUseCase.load(
            savedStateHandle.lastName!!,
            savedStateHandle.pnr!!,
            savedStateHandle.get<String>("passengerId")!!.toInt()
        )

        // Flowable.zip pairs the n-th emission of each source, and the combiner only stores the
        // pair, so the last paired result wins. The flags and the pre-fill are computed in
        // doOnComplete, not per emission, so they run only after zip completes.
        compositeDisposable.add(
            Flowable.zip(
                getUSTravelInfo,
                getCountryList,
                { t1, t2 ->
                    usTravelInfo = USTravelAndPassportInfo(t1, t2)
                }
            )
                .doOnComplete {
                    // True only when the nationality code is exactly "US". A null at any step
                    // gives false.
                    isUSNational = usTravelInfo?.pair?.first?.nationality?.code == "US"
                    // Comparing with true turns a null model or property into false for each of
                    // these flags.
                    isOnFile = usTravelInfo?.apiTravelDetailsModel?.isOnFile == true
                    isUsArrival = usTravelInfo?.apiTravelDetailsModel?.isUsArrival == true
                    isUsDetailsOptional = usTravelInfo?.apiTravelDetailsModel?.isUsDetailsOptional == true
                    isUsTransit = usTravelInfo?.apiTravelDetailsModel?.isUsTransit == true

                    // When the travel model is null, nothing is pre-filled and preFillForm does
                    // not run.
                    usTravelInfo?.apiTravelDetailsModel?.let { usTravelModel ->
                        preFillForm(usTravelModel)
                    }
                }
                .observeOn(mainThread)
                .subscribeOn(ioScheduler)
                .subscribe(
                    {
                    },
                    {
                        // A failure in either load hides progress and asks the view to show the
                        // error and then close.
                        mutableState.update { it.copy(showProgress = false) }
                        oneShotEvents.send(Events.ShowError(translateErrorToMessage(it), true))
                    }
                )
        )
    }

    override fun onCleared() {
        // Disposes pending loads and saves so their callbacks no longer touch state after the
        // ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun showPicker(selectedCode: String?, pickerType: Int) {
        oneShotEvents.send(Events.ShowPicker(selectedCode, pickerType))
    }
    /**
     * When the form still shows on-file masks, onClearText wipes them first. The selection update
     * comes afterwards, so the newly picked display name is not nulled by the clear.
     */
    fun setSelectedValue(pickerData: PickerData, pickerType: Int) {
        if (isOnFile) {
            onClearText()
        }
        // 3 is the country picker, 2 the state picker
        when (pickerType) {
            // Example: picking "Canada" with pickerType 3 sets selectedCountry and
            // countryDisplayName = "Canada". A pickerType of 1 falls to the else branch, is logged
            // and changes nothing.
            3 -> mutableState.update {
                it.copy(
                    selectedCountry = pickerData, clearAllFields = false, countryDisplayName = pickerData.displayName
                )
            }
            2 -> mutableState.update {
                it.copy(
                    selectedState = pickerData, clearAllFields = false, stateDisplayName = pickerData.displayName
                )
            }
            else -> Timber.e("Unsupported PickerType")
        }
    }

    /**
     * Answers whether the current input differs from what is on record and has no errors. hasError
     * vetoes first, then nothing counts until the load has produced a travel model. The branch
     * order is checkbox, then transit, then non-US resident, then redress only. Example: in
     * transit with the country still equal to the mask and an empty redress number, the result is
     * false. After picking "Canada", the result is true.
     */
    fun isDataUpdated(
        isPermanentResOptionCheckbox: Boolean,
        country: String,
        address: String,
        addressHasError: Boolean,
        city: String,
        cityHasError: Boolean,
        state: String,
        zipCode: String,
        zipHasError: Boolean,
        prc: String,
        prcHasError: Boolean,
        redressNumber: String,
        redressHasError: Boolean
    ): Boolean {
        if (hasError(
                isPermanentResOptionCheckbox, country, addressHasError,
                cityHasError, state, zipCode, zipHasError, prcHasError, redressHasError
            )
        ) {
            return false
        }
        if (usTravelInfo != null && usTravelInfo?.apiTravelDetailsModel != null) {
            // Looked up on each call, so a comparison always uses the current translation of the
            // mask.
            val mask = translationProvider.getValueForTridionKey(ON_FILE_RECORD_KON)

            return when {
                isPermanentResOptionCheckbox -> {
                    validateDataUSAResident(
                        isPermanentResOptionCheckbox, prc, redressNumber, mask
                    )
                }
                isUsTransit -> {
                    validateDataForUSTransit(country, mask, redressNumber)
                }
                isNonUsResident() -> {
                    validateDataForNonUSAResident(
                        country, address, city,
                        state, zipCode,
                        mask, redressNumber
                    )
                }
                else -> {
                    // Fallback when no other section applies: only a redress number typed by the
                    // user counts as a change.
                    redressNumber.isNotEmpty() && redressNumber != mask
                }
            }
        }
        return false
    }

    private fun validateDataForUSTransit(
        countryDisplayName: String,
        mask: String,
        redressNumber: String
    ): Boolean {
        // Example: country "Canada" gives true whatever the redress value. A country equal to the
        // mask gives true only when the redress number is non-empty and not the mask.
        return countryDisplayName != mask || ((redressNumber.isNotEmpty() && redressNumber != mask))
    }

    private fun validateDataForNonUSAResident(
        countryDisplayName: String,
        address: String,
        city: String,
        stateDisplayName: String,
        zipCode: String,
        mask: String,
        redressNumber: String
    ): Boolean {
        // Any blank mandatory field gives false, even with a new redress number. Otherwise one
        // changed field is enough for true. When all five still equal the mask, only the redress
        // number decides.
        return when {
            isAnyDataBlank(
                countryDisplayName,
                address,
                city,
                stateDisplayName,
                zipCode
            ) -> false

            isAllMandatoryDataHasValuesOtherThanMask(
                mask, countryDisplayName, address, city, stateDisplayName, zipCode
            ) -> {
                true
            }

            else -> {
                redressNumber.isNotEmpty() && redressNumber != mask
            }
        }
    }

    private fun isAllMandatoryDataHasValuesOtherThanMask(
        mask: String,
        countryDisplayName: String,
        address: String,
        city: String,
        stateDisplayName: String,
        zipCode: String
    ): Boolean {
        // True as soon as any one field differs from the mask. Example: four fields equal the mask
        // and city "Boston" gives true.
        return countryDisplayName != mask || address != mask || city != mask ||
                stateDisplayName != mask || zipCode != mask
    }

    private fun isAnyDataBlank(
        countryDisplayName: String,
        address: String,
        city: String,
        stateDisplayName: String,
        zipCode: String
    ): Boolean {
        // isBlank also treats whitespace-only text as missing.
        return countryDisplayName.isBlank() || address.isBlank() || city.isBlank() ||
                stateDisplayName.isBlank() || zipCode.isBlank()
    }

    /**
     * US nationals only have the redress number to change. For others with the checkbox on, an
     * empty card number gives false even when a new redress number was typed; otherwise a new card
     * number or a new redress number gives true. Example: card equal to the mask and redress "123"
     * gives true.
     */
    fun validateDataUSAResident(
        isChecked: Boolean,
        prc: String,
        redressNumber: String,
        mask: String
    ): Boolean {
        return if (isUSNational) {
            redressNumber.isNotEmpty() && redressNumber != mask
        } else {
            return when {
                isChecked -> {
                    when {
                        prc.isEmpty() -> false
                        // && binds tighter than ||, so this reads (new prc) or (new redress).
                        prc.isNotEmpty() && prc != mask ||
                                redressNumber.isNotEmpty() && redressNumber != mask -> true
                        else -> false
                    }
                }
                else -> {
                    redressNumber.isNotEmpty() && redressNumber != mask
                }
            }
        }
    }

    /**
     * The pair's first value is the passed nationality flag and its second is true here. The two
     * other setups below always pass false as the second value.
     */
    private fun setUpViewForPermanentResident(isFromUSCountry: Boolean) {
        mutableState.update {
            it.copy(
                showPermanentResidentView = Pair(isFromUSCountry, true),
                showUsAddressFormView = false,
                showCountryOfResidenceOnly = false, clearAllFields = false
            )
        }
    }

    /**
     * The address form appears only for arrivals and the country-only field only for transits,
     * following the flags derived at load.
     */
    private fun setUpViewForNonPermanentResident() {
        mutableState.update {
            it.copy(
                showPermanentResidentView = Pair(isUSNational, false), showUsAddressFormView = isUsArrival,
                showCountryOfResidenceOnly = isUsTransit, clearAllFields = false
            )
        }
    }

    /**
     * Shows only the permanent-resident toggle with its second value false, hiding both the
     * address form and the country-only field.
     */
    private fun setUpViewForUsDeparture() {
        mutableState.update {
            it.copy(
                showPermanentResidentView = Pair(isUSNational, false), showUsAddressFormView = false,
                showCountryOfResidenceOnly = false, clearAllFields = false
            )
        }
    }

    /**
     * Unchecking picks the non-resident layout when the passenger is a non-US resident arrival
     * (isNonUsResident) or a non-US national in transit. Example: a US national in transit without
     * a required arrival falls through to setUpViewForUsDeparture.
     */
    fun onPermanentResidentChecked(checked: Boolean) {
        if (checked) {
            setUpViewForPermanentResident(isUSNational)
        } else if ((isUsArrival && !isUsDetailsOptional) || (isUsTransit && !isUSNational)) {
            setUpViewForNonPermanentResident()
        } else {
            setUpViewForUsDeparture()
        }
    }

    /**
     * Clears only the country, state, address, city and zip values. The card number and redress
     * fields in state are left as they were. Resetting isOnFile makes later calls do nothing.
     */
    fun onClearText() {
        if (isOnFile) {
            mutableState.update {
                it.copy(
                    clearAllFields = true,
                    handleZipCodeFilter = false,
                    countryDisplayName = null,
                    stateDisplayName = null,
                    setAddress = null,
                    setCity = null,
                    setZipCode = null
                )
            }
            isOnFile = false
        }
    }

    /**
     * Builds the whole pre-filled state locally and publishes it once, so the view never renders a
     * half-filled form. Only masks are shown, never the values on record.
     */
    private fun preFillForm(apiUsTravelModel: ApiUsTravelModel) {
        val mask = translationProvider.getValueForTridionKey(ON_FILE_RECORD_KON)

        var filledState = preFillViewTypeState(apiUsTravelModel)
        filledState = filledState.copy(showProgress = false)

        // With the configuration flag on, the country mask comes from the residence-address record
        // and the street fields from the US-address record separately. With the flag off, one
        // US-address record fills all of them.
        if (configurationsRepository.isUSNewAddressChangesEnabled) {
            apiUsTravelModel.usResidenceAddress?.let { usResidenceAddress ->
                if (usResidenceAddress.isDataOnRecord == true) {
                    filledState = filledState.copy(
                        clearAllFields = false,
                        countryDisplayName = mask
                    )
                }
            }
            apiUsTravelModel.usAddress?.let { usAddress ->
                if (usAddress.isDataOnRecord == true) {
                    filledState = filledState.copy(
                        clearAllFields = false,
                        handleZipCodeFilter = true,
                        stateDisplayName = mask,
                        setAddress = FormData(mask, true),
                        setCity = FormData(mask, true),
                        setZipCode = FormData(mask, true)
                    )
                }
            }
        } else {
            apiUsTravelModel.usAddress?.let { usAddress ->
                if (usAddress.isDataOnRecord == true) {
                    filledState = filledState.copy(
                        clearAllFields = false,
                        handleZipCodeFilter = true,
                        countryDisplayName = mask,
                        stateDisplayName = mask,
                        setAddress = FormData(mask, true),
                        setCity = FormData(mask, true),
                        setZipCode = FormData(mask, true)
                    )
                }
            }
        }

        apiUsTravelModel.permanentResident?.let {
            // A card only counts as on file when its number is non-empty. A null or empty number
            // leaves the field unfilled.
            if (it.cardNumber?.isNotEmpty() == true) {
                filledState = filledState.copy(
                    clearAllFields = false, setPermanentResidentNumber = FormData(mask, true)
                )
            }
        }
        // Any non-null redress number, even an empty one, is shown as the mask.
        apiUsTravelModel.redressNumber?.let {
            filledState = filledState.copy(clearAllFields = false, setRedressNumber = FormData(mask, true))
        }

        // Replaces the state with the snapshot built from the value read in preFillViewTypeState.
        mutableState.update { filledState }
    }

    /**
     * Chooses the layout from the loaded model. The first match wins, so a model that is both
     * arrival and transit gets the address form when details are not optional. A permanent
     * resident gets the toggle checked; everyone else gets the plain toggle.
     */
    private fun preFillViewTypeState(apiUsTravelModel: ApiUsTravelModel): USTravelDetailsState {
        val currentState = mutableState.value
        return when {
            apiUsTravelModel.isUsArrival &&
                    !apiUsTravelModel.isPermanentResident && !isUsDetailsOptional -> {
                currentState.copy(
                    showPermanentResidentView = Pair(isUSNational, false), showUsAddressFormView = true,
                    showCountryOfResidenceOnly = false, clearAllFields = false
                )
            }
            apiUsTravelModel.isUsTransit && !apiUsTravelModel.isPermanentResident && !isUSNational -> {
                currentState.copy(
                    showPermanentResidentView = Pair(isUSNational, false), showUsAddressFormView = false,
                    showCountryOfResidenceOnly = true, clearAllFields = false
                )
            }
            apiUsTravelModel.isPermanentResident -> {
                currentState.copy(
                    showPermanentResidentView = Pair(isUSNational, true), showUsAddressFormView = false,
                    showCountryOfResidenceOnly = false, clearAllFields = false
                )
            }
            else -> {
                currentState.copy(
                    showPermanentResidentView = Pair(isUSNational, false), showUsAddressFormView = false,
                    showCountryOfResidenceOnly = false, clearAllFields = false
                )
            }
        }
    }

    /**
     * KTN shows the KTN texts. Every other value shows the redress-number texts.
     */
    fun onAdditionalInfoTap(usAdditionalInfo: AppConstant.UsAdditionalInfo) {
        val title: String
        val message: String
        if (AppConstant.UsAdditionalInfo.KTN == usAdditionalInfo) {
            title =
                translationProvider.getValueForTridionKey(
                    "olciRewrite.Pax.Info.US.Entry.Details.KTNNumber"
                )
            message =
                translationProvider.getValueForTridionKey(
                    "olciRewrite.Pax.Info.US.Entry.Details.KTNNumber.Alert.Message"
                )
        } else {
            title =
                translationProvider.getValueForTridionKey(
                    "olciRewrite.Pax.Info.US.Entry.Details.RedressNumber"
                )
            message =
                translationProvider.getValueForTridionKey(
                    "olciRewrite.Pax.Info.US.Entry.Details.RedressNumber.Alert.Message"
                )
        }
        oneShotEvents.send(Events.ShowDialogWithTitleAndContent(title, message))
    }

    /**
     * Only the three minimum-count keys get both substitutions, and the one-digit key gets only
     * the field name. Example: translated "[FIELD_NAME] needs [MIN_COUNT] letters" with
     * replaceText "City" and minimumLength 3 becomes "City needs 3 letters". Other keys come back
     * as translated, and replace changes every occurrence.
     */
    fun getFieldErrorMessage(errorKey: String, replaceText: String, minimumLength: Int): String {
        var errorMessage = translationProvider.getValueForTridionKey(errorKey)
        if (MIN_COUNT_ERROR_NUMBERS_LETTERS == errorKey ||
            MIN_LETTER_COUNT_ERROR == errorKey ||
            MIN_NUMBER_COUNT_ERROR == errorKey
        ) {
            errorMessage = errorMessage.replace(FIELD_NAME_PLACEHOLDER, replaceText)
                .replace(MIN_COUNT_PLACEHOLDER, minimumLength.toString())
        } else if (VALIDATION_ONE_DIGIT_MANDATORY == errorKey) {
            errorMessage = errorMessage.replace(FIELD_NAME_PLACEHOLDER, replaceText)
        }
        return errorMessage
    }

    /**
     * Shared pattern of the five field validations. Text equal to the mask hides the error and
     * keeps the stored form data. Any other text runs the validator, stores the typed text with
     * isOnFile false and shows or hides the translated error. clearAllFields is raised only when a
     * pre-filled field was just emptied.
     */
    fun onPrcValidation(prcNumber: String, minimumFieldLength: Int) {
        // Shadows the isOnFile property. Example: a pre-filled card field emptied by the user
        // makes this true, and the update below then asks the view to clear all fields.
        val isOnFile = state.value.setPermanentResidentNumber?.isOnFile == true && prcNumber.isEmpty()
        val isOnfileTranslation = translationProvider.getValueForTridionKey(ON_FILE_RECORD_KON)
        // The return inside this branch leaves the method, so validateMessage only ever holds the
        // validator's result.
        val validateMessage = if (isOnfileTranslation == prcNumber) {
            mutableState.update {
                it.copy(
                    clearAllFields = isOnFile,
                    showHidePrcError = ErrorData(null, false)
                )
            }
            return
        } else {
            // The result is null when valid, or an error key passed on to getFieldErrorMessage.
            OlciFieldValidator.validatePRC(prcNumber)
        }
        if (validateMessage != null) {
            val errorMessage = getFieldErrorMessage(
                errorKey = validateMessage,
                replaceText = translationProvider.getValueForTridionKey(
                    "olciRewrite.Pax.Info.US.Entry.Details.PR.CardNumber"
                ),
                minimumLength = minimumFieldLength
            )

            mutableState.update {
                it.copy(
                    clearAllFields = isOnFile,
                    setPermanentResidentNumber = FormData(
                        mask = prcNumber,
                        isOnFile = false
                    ),
                    showHidePrcError = ErrorData(errorMessage, true)
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    clearAllFields = isOnFile,
                    setPermanentResidentNumber = FormData(
                        mask = prcNumber,
                        isOnFile = false
                    ),
                    showHidePrcError = ErrorData(null, false)
                )
            }
        }
    }

    /**
     * Same flow as onPrcValidation, using the address validator and the address field label.
     */
    fun onAddressValidation(address: String, minimumFieldLength: Int) {
        val isOnFile = state.value.setAddress?.isOnFile == true && address.isEmpty()
        val isOnfileTranslation = translationProvider.getValueForTridionKey(ON_FILE_RECORD_KON)
        val validateMessage = if (isOnfileTranslation == address) {
            mutableState.update {
                it.copy(
                    clearAllFields = isOnFile,
                    showHideAddressError = ErrorData(null, false)
                )
            }
            return
        } else {
            OlciFieldValidator.validateAddress(address)
        }
        if (validateMessage != null) {
            val errorMessage = getFieldErrorMessage(
                errorKey = validateMessage,
                replaceText = translationProvider.getValueForTridionKey(
                    "olciRewrite.Pax.Info.US.Entry.Details.USAddress1"
                ),
                minimumLength = minimumFieldLength
            )

            mutableState.update {
                it.copy(
                    clearAllFields = isOnFile,
                    setAddress = FormData(
                        mask = address,
                        isOnFile = false
                    ),
                    showHideAddressError = ErrorData(errorMessage, true)
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    clearAllFields = isOnFile,
                    setAddress = FormData(
                        mask = address,
                        isOnFile = false
                    ),
                    showHideAddressError = ErrorData(null, false)
                )
            }
        }
    }

    /**
     * Same flow as onPrcValidation, using the US city validator and the city label.
     */
    fun onCityValidation(city: String, minimumFieldLength: Int) {
        val isOnFile = state.value.setCity?.isOnFile == true && city.isEmpty()
        val isOnfileTranslation = translationProvider.getValueForTridionKey(ON_FILE_RECORD_KON)
        val validateMessage = if (isOnfileTranslation == city) {
            mutableState.update {
                it.copy(
                    clearAllFields = isOnFile,
                    showHideCityError = ErrorData(null, false)
                )
            }
            return
        } else {
            OlciFieldValidator.validateUsCity(city)
        }
        if (validateMessage != null) {
            val errorMessage = getFieldErrorMessage(
                errorKey = validateMessage,
                replaceText = translationProvider.getValueForTridionKey(
                    "olciRewrite.Pax.Info.US.Entry.Details.CityTown"
                ),
                minimumLength = minimumFieldLength
            )

            mutableState.update {
                it.copy(
                    clearAllFields = isOnFile,
                    setCity = FormData(
                        mask = city,
                        isOnFile = false
                    ),
                    showHideCityError = ErrorData(errorMessage, true)
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    clearAllFields = isOnFile,
                    setCity = FormData(
                        mask = city,
                        isOnFile = false
                    ),
                    showHideCityError = ErrorData(null, false)
                )
            }
        }
    }

    /**
     * Same flow as onPrcValidation, using the US zip validator and the zip code label.
     */
    fun onZipCodeValidation(zipCode: String, minimumFieldLength: Int) {
        val isOnFile = state.value.setZipCode?.isOnFile == true && zipCode.isEmpty()
        val isOnfileTranslation = translationProvider.getValueForTridionKey(ON_FILE_RECORD_KON)
        val validateMessage = if (isOnfileTranslation == zipCode) {
            mutableState.update {
                it.copy(
                    clearAllFields = isOnFile,
                    showHideZipCodeError = ErrorData(null, false)
                )
            }
            return
        } else {
            OlciFieldValidator.validateUsZip(zipCode)
        }
        if (validateMessage != null) {
            val errorMessage = getFieldErrorMessage(
                errorKey = validateMessage,
                replaceText = translationProvider.getValueForTridionKey(
                    "olciRewrite.Pax.Info.US.Entry.Details.ZipCode"
                ),
                minimumLength = minimumFieldLength
            )

            mutableState.update {
                it.copy(
                    clearAllFields = isOnFile,
                    setZipCode = FormData(
                        mask = zipCode,
                        isOnFile = false
                    ),
                    showHideZipCodeError = ErrorData(errorMessage, true)
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    clearAllFields = isOnFile,
                    setZipCode = FormData(
                        mask = zipCode,
                        isOnFile = false
                    ),
                    showHideZipCodeError = ErrorData(null, false)
                )
            }
        }
    }

    /**
     * Same flow as onPrcValidation, using the redress validator and the redress label.
     */
    fun onRedressNumberValidation(redressNumber: String, minimumFieldLength: Int) {
        val isOnFile = state.value.setRedressNumber?.isOnFile == true && redressNumber.isEmpty()

        val isOnfileTranslation = translationProvider.getValueForTridionKey(ON_FILE_RECORD_KON)
        val validateMessage = if (isOnfileTranslation == redressNumber) {
            mutableState.update {
                it.copy(
                    clearAllFields = isOnFile,
                    showHideRedressNumberError = ErrorData(null, false)
                )
            }
            return
        } else {
            OlciFieldValidator.validateRedress(redressNumber)
        }
        if (validateMessage != null) {
            val errorMessage = getFieldErrorMessage(
                errorKey = validateMessage,
                replaceText = translationProvider.getValueForTridionKey(
                    "olciRewrite.Pax.Info.US.Entry.Details.RedressNumber"
                ),
                minimumLength = minimumFieldLength
            )

            mutableState.update {
                it.copy(
                    clearAllFields = isOnFile,
                    setRedressNumber = FormData(
                        mask = redressNumber,
                        isOnFile = false
                    ),
                    showHideRedressNumberError = ErrorData(errorMessage, true)
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    clearAllFields = isOnFile,
                    setRedressNumber = FormData(
                        mask = redressNumber,
                        isOnFile = false
                    ),
                    showHideRedressNumberError = ErrorData(null, false)
                )
            }
        }
    }

    /**
     * Empty or mask values become null in the request. The US-national path passes "" here, so its
     * card number is always null.
     */
    private fun onSaveButtonClicked(
        prcNumber: String,
        redressNumber: String
    ) {
        mutableState.update { it.copy(showProgress = true, clearAllFields = false) }
        val mask = translationProvider.getValueForTridionKey(ON_FILE_RECORD_KON)
        val prc = if (prcNumber.isEmpty() || prcNumber == mask) {
            null
        } else {
            prcNumber
        }
        val redress = if (redressNumber.isEmpty() || redressNumber == mask) {
            null
        } else {
            redressNumber
        }

        compositeDisposable.add(
            updatePermanentResidentUseCase.update(
                savedStateHandle.lastName!!,
                savedStateHandle.pnr!!,
                savedStateHandle.get<String>("passengerId")!!.toInt(),
                prc,
                redress
            )
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe(
                    {
                        // success
                        mutableState.update { it.copy(showProgress = false, clearAllFields = false) }
                        // The screen closes only after the server call succeeds.
                        oneShotEvents.send(Events.CloseScreen)
                    },
                    {
                        // failure
                        mutableState.update {
                            // On failure the save button is enabled again so the user can retry
                            // after the error.
                            it.copy(
                                showProgress = false,
                                enableSaveButton = true,
                                clearAllFields = false
                            )
                        }
                        oneShotEvents.send(Events.ShowError(translateErrorToMessage(it), false))
                    }
                )
        )
    }

    /**
     * Only the redress number also turns empty text into null. The other fields turn only the mask
     * into null, and country and state may already be null.
     */
    private fun onSaveButtonClicked(
        country: String?,
        address: String,
        city: String,
        state: String?,
        zip: String,
        redressNumber: String
    ) {
        mutableState.update { it.copy(showProgress = true, clearAllFields = false) }
        val mask = translationProvider.getValueForTridionKey(ON_FILE_RECORD_KON)

        val usResidence = if (country == mask) null else country
        val usAddress = if (address == mask) null else address
        val usCity = if (city == mask) null else city
        val usState = if (state == mask) null else state
        val usZip = if (zip == mask) null else zip
        val usRedressNumber = if (redressNumber.isEmpty() || redressNumber == mask) null else redressNumber

        val updateAddressParams = UpdateAddressParams(
            savedStateHandle.lastName!!,
            savedStateHandle.pnr!!,
            savedStateHandle.get<String>("passengerId")!!.toInt(),
            usResidence, usAddress, usCity, usState, usZip, usRedressNumber
        )

        compositeDisposable.add(
            updateAddressUseCase.update(updateAddressParams)
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe(
                    {
                        onSuccess()
                    },
                    {
                        onFailure(it)
                    }
                )
        )
    }

    /**
     * The first match wins, so a US national goes to the card update with an empty card number
     * even when the checkbox is on. Non-US residents and transit passengers send the address, and
     * the rest send the card number and redress number.
     */
    fun onProcessSaveButtonClicked(
        isPermanentResOptionCheckbox: Boolean,
        country: String?,
        address: String,
        city: String,
        state: String?,
        zip: String,
        redressNumber: String,
        prc: String
    ) {
        when {
            isUSNational -> {
                onSaveButtonClicked("", redressNumber)
            }
            isPermanentResOptionCheckbox -> {
                onSaveButtonClicked(prc, redressNumber)
            }
            isNonUsResident() || isUsTransit -> {
                onSaveButtonClicked(
                    country,
                    address,
                    city,
                    state,
                    zip,
                    redressNumber
                )
            }
            else -> {
                onSaveButtonClicked(prc, redressNumber)
            }
        }
    }

    /**
     * Uses the same branch order as isDataUpdated. In transit, a country equal to the translated
     * country-of-residence label counts as an error like an empty one. For non-US residents,
     * address and city are checked only through their error flags, while state, zip and country
     * must be non-empty.
     */
    private fun hasError(
        isPermanentResOptionCheckbox: Boolean,
        country: String,
        addressHasError: Boolean,
        cityHasError: Boolean,
        state: String,
        zipCode: String,
        zipHasError: Boolean,
        prcHasError: Boolean,
        redressHasError: Boolean
    ): Boolean {
        return if (isPermanentResOptionCheckbox) {
            prcHasError || redressHasError
        } else if (isUsTransit) {
            country.isEmpty() || redressHasError ||
                    country == translationProvider.getValueForTridionKey(
                "olciRewrite.Pax.Info.US.Entry.Details.CountryOfResidence"
            )
        } else if (isNonUsResident()) {
            cityHasError || state.isEmpty() || addressHasError || zipHasError ||
                    zipCode.isEmpty() || country.isEmpty() || redressHasError
        } else {
            redressHasError
        }
    }

    /**
     * Used by the address save, with the same effect as the card-save success lambda.
     */
    private fun onSuccess() {
        mutableState.update { it.copy(showProgress = false, clearAllFields = false) }
        oneShotEvents.send(Events.CloseScreen)
    }

    /**
     * Used by the address save, with the same effect as the card-save failure lambda.
     */
    private fun onFailure(throwable: Throwable) {
        mutableState.update {
            it.copy(showProgress = false, enableSaveButton = true, clearAllFields = false)
        }
        oneShotEvents.send(Events.ShowError(translateErrorToMessage(throwable), false))
    }

    /**
     * The throwable's message is itself used as a translation key. A null message falls back to
     * the "001.detail" key.
     */
    private fun translateErrorToMessage(throwable: Throwable): String {
        return throwable.message?.let {
            translationProvider.getValueForTridionKey(it)
        } ?: translationProvider.getValueForTridionKey("001.detail")
    }

    /**
     * Depends only on arrival and optionality, not on nationality.
     */
    private fun isNonUsResident() = isUsArrival && !isUsDetailsOptional
}
