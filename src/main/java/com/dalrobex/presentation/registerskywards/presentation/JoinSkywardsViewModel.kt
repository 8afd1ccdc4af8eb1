/*
 * Drives a sign-up form: each UI callback writes one field into the single _state flow and then
 * calls validate, which enables the join button only when every field passes its local check and
 * the remote email, password and phone checks have succeeded. Those remote checks run in their own
 * jobs, mostly after a debounce, and report back through EmailStatus, PasswordStatus or the
 * isPhoneNumberVerified flag, whose changes rerun validate. signUp turns the current state into a
 * JoinNowRequest; its success or failure path clears loading, re-enables the button, sends a
 * one-shot event to the UI and records analytics.
 */
package com.dalrobex.presentation.registerskywards.presentation

import androidx.core.text.BidiFormatter
import androidx.core.text.TextDirectionHeuristicsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.common.IRememberMeService
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.translation.ItemsListTranslationProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase
import com.dalrobex.internal.data.notificationdb.NotificationRepository
import com.dalrobex.internal.data.repository.skyward.JoinSkywardsRepository
import com.dalrobex.network.ErrorResponseException
import com.dalrobex.network.analytics.model.ErrorType
import com.dalrobex.network.common.validation.EmiratesValidator
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.open.servermodel.ItemListResponse
import com.dalrobex.network.services.skywards.servermodel.EmailStatusCode
import com.dalrobex.network.services.skywards.servermodel.Event
import com.dalrobex.network.services.skywards.servermodel.JoinNowRequest
import com.dalrobex.network.services.skywards.servermodel.PasswordStatusCode
import com.dalrobex.newmytrips.chauffeur.state.phonenumber.PhoneNumberException
import com.dalrobex.newmytrips.chauffeur.state.phonenumber.PhoneNumberRepository
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import com.dalrobex.newmytrips.utils.DateUtils
import com.dalrobex.presentation.common.EkUtility
import com.dalrobex.presentation.registerskywards.AgreementState
import com.dalrobex.presentation.registerskywards.BottomSheetType
import com.dalrobex.presentation.registerskywards.DateOfBirthState
import com.dalrobex.presentation.registerskywards.EmailState
import com.dalrobex.presentation.registerskywards.EmailStatus
import com.dalrobex.presentation.registerskywards.InviteOption
import com.dalrobex.presentation.registerskywards.InviteState
import com.dalrobex.presentation.registerskywards.JoinNowEvents
import com.dalrobex.presentation.registerskywards.JoinSkywardsDetailState
import com.dalrobex.presentation.registerskywards.JoinSkywardsState
import com.dalrobex.presentation.registerskywards.PasswordInfo
import com.dalrobex.presentation.registerskywards.PasswordRule
import com.dalrobex.presentation.registerskywards.PasswordRulesName
import com.dalrobex.presentation.registerskywards.PasswordState
import com.dalrobex.presentation.registerskywards.PasswordStatus
import com.dalrobex.presentation.registerskywards.PhoneState
import com.dalrobex.presentation.registerskywards.view.ButtonState
import com.dalrobex.presentation.registerskywards.view.InputState
import com.dalrobex.presentation.registerskywards.view.PickerState
import com.dalrobex.presentation.registerskywards.view.compose.ClickableTextObject
import com.dalrobex.presentation.registerskywards.view.compose.Message
import com.dalrobex.userinterface.bottomsheet.RadioButtonState
import com.dalrobex.userinterface.bottomsheet.SingleOptionSelectionBottomSheetState
import io.reactivex.Scheduler
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.function.IntPredicate
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

/**
 * Every form field lives in _state. ioThread is used only to subscribe the notification wipe after
 * a successful sign-up, and debounceTime.debounceTime is the delay passed to every debounced
 * email, password and phone check.
 */
