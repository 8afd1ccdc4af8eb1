/*
 * Drives a passenger personal-details screen: on construction it loads passenger, personal-details
 * and passport data once, using route arguments from SavedStateHandle, and publishes everything
 * through a single PersonalDetailsState flow plus one-shot events. User input arrives through
 * onDateOfBirthSelected and onGenderSelected, which keep the chosen date in previouslySelectedDate
 * and recompute whether the continue button is enabled. onButtonClicked then either saves through
 * the update use case, when passport data exists, or routes to passport entry, optionally fetching
 * saved passports first. All Rx work subscribes on the io scheduler, is observed on the main
 * thread and is cleared in onCleared.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails.viewmodel

import android.net.Uri

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.mytrips.tripdetail.api.personaldetails.DateOfBirthFormatter
import com.dalrobex.mytrips.tripdetail.api.personaldetails.DatePickerBoundsHelperFactory
import com.dalrobex.mytrips.tripdetail.api.personaldetails.model.ContinueButton
import com.dalrobex.mytrips.tripdetail.api.personaldetails.model.DateOfBirth
import com.dalrobex.mytrips.tripdetail.api.personaldetails.model.PersonalDetailsEvent
import com.dalrobex.mytrips.tripdetail.api.personaldetails.model.PersonalDetailsState
import com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase.LoadPersonalDetailsUseCase
import com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase.UpdateDateOfBirthUseCase
import com.dalrobex.newmytrips.common.PassengerType
import com.dalrobex.skywards.usecases.RetrieveSkywardProfileUseCase

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.apache.commons.lang3.StringUtils

class NewPersonalDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val translationProvider: TranslationProvider,
    private val loadPersonalDetailsUseCase: LoadPersonalDetailsUseCase,
    private val updateDateOfBirthUseCase: UpdateDateOfBirthUseCase,
    private val retrieveSkywardProfileUseCase: RetrieveSkywardProfileUseCase,
    private val datePickerBoundsHelperFactory: DatePickerBoundsHelperFactory,
    private val dateOfBirthFormatter: DateOfBirthFormatter,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler,
    private val configurationsRepository: ConfigurationsRepository
) : ViewModel() {

    /**
     * Collects every subscription started here (initial load, saved-passport fetch, save) so
     * onCleared can release them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Date the user most recently chose, seeded from the loaded record; it is what gets saved,
     * preselected in the picker and sent as the dob query parameter. It stays null until the load
     * succeeds.
     */
    private var previouslySelectedDate: Calendar? = null

    /**
     * Placeholder state until the load finishes: progress shown, empty texts, a disabled button
     * and CHILD as the passenger type.
     */
    private val _state: MutableStateFlow<PersonalDetailsState> =
        MutableStateFlow(
            PersonalDetailsState(
                lockContent = false,
                dateOfBirth = DateOfBirth(
                    showDateOfBirth = false,
                    dateOfBirth = ""
                ),
                warningMessage = "",
                nameWithTitle = "",
                continueButton = ContinueButton(
                    enabled = false,
                    text = ""
                ),
                hideGenderOption = false,
                passengerInformation = null,
                passportDetails = null,
                showProgress = true,
                loadedPassengerType = PassengerType.CHILD,
                personalDetailsModel = null,
                gender = ""
            )
        )

    val state: StateFlow<PersonalDetailsState> = _state.asStateFlow()

    /**
     * Each event is delivered once through OneShotEvents; events exposes only the receiving side
     * to the UI.
     */
    private val _events = OneShotEvents<PersonalDetailsEvent>()
    val events = _events.receiveOnly()

    init {
        _state.value = _state.value.copy(showProgress = true)
        // The three route arguments are required, so a missing one throws here, and passengerId
        // must parse as an Int in the load call below.
        val lastName: String = savedStateHandle["lastName"]!!
        val pnr: String = savedStateHandle["pnr"]!!
        val passengerId: String = savedStateHandle["passengerId"]!!

        // firstOrError takes only the first emission, so the load runs once; a source that
        // completes empty arrives as an error in the second lambda.
        val observable = loadPersonalDetailsUseCase.load(lastName, pnr, passengerId.toInt())
            .firstOrError()
            .subscribeOn(ioScheduler)
            .observeOn(mainThread)

        compositeDisposable.add(
            observable.subscribe({
                // Passport data counts as present when the server has it on record or a
                // passportCountry argument was passed in; the same rule later picks save versus
                // passport entry in onButtonClicked.
                val hasPassportDetails = it.third.isDataOnRecord ||
                        savedStateHandle.get<String?>("passportCountry") != null

                // Seeding the selected date with the stored one lets the picker preselect it and
                // lets onGenderSelected treat an unchanged date as set.
                previouslySelectedDate = it.second.dateOfBirthDate

                // it.first is the passenger information, it.second the personal-details model and
                // it.third the passport details. The gender option is hidden when the record is
                // not updatable or already has a gender, and the date row shows only when the
                // record is updatable; the button label uses the save key when passport data
                // exists, otherwise the continue key.
                _state.value = _state.value.copy(
                    showProgress = false,
                    passengerInformation = it.first,
                    personalDetailsModel = it.second,
                    passportDetails = it.third,
                    hideGenderOption =
                        !it.second.isUpdatable ||
                                StringUtils.isNotEmpty(it.first.gender),
                    loadedPassengerType = it.first.passengerType.getPassengerType(),
                    warningMessage = it.second.warningMessage,
                    nameWithTitle = it.second.nameWithTitle,
                    initiallyLoadedSelectedDate = it.second.dateOfBirthDate,
                    dateOfBirth = _state.value.dateOfBirth.copy(
                        showDateOfBirth = it.second.isUpdatable,
                        dateOfBirth = it.second.dateOfBirthText
                    ),
                    continueButton = ContinueButton(
                        it.second.isUpdatable,
                        if (hasPassportDetails)
                            translationProvider.getValueForTridionKey("olciRewrite.passenger.info_save")
                        else
                            translationProvider.getValueForTridionKey("olciRewrite.paxlist_continue.button"),
                        false
                    )
                )
            }, {
                // A failed load hides progress and sends an error with closeAfter = true, so the
                // screen closes rather than showing empty data.
                _state.value = _state.value.copy(
                    showProgress = false
                )
                _events.send(
                    PersonalDetailsEvent.ShowErrorEvent(
                        errorMessage = translateErrorToMessage(it),
                        closeAfter = true
                    )
                )
            })
        )
    }

    /**
     * ADULT and INFANT map directly; any other server value, including null, becomes CHILD, which
     * in turn selects the child date-picker bounds.
     */
    private fun com.dalrobex.network.services.mytrips.servermodel.PassengerType?.getPassengerType() =
        when (this) {
            com.dalrobex.network.services.mytrips.servermodel.PassengerType.ADULT -> PassengerType.ADULT
            com.dalrobex.network.services.mytrips.servermodel.PassengerType.INFANT -> PassengerType.INFANT
            else -> PassengerType.CHILD
        }

    override fun onCleared() {
        super.onCleared()
        // Clearing stops pending callbacks from writing state after the ViewModel is gone.
        compositeDisposable.clear()
    }

    /**
     * Uses the throwable's message as a translation key; when the message is null it falls back to
     * the throwable's toString().
     */
    private fun translateErrorToMessage(throwable: Throwable): String {
        return throwable
            .message
            ?.let {
                translationProvider.getValueForTridionKey(it)
            } ?: throwable.toString()
    }

    fun onOpenDateOfBirthPicker() {
        // Bounds derive from the flight departure date, so this must only run after a successful
        // load, or the !! throws.
        val datePickerHelper = datePickerBoundsHelperFactory.createDatePickerBoundsHelperForDepartureDate(
            _state.value.personalDetailsModel?.flightDepartureDate!!
        )

        val startDate = datePickerHelper.getStartDate(_state.value.loadedPassengerType)
        val endDate = datePickerHelper.getEndDate(_state.value.loadedPassengerType)

        // Preselects the last chosen date, falling back to the end bound when none is set.
        _events.send(
            PersonalDetailsEvent.ShowDateOfBirthPickerEvent(
                preselectedDate = previouslySelectedDate ?: endDate,
                endDate = endDate,
                startDate = startDate
            )
        )
    }

    fun onGenderSelected(gender: String) {
        // Enabled only if the gender differs from the record and either the date also differs from
        // the loaded one, or a date is set and equals it. Example: loaded date D still selected
        // and gender changed to "M" from an empty record enables the button; choosing the record's
        // own gender disables it.
        val isEnabled = (isGenderModified(gender) && isDobModified(previouslySelectedDate)) ||
                (isGenderModified(gender) && previouslySelectedDate != null &&
                        _state.value.personalDetailsModel?.dateOfBirthDate == previouslySelectedDate)

        val continueButton = _state.value.continueButton.copy(
            enabled = isEnabled
        )

        _state.value = _state.value.copy(
            gender = gender,
            continueButton = continueButton
        )
    }

    fun onDateOfBirthSelected(dateOfBirth: Calendar) {
        // Enabled only if the date differs from the loaded one and either the record already holds
        // a gender, or the chosen gender differs from the record. Example: picking the loaded date
        // again disables the button, though its text is still updated.
        val isEnabled = (isDobModified(dateOfBirth) && isHideGender()) ||
                (isDobModified(dateOfBirth) && isGenderModified(_state.value.gender))

        val continueButton = _state.value.continueButton.copy(
            enabled = isEnabled
        )

        // Stored before formatting so the picker, deep link and save all use the new date.
        previouslySelectedDate = dateOfBirth

        val dateOfBirthText = _state.value.dateOfBirth.copy(
            dateOfBirth = dateOfBirthFormatter.formateDateOfBirth(dateOfBirth)
        )

        _state.value = _state.value.copy(
            dateOfBirth = dateOfBirthText,
            continueButton = continueButton
        )
    }

    fun onButtonClicked() {
        // Requires loaded passport details, or the !! throws; the presence rule matches the one
        // used for the button label in init.
        val hasPassportDetails = _state.value.passportDetails?.isDataOnRecord!!  ||
                savedStateHandle.get<String?>("passportCountry") != null

        if (hasPassportDetails)
            onSave()
        else
            resolveGoToPassportScreen()
    }

    /**
     * A null record gender makes any selected string count as modified.
     */
    private fun isGenderModified(gender: String) = gender != _state.value.passengerInformation?.gender

    private fun isDobModified(dateOfBirth: Calendar?) =
        _state.value.personalDetailsModel?.dateOfBirthDate != dateOfBirth

    /**
     * True when the record already carries a gender, which is also one reason the gender option is
     * hidden.
     */
    private fun isHideGender() = StringUtils.isNotEmpty(_state.value.passengerInformation?.gender)

    private fun resolveGoToPassportScreen() {
        // With passport enrichment enabled, saved passports are fetched first; otherwise the
        // passport deep link opens directly.
        if (configurationsRepository.isPassportEnrichmentEnabled) {
            getSavedPassports()
        } else {
            _events.send(
                PersonalDetailsEvent.OpenDeepLinkEvent(
                    deeplink = formPassportDeepLinkWithQueryParam()
                )
            )
        }
    }

    private fun getSavedPassports() {
        _state.value = _state.value.copy(showProgress = true)
        val observable = retrieveSkywardProfileUseCase.execute()
            .subscribeOn(ioScheduler)
            .observeOn(mainThread)

        compositeDisposable.add(
            observable.subscribe({ response ->
                _state.value = _state.value.copy(showProgress = false)
                // Any missing level in this chain yields null, which falls through to the plain
                // deep-link branch.
                val savedPassports = response?.response?.skywardsDomainObject?.enrollMemberVO?.skywardsProfile?.passportDtls?.passportDetail
                // Only a non-empty list triggers the saved-passports event; otherwise the user
                // goes straight to passport entry.
                if (!savedPassports.isNullOrEmpty()) {
                    _events.send(
                        PersonalDetailsEvent.ShowSavedPassportsEvent(
                            uriString = formPassportDeepLinkWithQueryParam(),
                            passportDetails = savedPassports.toList()
                        )
                    )
                } else {
                    _events.send(
                        PersonalDetailsEvent.OpenDeepLinkEvent(
                            deeplink = formPassportDeepLinkWithQueryParam()
                        )
                    )
                }

            }, {
                // A failed profile fetch is not shown as an error; the user still proceeds to the
                // passport deep link.
                _state.value = _state.value.copy(showProgress = false)
                _events.send(
                    PersonalDetailsEvent.OpenDeepLinkEvent(
                        deeplink = formPassportDeepLinkWithQueryParam()
                    )
                )
            })
        )
    }

    private fun formPassportDeepLinkWithQueryParam(): String {
        // Example: 5 March 1990 formats as "05Mar90"; Locale.US keeps the month abbreviation in
        // English. A date must be selected, since SimpleDateFormat cannot format a null value.
        val dateFormat = SimpleDateFormat("ddMMMyy", Locale.US)
        val dob = dateFormat.format(previouslySelectedDate?.timeInMillis)

        // Adds dob and gender to the server-provided deep link; appendQueryParameter encodes the
        // values.
        return Uri.parse(_state.value.passportDetails?.deepLink)
            .buildUpon()
            .appendQueryParameter("dob", dob)
            .appendQueryParameter("gender", _state.value.gender)
            .toString()
    }

    private fun onSave() {
        // Locking content and disabling the button before the request prevents a second submission
        // while the save is in flight.
        _state.value = _state.value.copy(
            lockContent = true,
            showProgress = true,
            continueButton = _state.value.continueButton.copy(
                enabled = false
            )
        )

        val lastName: String = savedStateHandle["lastName"]!!
        val pnr: String = savedStateHandle["pnr"]!!
        val passengerId: String = savedStateHandle["passengerId"]!!
        // Requires a loaded or chosen date, or the !! throws.
        val dob: Calendar = previouslySelectedDate!!
        // Passport fields are optional route arguments and are passed through as null when absent.
        val passportNumber: String? = savedStateHandle["passportNumber"]
        val passportExpiry: String? = savedStateHandle["passportExpiry"]
        val passportCountry: String? = savedStateHandle["passportCountry"]

        val completable = updateDateOfBirthUseCase.updateDateOfBirth(
            lastName = lastName,
            pnr = pnr,
            passengerId = passengerId.toInt(),
            newDateOfBirth = dob,
            passportNumber = passportNumber,
            passportExpiry = passportExpiry,
            nationality = passportCountry,
            gender = _state.value.gender
        )
            .subscribeOn(ioScheduler)
            .observeOn(mainThread)

        compositeDisposable.add(
            completable.subscribe({
                // Success only closes the screen, so the locked state is left as it is.
                _events.send(PersonalDetailsEvent.CloseScreenEvent)
            }, {
                // The button is re-enabled so the user can retry. The error keeps the screen open
                // (closeAfter = false).
                _state.value = _state.value.copy(
                    lockContent = false,
                    showProgress = false,
                    continueButton = _state.value.continueButton.copy(
                        enabled = true
                    )
                )
                _events.send(
                    PersonalDetailsEvent.ShowErrorEvent(
                        errorMessage = translateErrorToMessage(it),
                        closeAfter = false
                    )
                )
            }))
    }
}