class JoinSkywardsViewModel @Inject constructor(
    private val mRememberMeService: IRememberMeService,
    private val translationProvider: TranslationProvider,
    private val itemsListTranslationProvider: ItemsListTranslationProvider,
    private val notificationRepository: NotificationRepository,
    private val joinSkywardsRepository: JoinSkywardsRepository,
    @param:Named("ioScheduler") private val ioThread: Scheduler,
    private val consentUseCase: ConsentUseCase,
    private val analyticFacade: AnalyticFacade,
    private val tridionTripUtils: TridionTripsUtils,
    private val globalAppConfig: GlobalAppConfig,
    private val debounceTime: DebounceTime,
    internal val analyticsHelper: AnalyticsHelper,
    private val phoneNumberRepository: PhoneNumberRepository
) : ViewModel() {

    /**
     * Set to false at the start of every phone check and to true only when
     * phoneNumberRepository.validate returns without throwing for the current country code and
     * number; validate requires it, and the init collector reruns validate on each change.
     */
    private val isPhoneNumberVerified = MutableStateFlow(false)

    /**
     * Translation keys, analytics ids and limits used by the state builder, the field handlers and
     * the analytics helpers below.
     */
    companion object {
        private const val TRIDION_KEY_PAGE_TITLE = "title_page"

        private const val TRIDION_KEY_SKYWARDS_MESSAGE = "skywards.registration.message"
        private const val TRIDION_KEY_SKYWARDS_DETAILS_CHOOSE_TITLE = "skywards.registration.details.choose.title.label"
        private const val TRIDION_KEY_SKYWARDS_INVITE_CODE_LABEL = "skywards.registration.details.invite.code.label"
        private const val TRIDION_KEY_SKYWARDS_INVITE_CODE_HEADING = "skywards.registration.details.invite.code.heading"

        // Used both as the translation key of the first newsletter option's text and as that
        // option's id, which signUp looks up to fill opt.
        const val TRIDION_KEY_SKYWARDS_RECEIVE_EMIRATES_SIGNUP_LETTER_TEXT =
            "skywards.registration.signup.emirates.receive.letter"
        // Used both as the translation key of the second newsletter option's text and as that
        // option's id, which signUp looks up to fill optOptOut.
        const val TRIDION_KEY_SKYWARDS_RECEIVE_FLYDUBAI_SIGNUP_LETTER_TEXT =
            "skywards.registration.signup.flydubai.receive.letter"

        private const val TRIDION_KEY_SKYWARDS_YOUR_DETAILS_HEADING = "skywards.registration.your.details.heading"
        private const val TRIDION_KEY_SKYWARDS_YOUR_DETAILS_SUBHEADING = "skywards.registration.your.details.subheading"

        private const val TRIDION_KEY_FIRST_NAME = "add_passenger_first_name_place_holder"
        private const val TRIDION_KEY_LAST_NAME = "add_passenger_last_name_place_holder"
        private const val TRIDION_KEY_PASSWRD = "login.password.placeholder"

        private const val TRIDION_KEY_EMAIL_TITLE = "skywards.registration.your.details.email.heading"
        private const val TRIDION_KEY_EMAIL = "skywards.registration.details.email"

        private const val TRIDION_KEY_PASSWORD_TITLE = "skywards.registration.password.info.title"
        private const val TRIDION_KEY_PASSWORD_MESSAGE = "skywards.registration.password.info.message"
        private const val TRIDION_KEY_PASSWORD_RULE_1 = "skywards.registration.password.info.rule.min.chars"
        private const val TRIDION_KEY_PASSWORD_RULE_2 = "skywards.registration.password.info.rule.lower.upper.char"
        private const val TRIDION_KEY_PASSWORD_RULE_3 = "skywards.registration.password.info.rule.one.digit"
        private const val TRIDION_KEY_PASSWORD_RULE_4 = "skywards.registration.password.info.rule.special.char"
        private const val TRIDION_KEY_PASSWORD_PWNED_MESSAGE = "password-pwned-message"

        private const val TRIDION_KEY_DATE_OF_BIRTH = "myTrips.OLCIPassengerDetails.dob"

        private const val TRIDION_KEY_COUNTRY_PHONE_NUMBER_HEADING = "skywards.registration.details.phone.number.heading"
        private const val TRIDION_KEY_COUNTRY_CODE = "olciRewrite.checkin.complete_sendboardingpass.phone.countrycode"
        private const val PHONE_NUMBER_TITLE = "title_mobile_phone"
        private const val TRIDION_KEY_COUNTRY = "skywards.registration.details.country"

        private const val TRIDION_KEY_INVALID_FIRST_NAME = "SKY_ENROLL_FIRSTNAME"
        private const val TRIDION_KEY_INVALID_LAST_NAME = "SKY_ENROLL_LASTNAME"
        private const val TRIDION_KEY_INVALID_PASSWRD = "login.invalid.password"
        private const val TRIDION_KEY_INVALID_EMAIL = "login.invalid.email"
        private const val TRIDION_KEY_JOIN = "myAccount.login.signup.btn.title"

        const val SCREEN_NAME_ID = "join-emirates-skywards"
        const val JOIN_NOW_EVENT_FORM_STARTED = "skywards-join-now-form-started"
        const val AGREEMENT_EVENT_ID = "skywards-agreement-link"
        const val PRIVACY_POLICY_EMIRATES_EVENT_ID = "skywards-emirates-privacy-policy-link"
        const val PRIVACY_POLICY_FLY_DUBAI_EVENT_ID = "skywards-fly-dubai-privacy-policy-link"

        private const val TRIDION_KEY_SKYWARDS_AGREEMENT_TEXT = "skywards.registration.agreement.text"

        // Sent with an empty value as the title parameter on every error event this class records.
        internal val TITLE_PAIR = "title" to ""
        const val JOIN_NOW_EVENT_DETAIL_PARAM = "detail"
        const val FORM_INTERACTION_FORM_DETAIL_PARAM = "form_details"
        const val ERROR_CODE_NLP_JOIN_NOW_SERVICE_FAILURE = "NLP_JOIN_NOW_SERVICE_ERROR"
        const val ERROR_CODE_NLP_EMAIL_SERVICE_FAILURE = "NLP_EMAIL_SERVICE_ERROR"
        const val ERROR_MESSAGE_NLP_EMAIL_ALREADY_EXIST = "Email already exist"
        const val ERROR_CODE_NLP_PASSWORD_SERVICE_FAILURE = "NLP_PASSWORD_SERVICE_ERROR"
        const val ERROR_CODE_NLP_PHONE_VALIDATION_SERVICE_FAILURE = "NLP_PHONE_VALIDATION_SERVICE_ERROR"
        const val ERROR_MESSAGE_NLP_PHONE_VALIDATION_SERVICE_FAILURE = "Phone validation service error"
        // Titles whose id equals this, ignoring case, are left out of the title picker by
        // isValidTitle.
        private const val CHILD_TITLE = "Mstr"
        // Upper bound handed to EmiratesValidator.isPasswordCorrect; the minimum of 8 shown in the
        // rules panel is computed separately in onUpdatePassword.
        const val MAX_PASSWORD_LENGTH = 72
    }

    /**
     * The email check is held in debounceJob, the password and phone checks in their own slots, so
     * starting or cancelling one check leaves the others in flight.
     */
    internal var debounceJob: Job? = null
    private var passwordJob: Job? = null
    private var phoneJob: Job? = null

    /**
     * Starts with every input empty, the email status NONE, the password status Default with the
     * info panel shown, all four rules unverified and the join button disabled. Texts are read
     * from translationProvider once, here; the first newsletter text and the agreement text get
     * their {languagePath} placeholder replaced by globalAppConfig.languageUrlPathParam, the
     * second newsletter text is used as returned. The date of birth starts as the current time,
     * but validate looks only at the picker's value, so the button stays disabled until a date is
     * picked.
     */
    internal val _state = MutableStateFlow(
        JoinSkywardsState(
            title = translationProvider.getValueForTridionKey(TRIDION_KEY_PAGE_TITLE),
            message = translationProvider.getValueForTridionKey(TRIDION_KEY_SKYWARDS_MESSAGE),
            bottomSheetType = BottomSheetType.NONE,
            titleOptionsBottomSheetState = SingleOptionSelectionBottomSheetState(
                title = translationProvider.getValueForTridionKey(TRIDION_KEY_SKYWARDS_DETAILS_CHOOSE_TITLE),
                "",
                positiveButtonText = translationProvider.getValueForTridionKey(
                    "MyTrips.Chauffeurpickup.Dialog_setBtnText"
                ),
                negativeButtonText = translationProvider.getValueForTridionKey(
                    "Cancel_Button"
                ),
                list = buildTitlesBottomSheetState()
            ),
            detailState = JoinSkywardsDetailState(
                heading1 = translationProvider.getValueForTridionKey(TRIDION_KEY_SKYWARDS_YOUR_DETAILS_HEADING),
                subHeading1 = translationProvider.getValueForTridionKey(TRIDION_KEY_SKYWARDS_YOUR_DETAILS_SUBHEADING),
                titleState = PickerState(
                    "",
                    translationProvider.getValueForTridionKey(TRIDION_KEY_SKYWARDS_DETAILS_CHOOSE_TITLE),
                    translationProvider.getValueForTridionKey(TRIDION_KEY_SKYWARDS_DETAILS_CHOOSE_TITLE)
                ),
                firstNameState = InputState(
                    "",
                    hint = translationProvider.getValueForTridionKey(TRIDION_KEY_FIRST_NAME)
                ),
                lastNameState = InputState(
                    "",
                    hint = translationProvider.getValueForTridionKey(TRIDION_KEY_LAST_NAME)
                ),
                emailState = EmailState(
                    title = translationProvider.getValueForTridionKey(TRIDION_KEY_EMAIL_TITLE),
                    status = EmailStatus.NONE,
                    emailInputState = InputState(
                        "",
                        hint = translationProvider.getValueForTridionKey(TRIDION_KEY_EMAIL)
                    )
                ),
                passwordState = PasswordState(
                    passwordInputState = InputState(
                        "",
                        hint = translationProvider.getValueForTridionKey(TRIDION_KEY_PASSWRD)
                    ),
                    status = PasswordStatus.Default(
                        true
                    ),
                    info = PasswordInfo(
                        title = translationProvider.getValueForTridionKey(TRIDION_KEY_PASSWORD_TITLE),
                        rules = listOf(
                            PasswordRule(
                                PasswordRulesName.HAS_VALID_LENGTH,
                                translationProvider.getValueForTridionKey(TRIDION_KEY_PASSWORD_RULE_1),
                                false
                            ),
                            PasswordRule(
                                PasswordRulesName.HAS_LOWER_AND_UPPER_CHAR,
                                translationProvider.getValueForTridionKey(TRIDION_KEY_PASSWORD_RULE_2),
                                false
                            ),
                            PasswordRule(
                                PasswordRulesName.HAS_NUMBER,
                                translationProvider.getValueForTridionKey(TRIDION_KEY_PASSWORD_RULE_3),
                                false
                            ),
                            PasswordRule(
                                PasswordRulesName.HAS_SPECIAL_CHAR,
                                translationProvider.getValueForTridionKey(TRIDION_KEY_PASSWORD_RULE_4),
                                false
                            )
                        ),
                        message = translationProvider.getValueForTridionKey(TRIDION_KEY_PASSWORD_MESSAGE)
                    )
                ),
                dobState = DateOfBirthState(Date(), picker = PickerState(
                    "",
                    translationProvider.getValueForTridionKey(TRIDION_KEY_DATE_OF_BIRTH),
                    translationProvider.getValueForTridionKey(TRIDION_KEY_DATE_OF_BIRTH)
                )),
                phoneState = PhoneState(
                    heading = translationProvider.getValueForTridionKey(TRIDION_KEY_COUNTRY_PHONE_NUMBER_HEADING),
                    countryCode = PickerState(
                        "",
                        translationProvider.getValueForTridionKey(TRIDION_KEY_COUNTRY_CODE),
                        translationProvider.getValueForTridionKey(TRIDION_KEY_COUNTRY_CODE)
                    ),
                    phoneNumber = InputState(
                        "",
                        hint = translationProvider.getValueForTridionKey(PHONE_NUMBER_TITLE)
                    )
                ),
                countryState = PickerState(
                    "",
                    translationProvider.getValueForTridionKey(TRIDION_KEY_COUNTRY),
                    translationProvider.getValueForTridionKey(TRIDION_KEY_COUNTRY)
                ),
                inviteState = InviteState(
                    heading = translationProvider.getValueForTridionKey(TRIDION_KEY_SKYWARDS_INVITE_CODE_HEADING),
                    inviteCodeState = InputState(
                        "",
                        hint = translationProvider.getValueForTridionKey(TRIDION_KEY_SKYWARDS_INVITE_CODE_LABEL)
                    ),
                    options = listOf(
                        InviteOption(
                            id = TRIDION_KEY_SKYWARDS_RECEIVE_EMIRATES_SIGNUP_LETTER_TEXT,
                            eventId = PRIVACY_POLICY_EMIRATES_EVENT_ID,
                            htmlText = translationProvider.getValueForTridionKey(
                                TRIDION_KEY_SKYWARDS_RECEIVE_EMIRATES_SIGNUP_LETTER_TEXT
                            ).replace("{languagePath}", globalAppConfig.languageUrlPathParam),
                            isSelected = false
                        ),
                        InviteOption(
                            id = TRIDION_KEY_SKYWARDS_RECEIVE_FLYDUBAI_SIGNUP_LETTER_TEXT,
                            eventId = PRIVACY_POLICY_FLY_DUBAI_EVENT_ID,
                            htmlText = translationProvider.getValueForTridionKey(
                                TRIDION_KEY_SKYWARDS_RECEIVE_FLYDUBAI_SIGNUP_LETTER_TEXT
                            ),
                            isSelected = false
                        )
                    )
                )
            ),
            agreementState = AgreementState(
                AGREEMENT_EVENT_ID, translationProvider.getValueForTridionKey(TRIDION_KEY_SKYWARDS_AGREEMENT_TEXT)
                    .replace("{languagePath}", globalAppConfig.languageUrlPathParam)
            ),
            isLoading = false,
            joinNow = ButtonState(translationProvider.getValueForTridionKey(TRIDION_KEY_JOIN), false)
        )
    )
    /**
     * Read-only view of _state for the UI; every change goes through _state.update.
     */
    val state = _state.asStateFlow()

    /**
     * Carries the one-shot Success and Error results of sign-up; the UI reads them through events.
     */
    internal val _events = OneShotEvents<JoinNowEvents>()
    val events = _events.receiveOnly()

    init {
        // Re-evaluate the form whenever the phone verification result changes
        viewModelScope.launch {
            // A StateFlow emits its current value to a new collector, so validate also runs once
            // at start with false; after that it runs on each distinct change of the flag.
            isPhoneNumberVerified.collectLatest {
                validate()
            }
        }
    }

    /**
     * Recomputes only joinNow.enabled, inside update, so a field written just before the call is
     * seen. It is the AND of nine checks: a title chosen, both names and the email passing their
     * field checks, the password passing its check, a date of birth and a country picked, and the
     * phone both verified remotely and valid locally. Example: every field filled and verified but
     * the email status back at NONE after a new keystroke gives enabled = false.
     */
    internal fun validate() {
        _state.update {
            val isValid = !it.detailState.titleState.value.isBlank() &&
                            isFirstNameValid(it.detailState.firstNameState) &&
                            isLastNameValid(it.detailState.lastNameState) &&
                            isEmailValid(it.detailState.emailState) &&
                            isPasswordValid(it.detailState.passwordState) &&
                            it.detailState.dobState.picker.value.isNotBlank() &&
                            it.detailState.countryState.value.isNotBlank() &&
                            isPhoneNumberVerified.value &&
                            isPhoneNumberValid(it.detailState.phoneState)
            it.copy(
                joinNow = it.joinNow.copy(
                    enabled = isValid
                )
            )
        }
    }

    /**
     * Passes only when no phone error is shown, both country code and number are non-blank and the
     * number passes the local format check; the remote result is checked separately through
     * isPhoneNumberVerified.
     */
    private fun isPhoneNumberValid(phoneState: PhoneState): Boolean {
        return phoneState.phoneNumber.error == null && (phoneState.countryCode.value.isNotBlank()
                && phoneState.phoneNumber.value.isNotBlank()
                && isPhoneNumberValid(phoneState.phoneNumber.value))
    }

    /**
     * Requires status Success, which only checkPassword sets after a remote OKAY, so a locally
     * valid password keeps the button disabled while its remote check is pending or has returned a
     * warning.
     */
    private fun isPasswordValid(passwordState: PasswordState): Boolean {
        return passwordState.passwordInputState.error == null
                && (passwordState.passwordInputState.value.isNotBlank()
                && passwordState.status == PasswordStatus.Success
                && isPasswordValid(passwordState.passwordInputState.value))
    }

    /**
     * Requires status VALID_AND_DOES_NOT_EXIST, which only verifyEmail sets; onUpdateEmail resets
     * the status to NONE on every focused edit, so each edit disables the button until the new
     * address is checked remotely.
     */
    private fun isEmailValid(emailState: EmailState) = emailState.status == EmailStatus.VALID_AND_DOES_NOT_EXIST
            && emailState.emailInputState.error == null
            && (emailState.emailInputState.value.isNotBlank() && isEmailValid(emailState.emailInputState.value))

    /**
     * A non-blank name with no shown error passes unless EmiratesValidator reports it as not
     * correct.
     */
    private fun isLastNameValid(inputState: InputState) =
        inputState.error == null && (inputState.value.isNotBlank() && !isLastNameInvalid(inputState.value))

    /**
     * Same rule as isLastNameValid with the first-name validator; the shown error is set only on
     * focus loss, while this check applies on every keystroke.
     */
    private fun isFirstNameValid(inputState: InputState) =
        inputState.error == null && (inputState.value.isNotBlank() && !isFirstNameInvalid(inputState.value))

    /**
     * Only opens or closes the title sheet; validate is rerun although no field changes.
     */
    fun showTitlePicker(show: Boolean) {
        _state.update {
            it.copy(
                bottomSheetType = if (show) BottomSheetType.SELECT_TITLE else BottomSheetType.NONE
            )
        }
        validate()
    }

    /**
     * Stores the chosen option's value, which is its item id, as the title sent to the server and
     * its text for display, marks that text as selected in the sheet and closes the sheet.
     */
    fun onUpdateTitle(radioButtonState: RadioButtonState) {
        _state.update {
            it.copy(
                titleOptionsBottomSheetState = it.titleOptionsBottomSheetState.copy(
                    selectedOption = radioButtonState.text
                ),
                bottomSheetType = BottomSheetType.NONE,
                detailState = it.detailState.copy(
                    titleState = it.detailState.titleState.copy(
                        radioButtonState.value,
                        displayValue = radioButtonState.text
                    )
                )
            )
        }
        validate()
    }

    /**
     * The error text is set only when the field has lost focus and the non-blank name is invalid,
     * so typing never shows it; the next focused edit clears it because the error is recomputed as
     * null. Example: leaving the field with a name the validator rejects shows the
     * invalid-first-name translation.
     */
    fun onUpdateFirstName(firstName: String, hasFocus: Boolean) {
        val error = if (!hasFocus && firstName.isNotBlank() && isFirstNameInvalid(firstName))
            translationProvider.getValueForTridionKey(TRIDION_KEY_INVALID_FIRST_NAME)
        else null
        _state.update {
            it.copy(
                detailState = it.detailState.copy(
                    firstNameState = it.detailState.firstNameState.copy(
                        firstName, error = error
                    )
                )
            )
        }
        validate()
    }

    /**
     * Mirrors onUpdateFirstName with the last-name validator and the invalid-last-name
     * translation.
     */
    fun onUpdateLastName(lastName: String, hasFocus: Boolean) {
        val error = if (!hasFocus && lastName.isNotBlank() && isLastNameInvalid(lastName))
            translationProvider.getValueForTridionKey(TRIDION_KEY_INVALID_LAST_NAME)
        else null
        _state.update {
            it.copy(
                detailState = it.detailState.copy(
                    lastNameState = it.detailState.lastNameState.copy(
                        lastName, error = error
                    )
                )
            )
        }
        validate()
    }

    /**
     * Only edits made while focused are handled; a focus-loss call changes nothing, so the field
     * keeps the status from its last remote check.
     */
    fun onUpdateEmail(email: String, hasFocus: Boolean) {
        if (hasFocus) {
            // Local format error shown at once while typing; a blank field shows none.
            val emailError = if (email.isNotBlank() && !isEmailValid(email))
                translationProvider.getValueForTridionKey(TRIDION_KEY_INVALID_EMAIL)
            else null
            // The status is reset to NONE here, clearing any earlier remote result until
            // verifyEmail answers for the new text.
            _state.update {
                it.copy(
                    detailState = it.detailState.copy(
                        emailState = it.detailState.emailState.copy(
                            status = if (hasFocus) EmailStatus.NONE else it.detailState.emailState.status,
                            emailInputState = it.detailState.emailState.emailInputState.copy(
                                value = email, error = emailError
                            )
                        )
                    )
                )
            }

            // Waits debounceTime.debounceTime, then starts the remote check; debounce first
            // cancels the request currently held in debounceJob.
            debounce(debounceJob, debounceTime.debounceTime) {
                verifyEmail(email)
            }

            validate()
        }
    }

    /**
     * Skips blank or locally invalid addresses, so no request and no status change happen for
     * them. Otherwise it replaces any running check in debounceJob and maps the server status to
     * an EmailStatus; a failure thrown by the repository is only logged by the handler.
     */
    private fun verifyEmail(email: String) {
        if (email.isBlank() || !isEmailValid(email)) {
            return
        }
        debounceJob?.cancel()
        debounceJob = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }) {
            val response = joinSkywardsRepository.verifyEmail(email)
            val details = mutableListOf<Message>()
            var message: String? = null
            // Read after the response arrives, so fields edited while the request was running are
            // kept.
            val currentDetailState = _state.value.detailState
            // An unknown status string maps to NONE, which keeps the button disabled without
            // showing a message.
            val status = when (response.status) {
                EmailStatusCode.OKAY.value -> {
                    EmailStatus.VALID_AND_DOES_NOT_EXIST
                }

                // The server message is also split into clickable parts using its placeholders,
                // and an analytics error with the fixed already-exist message is sent; the input
                // itself gets no error text.
                EmailStatusCode.ALREADY_EXISTS.value -> {
                    message = response.message
                    details.addAll(with(ClickableTextObject) { response.message.toMessageList(response.placeholders) })
                    analyticsHelper
                        .errorEvent(
                            ErrorType.SYSTEM.value,
                            errorCode = ERROR_CODE_NLP_EMAIL_SERVICE_FAILURE,
                            errorMessage = ERROR_MESSAGE_NLP_EMAIL_ALREADY_EXIST
                        )
                        .param(TITLE_PAIR)
                        .param(getDetailPair())
                        .send()
                    EmailStatus.VALID_AND_EXIST
                }

                // Only this branch puts the server message on the input as its error; a null
                // message leaves the error null and is sent to analytics as an empty string.
                EmailStatusCode.ERROR.value -> {
                    message = response.message
                    analyticsHelper
                        .errorEvent(
                            ErrorType.SYSTEM.value,
                            errorCode = ERROR_CODE_NLP_EMAIL_SERVICE_FAILURE,
                            errorMessage = message ?: ""
                        )
                        .param(TITLE_PAIR)
                        .param(getDetailPair())
                        .send()
                    EmailStatus.ERROR
                }

                else -> {
                    EmailStatus.NONE
                }
            }

            // isEmailValid(EmailState) also requires emailInputState.error == null, so the ERROR
            // branch disables the button both through the status and through the input error.
            _state.update {
                it.copy(
                    detailState = currentDetailState.copy(
                        emailState = currentDetailState.emailState.copy(
                            status = status,
                            message = message,
                            messageParts = details,
                            emailInputState = if (status != EmailStatus.ERROR)
                                currentDetailState.emailState.emailInputState
                            else currentDetailState.emailState.emailInputState.copy(error = message)
                        )
                    )
                )
            }
            validate()
            // Clearing the slot after completion leaves nothing for a later cancel through
            // debounceJob to stop.
            debounceJob = null
        }
    }

    /**
     * Prefers a non-blank errorMessage from an ErrorResponseException; any other throwable, or a
     * blank message, falls back to the translated text of the 001.detail key.
     */
    internal fun getErrorMessage(throwable: Throwable): String {
        return ((throwable as? ErrorResponseException)?.errorResponse?.errorMessage?.ifBlank { null }
            ?: translationProvider.getValueForTridionKey("001.detail"))
    }

    /**
     * Same choice as getErrorMessage, but the fallback is the English text, or an empty string
     * when that lookup yields null, so analytics receive one language.
     */
    internal fun getEventErrorMessage(throwable: Throwable): String {
        return ((throwable as? ErrorResponseException)?.errorResponse?.errorMessage?.ifBlank { null }
            ?: translationProvider.getEnglishValueForTridionKey("001.detail").orEmpty())
    }

    /**
     * Handles only focused edits. It recomputes the four rule flags shown in the info panel, keeps
     * the current status for a password that passes isPasswordValid(String) and resets it to
     * Default with the panel shown otherwise, then decides whether a remote check is needed.
     */
    fun onUpdatePassword(password: String, hasFocus: Boolean) {
        if (!hasFocus) return

        val isValidPassword = isPasswordValid(password)
        val passwordError = if (!hasFocus && password.isNotBlank() && !isValidPassword)
            translationProvider.getValueForTridionKey(TRIDION_KEY_INVALID_PASSWRD)
        else null
        val currentDetailState = _state.value.detailState
        val passwordInputState =
            currentDetailState.passwordState.passwordInputState.copy(value = password, error = passwordError)

        // Example: "Abc!1234" has 8 characters, both cases, a digit and a special character, so
        // all four rules are verified; "abc" verifies none.
        val hasValidLength = password.length >= 8
        val containsLowerAndUpperCase = containsLowerCase(password) && containsUpperCase(password)
        val containsNumber = containsNumber(password)
        val containsSpecialCharacters = containsSpecialCharacters(password)

        val passwordRules = mutableListOf<PasswordRule>()
        // Rules are rebuilt in their stored order and matched by id; a rule whose id has no branch
        // here is left out of the new list.
        currentDetailState.passwordState.info.rules.forEach {
            when (it.id) {
                PasswordRulesName.HAS_VALID_LENGTH -> passwordRules.add(it.copy(isVerified = hasValidLength))
                PasswordRulesName.HAS_LOWER_AND_UPPER_CHAR -> passwordRules.add(it.copy(isVerified = containsLowerAndUpperCase))
                PasswordRulesName.HAS_NUMBER -> passwordRules.add(it.copy(isVerified = containsNumber))
                PasswordRulesName.HAS_SPECIAL_CHAR -> passwordRules.add(it.copy(isVerified = containsSpecialCharacters))
            }
        }

        // A valid password keeps the status from the last remote check until checkPassword sets
        // InProgress; an invalid one returns to Default with the info panel shown.
        val status = if (isValidPassword)
            currentDetailState.passwordState.status
        else
            PasswordStatus.Default(showInfoPanel = true)

        _state.update {
            it.copy(
                detailState = currentDetailState.copy(
                    passwordState = currentDetailState.passwordState.copy(
                        passwordInputState = passwordInputState,
                        status = status,
                        info = currentDetailState.passwordState.info.copy(
                            rules = passwordRules
                        )
                    )
                )
            )
        }

        // No remote check runs for a password that fails the local rules or equals the stored
        // value; the running request is cancelled instead. The comparison uses the value read
        // before this update, so a repeated call with the same text does not start a second check.
        if (!isValidPassword || currentDetailState.passwordState.passwordInputState.value == password) {
            passwordJob?.cancel()
        } else {
            // debounce cancels the current request in passwordJob, waits, then calls
            // checkPassword, which starts and stores its own job.
            debounce(passwordJob, debounceTime.debounceTime) {
                checkPassword(password = password)
            }
        }
        validate()
    }

    /**
     * Runs the remote phone check for the given country code and number. The flag is cleared
     * first, which through the init collector disables the button at once, and any earlier check
     * is cancelled so only the latest one can set it to true.
     */
    private fun validatePhoneNumber(
        phone: PhoneState
    ) {
        isPhoneNumberVerified.value = false
        phoneJob?.cancel()
        phoneJob = viewModelScope.launch {
            // A check cancelled by a newer one ends in the CancellationException catch without
            // logging or an error, since coroutine cancellation on the JVM uses the
            // java.util.concurrent type.
            try {
                phoneNumberRepository.validate(phone.countryCode.value, phone.phoneNumber.value)
                isPhoneNumberVerified.value = true
            } catch (e: CancellationException) {
                // ignored
            } catch (e: Exception) {
                // Every other failure is logged; only a PhoneNumberException also sets the
                // number's error and sends the analytics error, while other exceptions leave the
                // flag false with no message.
                Timber.e(e)

                if (e is PhoneNumberException) {
                    // Read after the request failed, so edits made meanwhile are kept.
                    val currentDetailState = _state.value.detailState
                    // A blank exception message falls back to getErrorMessage; a null message
                    // leaves the error null.
                    val message = e.message?.ifBlank { getErrorMessage(e) }
                    _state.update {
                        it.copy(
                            detailState = currentDetailState.copy(
                                phoneState = currentDetailState.phoneState.copy(
                                    phoneNumber = currentDetailState.phoneState.phoneNumber.copy(
                                        error = message
                                    )
                                )
                            )
                        )
                    }
                    analyticsHelper
                        .errorEvent(
                            ErrorType.SYSTEM.value,
                            errorCode = ERROR_CODE_NLP_PHONE_VALIDATION_SERVICE_FAILURE,
                            errorMessage = ERROR_MESSAGE_NLP_PHONE_VALIDATION_SERVICE_FAILURE
                        )
                        .param(TITLE_PAIR)
                        .param(getDetailPair())
                        .send()
                }
            }
        }
    }

    /**
     * Starts the remote password check for a locally valid password, replacing any running one. It
     * shows InProgress with the translated pwned-check message while waiting, then maps OKAY to
     * Success, WARNING to Pwned with the server message (empty if null) and any other status to
     * Default without the info panel. A thrown failure is only logged by the handler.
     */
    private fun checkPassword(password: String) {
        if (password.isBlank() || !isPasswordValid(password)) return

        passwordJob?.cancel()
        passwordJob = viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.e(exception)
            }
        ) {
            val currentDetailState = _state.value.detailState
            _state.update {
                it.copy(
                    detailState = currentDetailState.copy(
                        passwordState = currentDetailState.passwordState.copy(
                            status = PasswordStatus.InProgress(
                                translationProvider.getValueForTridionKey(TRIDION_KEY_PASSWORD_PWNED_MESSAGE)
                            )
                        )
                    )
                )
            }
            val response = joinSkywardsRepository.verifyPassword(password)
            val status = when (response.status) {
                PasswordStatusCode.OKAY.value -> PasswordStatus.Success
                PasswordStatusCode.WARNING.value -> {
                    PasswordStatus.Pwned(response.message ?: "")
                }

                else -> {
                    PasswordStatus.Default(showInfoPanel = false)
                }
            }

            // Reads it.detailState here rather than the earlier snapshot, so edits made during the
            // request are kept and only the status is replaced.
            _state.update {
                it.copy(
                    detailState = it.detailState.copy(
                        passwordState = it.detailState.passwordState.copy(
                            status = status
                        )
                    )
                )
            }
            // Only a Success status lets isPasswordValid(PasswordState) pass, so this call is what
            // can enable the button after a password edit.
            validate()
        }
    }

    /**
     * dob is stored as both the picker's value and its display text, and date keeps the Date that
     * signUp formats; validate only checks that the picker value is non-blank.
     */
    fun onUpdateDateOfBirth(date: Date, dob: String) {
        val currentDetailsState = _state.value.detailState
        val dobPicker = currentDetailsState.dobState.picker.copy(
            value = dob, displayValue = dob
        )
        _state.update {
            it.copy(
                detailState = currentDetailsState.copy(
                    dobState = currentDetailsState.dobState.copy(
                        date = date,
                        picker = dobPicker
                    )
                )
            )
        }
        validate()
    }

    /**
     * The code goes into value, which signUp sends as country, and the name into displayValue.
     */
    fun onUpdateCountry(country: String, countryCode: String) {
        val currentDetailState = _state.value.detailState
        val countryPicker = currentDetailState.countryState.copy(
            value = countryCode, displayValue = country
        )
        _state.update {
            it.copy(
                detailState = currentDetailState.copy(
                    countryState = countryPicker
                )
            )
        }
        validate()
    }

    /**
     * Builds the picker text from the selected entry and starts the phone check at once, without a
     * debounce, so the stored number is checked again with the new code.
     */
    fun onUpdatePhoneCountryCode(countryPhoneCode: String) {
        // Splits where digits and non-digits meet and keeps the first piece; for an input such as
        // "AE971" the pieces are "AE" and "971", so countryCode is "AE".
        val countryCode = countryPhoneCode.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)".toRegex())[0]
        val countryISDCode = EkUtility.getCountryISDCode(countryCode)
        // The country name is looked up with the full countryPhoneCode, not the split code, and
        // has its accents removed.
        val mapData: MutableMap<String, String?> = tridionTripUtils.getMobileCountryList()
        val countryNameDisplayed = StringUtils.stripAccents(mapData[countryPhoneCode]) + " ("
        // Wrapping with ANYRTL_LTR keeps the ISD code's own direction when the text around it is
        // right-to-left. Example: a name N and code C display as "N (C)".
        val isdCodeDisplayed = BidiFormatter.getInstance(Locale.getDefault())
            .unicodeWrap(countryISDCode, TextDirectionHeuristicsCompat.ANYRTL_LTR)
        val countryCodeDetailsText: String = countryNameDisplayed + isdCodeDisplayed + ")"
        val currentDetailState = _state.value.detailState
        // value keeps the full countryPhoneCode string; the error cleared here is the picker's
        // own, not the number's.
        val countryPicker = currentDetailState.phoneState.countryCode.copy(
            value = countryPhoneCode, displayValue = countryCodeDetailsText, error = null
        )
        _state.update {
            it.copy(
                detailState = currentDetailState.copy(
                    phoneState = currentDetailState.phoneState.copy(countryCode = countryPicker)
                )
            )
        }
        // Reads the freshly updated phone state so the check uses the new code with the current
        // number.
        validatePhoneNumber(_state.value.detailState.phoneState)
        validate()
    }

    /**
     * Handles only focused edits. A non-blank number that fails the local format gets the
     * translated numeric-only message and cancels any running remote check; a number without a
     * local error is checked remotely after debounceTime.debounceTime.
     */
    fun onUpdatePhoneNumber(phoneNumber: String, hasFocus: Boolean) {
        if (!hasFocus) return
        val phoneError = if (phoneNumber.isNotBlank() && !isPhoneNumberValid(phoneNumber))
            translationProvider.getValueForTridionKey("myAccounts.ContactDetailsVC.home_numeric")
        else null
        val currentDetailState = _state.value.detailState
        val phoneState = currentDetailState.phoneState.copy(
            phoneNumber = currentDetailState.phoneState.phoneNumber.copy(
                value = phoneNumber, error = phoneError
            )
        )

        _state.update {
            it.copy(
                detailState = currentDetailState.copy(phoneState = phoneState)
            )
        }

        if (phoneError == null) {
            // The phone state is read after the delay, so the latest number and code are sent.
            debounce(phoneJob, debounceTime.debounceTime) {
                validatePhoneNumber(_state.value.detailState.phoneState)
            }
        } else {
            phoneJob?.cancel()
        }

        validate()
    }

    /**
     * Stores the code and clears its error; validate is not called because the invite code is not
     * one of its checks. An empty code is sent as null by signUp.
     */
    fun onUpdateInvitationCode(inviteCode: String, hasFocus: Boolean) {
        val currentDetailState = _state.value.detailState

        val inviteState = currentDetailState.inviteState.copy(
            inviteCodeState = currentDetailState.inviteState.inviteCodeState.copy(
                value = inviteCode, error = null
            )
        )
        _state.update {
            it.copy(
                detailState = currentDetailState.copy(inviteState = inviteState)
            )
        }
    }

    /**
     * Flips isSelected only on the option whose id matches; the others are copied unchanged. The
     * newsletter choices do not take part in validate.
     */
    fun onUpdateInviteCodeOption(inviteOption: InviteOption) {
        val currentDetailState = _state.value.detailState
        val currentInviteState = _state.value.detailState.inviteState
        val updatedInviteState = currentInviteState.copy(
            options = currentInviteState.options.map {
                var option = it
                if (option.id == inviteOption.id) {
                    option = option.copy(
                        isSelected = !option.isSelected,
                    )
                }
                option
            }
        )
        _state.update {
            it.copy(
                detailState = currentDetailState.copy(
                    inviteState = updatedInviteState
                )
            )
        }
    }

    /**
     * A blank name counts as not invalid here, so callers pair it with their own isNotBlank check.
     */
    private fun isFirstNameInvalid(firstName: String) =
        firstName.isNotBlank() && EmiratesValidator.isFirstNameInvalid(firstName)

    private fun isLastNameInvalid(lastName: String) =
        lastName.isNotBlank() && EmiratesValidator.isLastNameNotCorrect(lastName)

    /**
     * Local format check only; whether the address is already registered is decided remotely in
     * verifyEmail.
     */
    private fun isEmailValid(email: String): Boolean {
        return email.isNotBlank() && EmiratesValidator.isEmailCorrect(email)
    }

    /**
     * Combines non-blank, at least one lower-case and one upper-case letter, at least one special
     * character and EmiratesValidator.isPasswordCorrect with MAX_PASSWORD_LENGTH. The length-8 and
     * digit flags shown in the panel are computed separately in onUpdatePassword.
     */
    private fun isPasswordValid(password: String): Boolean {
        return (StringUtils.isNotBlank(password)
                && containsLowerCase(password)
                && containsUpperCase(password)
                && EmiratesValidator.isPasswordCorrect(password, MAX_PASSWORD_LENGTH)
                && containsSpecialCharacters(password))
    }

    /**
     * Tests each UTF-16 code unit with isLetter and isLowerCase; e.g. "ABc" passes, "AB1" does
     * not.
     */
    private fun containsLowerCase(value: String) =
        contains(value) { i: Int -> Character.isLetter(i) && Character.isLowerCase(i) }

    private fun containsUpperCase(value: String) =
        contains(value) { i: Int -> Character.isLetter(i) && Character.isUpperCase(i) }

    private fun containsNumber(value: String) =
        contains(value) { i: Int -> Character.isDigit(i) }

    /**
     * chars() streams UTF-16 code units and anyMatch stops at the first match; an empty string
     * yields false.
     */
    private fun contains(value: String, predicate: IntPredicate) =
        value.chars().anyMatch(predicate)

    /**
     * Example: "Abc 123" passes because of the space, "Abc123" fails, and an empty string fails.
     */
    private fun containsSpecialCharacters(value: String): Boolean {
        // Any character that is neither a letter nor a digit counts as special
        return value.any { !Character.isLetterOrDigit(it) }
    }

    /**
     * Local format check only; the remote check runs in validatePhoneNumber.
     */
    private fun isPhoneNumberValid(phoneNumber: String): Boolean {
        return phoneNumber.isNotBlank() && EmiratesValidator.isPhoneNumberCorrect(phoneNumber)
    }

    /**
     * A null title list gives an empty picker. Each kept item becomes a radio option with its
     * content as text and its id as value, in list order.
     */
    private fun buildTitlesBottomSheetState(): List<RadioButtonState> {
        val titleList = itemsListTranslationProvider.iBETitleListFromItemList.orEmpty()
        return titleList
            .asSequence()
            .filter { isValidTitle(it) }
            .map { RadioButtonState(text = it.content, value = it.id) }
            .toList()
    }

    /**
     * Drops items with empty content, the id "Choose" and the id CHILD_TITLE, both ids compared
     * ignoring case.
     */
    private fun isValidTitle(item: ItemListResponse.ItemListDetails.Item): Boolean {
        return item.content.isNotEmpty() && !item.id.equals("Choose", true) &&
                !CHILD_TITLE.equals(item.id, true)
    }

    /**
     * Shows loading and disables the button while the request runs; success or failure turns both
     * back. The request is built from the state at call time, so later edits do not change it.
     */
    fun signUp() {
        _state.update {
            it.copy(
                isLoading = true, joinNow = it.joinNow.copy(enabled = false)
            )
        }

        val detailState = _state.value.detailState
        val privacyPolicyEmirates = detailState.inviteState.options
            .firstOrNull { it.id == TRIDION_KEY_SKYWARDS_RECEIVE_EMIRATES_SIGNUP_LETTER_TEXT }
        val privacyPolicyFlyDubai = detailState.inviteState.options
            .firstOrNull { it.id == TRIDION_KEY_SKYWARDS_RECEIVE_FLYDUBAI_SIGNUP_LETTER_TEXT }
        val title = detailState.titleState.value
        val firstName = detailState.firstNameState.value
        val lastName = detailState.lastNameState.value
        val email = detailState.emailState.emailInputState.value
        val password = detailState.passwordState.passwordInputState.value

        val theDate = detailState.dobState.date
        // Example: 5 March 1990 becomes "05Mar1990"; Locale.ENGLISH keeps the month abbreviation
        // the same whatever the device language.
        val dateOfBirth = DateUtils.getFormattedString(theDate, "ddMMMyyyy", Locale.ENGLISH)

        val phoneNo = detailState.phoneState.phoneNumber.value
        val countryCode = detailState.phoneState.countryCode.value
        val country = detailState.countryState.value
        // An option missing from the list counts as not selected.
        val opt = privacyPolicyEmirates?.isSelected ?: false
        val optOptOut = privacyPolicyFlyDubai?.isSelected ?: false
        // An empty invite code is sent as null.
        val inviteCode = detailState.inviteState.inviteCodeState.value.ifEmpty { null }

        // Arguments are positional, so their order must match the JoinNowRequest constructor.
        val joinNowRequest = JoinNowRequest(
            title, firstName, lastName, dateOfBirth, country,
            email, password, countryCode, phoneNo, inviteCode, opt, optOptOut
        )
        // An exception from the analytics call or from joinNow reaches onSignUpFailure through the
        // handler, and onSignUpSuccess is then skipped.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                onSignUpFailure(throwable)
            }
        ) {
            // The form-started event is sent on each sign-up attempt, before the request.
            logJoinNowEvent()
            joinSkywardsRepository.joinNow(joinNowRequest)
            onSignUpSuccess()
        }
    }

    /**
     * event may return null, in which case nothing is sent.
     */
    private fun logJoinNowEvent() {
        analyticsHelper
            .event(JOIN_NOW_EVENT_FORM_STARTED)
            ?.param(getDetailPairForFormEvent())
            ?.send()
    }

    /**
     * Re-enables the button, clears stored notifications on ioThread without waiting for or
     * handling the result, calls forget(true) on the remember-me service and the notification
     * consent trigger, then sends Success and a push-related analytics event.
     */
    private fun onSignUpSuccess() {
        _state.update {
            it.copy(
                isLoading = false, joinNow = it.joinNow.copy(enabled = true)
            )
        }
        notificationRepository.deleteAllNotifications()
            .subscribeOn(ioThread).subscribe()
        mRememberMeService.forget(true)
        consentUseCase.notificationConsentEnableTrigger()

        val currentDetailState = _state.value.detailState
        // The first and last names are joined by one space, e.g. "A" and "B" give "A B".
        val name = "${currentDetailState.firstNameState.value} ${currentDetailState.lastNameState.value}"
        _events.send(JoinNowEvents.Success(name, getDetailParam()))
        analyticFacade.trackPushRelatedEvent("skywards-join-now-successful")
    }

    /**
     * The user sees the localized message from getErrorMessage, while analytics get the server or
     * English text from getEventErrorMessage.
     */
    internal fun onSignUpFailure(throwable: Throwable) {
        _state.update {
            it.copy(
                isLoading = false, joinNow = it.joinNow.copy(enabled = true)
            )
        }
        val message = getErrorMessage(throwable)
        _events.send(JoinNowEvents.Error(message))
        analyticsHelper
            .errorEvent(
                ErrorType.SYSTEM.value,
                errorCode = ERROR_CODE_NLP_JOIN_NOW_SERVICE_FAILURE,
                errorMessage = getEventErrorMessage(throwable)
            )
            .param(TITLE_PAIR)
            .param(getDetailPair())
            .send()
    }

    /**
     * screenId may return null, in which case nothing is sent.
     */
    fun setScreenEvent() {
        analyticsHelper
            .screenId(SCREEN_NAME_ID)
            ?.send()
    }

    /**
     * Cancels job, the field's request job, waits delayMillis, then runs block. The waiting
     * coroutine itself is not stored, so a later call cancels only the request that block started.
     * The 300 ms default applies only when no value is passed; every caller here passes
     * debounceTime.debounceTime.
     */
    private fun debounce(job: Job?, delayMillis: Long = 300L, block: suspend () -> Unit) {
        job?.cancel()
        viewModelScope.launch {
            // The waiting coroutine belongs to viewModelScope, so it is cancelled only when the
            // ViewModel is cleared.
            delay(delayMillis)
            block()
        }
    }

    /**
     * Forwards the event's name and attributes unchanged.
     */
    fun logEvent(event: Event) {
        analyticsHelper.event(event.name, event.attributes).send()
    }

    /**
     * Sends an event named by eventId; the invite options and the agreement state carry such ids.
     */
    fun logHtmlLinkClickEvent(eventId: String) {
        analyticsHelper
            .event(eventId)
            ?.send()
    }

    /**
     * Used as the detail parameter of every error event sent here.
     */
    internal fun getDetailPair() =
        JOIN_NOW_EVENT_DETAIL_PARAM to getDetailParam()

    private fun getDetailPairForFormEvent() =
        FORM_INTERACTION_FORM_DETAIL_PARAM to getDetailParam()

    /**
     * Example: invite code "XY12" gives "Guest|Defaultflow|invitecode:XY12~prscode:n/a"; an empty
     * code gives invitecode:n/a. The prscode part is always n/a.
     */
    private fun getDetailParam(): String {
        val inviteCode = _state.value.detailState.inviteState.inviteCodeState.value.ifEmpty { null } ?: "n/a"
        return "Guest|Defaultflow|invitecode:$inviteCode~prscode:${"n/a"}"
    }
}
