/*
 * A view model for a sign-up form that checks each field, keeps all visible form state in one
 * StateFlow and sends an enrollment request when the whole form is valid. Every change replaces
 * the state with a copy that differs in one or two fields, so the validators, the join-button
 * update and the request callbacks all share the same snapshot. The validators have to run before
 * updateJoinNowButton, because it reads the error fields they write. The enrollment call runs on
 * RxJava schedulers, and its subscription lives in a CompositeDisposable that is cleared in
 * onCleared.
 */
package com.dalrobex.presentation.registerskywards.presentation

import com.dalrobex.base.mvvm.BaseViewModel
import com.dalrobex.network.ErrorResponseException
import com.dalrobex.network.services.skywards.EnrollRequest
import com.dalrobex.presentation.custom.component.GSRNotification
import com.google.internal.AnalyticFacade
import com.google.internal.AnalyticsHelper
import com.google.internal.ConsentUseCase
import com.google.internal.FormValidators
import com.google.internal.GlobalAppConfig
import com.google.internal.NotificationRepository
import com.google.internal.RegisterSkywardsMemberViaSsoUseCase
import com.google.internal.RegistrationContract.RegistrationEvent
import com.google.internal.RegistrationContract.RegistrationUiState
import com.google.internal.RememberMeService
import com.google.internal.TranslationProvider
import com.google.internal.TridionTripUtils
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.joda.time.LocalDate
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class RegistrationViewModel @Inject constructor(
    private val mRememberMeService: RememberMeService,
    private val translationProvider: TranslationProvider,
    private val notificationRepository: NotificationRepository,
    @param:Named("ioScheduler") private val ioThread: Scheduler,
    @param:Named("mainThreadScheduler") private val mainThread: Scheduler,
    private val registerSkywardsMemberViaSsoUseCase: RegisterSkywardsMemberViaSsoUseCase,
    private val consentUseCase: ConsentUseCase,
    private val analyticFacade: AnalyticFacade,
    private val tridionTripUtils: TridionTripUtils,
    private val globalAppConfig: GlobalAppConfig,
    private val analyticsHelper: AnalyticsHelper,
) : BaseViewModel<RegistrationUiState, RegistrationEvent>() {

    /**
     * Holds the enrollment subscription so that onCleared can dispose it while a request is still
     * pending.
     */
    private val disposable = CompositeDisposable()

    /**
     * The form starts with no errors and no notification, and the join button is disabled until
     * updateJoinNowButton sees every condition met.
     */
    private val mutableState = MutableStateFlow(
        RegistrationUiState(
            notification = null,
            membershipError = null,
            firstNameError = null,
            lastNameError = null,
            emailError = null,
            passwordError = null,
            phoneError = null,
            isJoinNowEnabled = false
        )
    )

    /**
     * Callers get a read-only view, so only this class can change the state.
     */
    override val state: StateFlow<RegistrationUiState>
        get() = mutableState

    /**
     * Sends the current code together with the full list from tridionTripUtils, so the receiver of
     * the event can show a picker with the current code selected.
     */
    fun onPhoneCountryCodeClicked(phoneCountryCode: String) {
        val countryCodes = tridionTripUtils.countryCodes()
        sendEvent(RegistrationEvent.CountryCodeSelected(phoneCountryCode, countryCodes))
    }

    fun onCurrencySelectorClicked(countryCode: String) {
        sendEvent(RegistrationEvent.CurrencySelected(countryCode))
    }

    /**
     * Runs every validator, which also refreshes every error field on screen. Only if all of them
     * pass does it show a short "please wait" notification and start the request. A blank
     * membership number such as "   " is sent as null rather than as spaces.
     */
    fun signUp(
        membershipNumber: String?,
        title: String,
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        dateOfBirth: LocalDate,
        phoneNumber: String,
        phoneCountryCode: String,
        countryCode: String,
        emiratesNewsLetter: String
    ) {
        val isValid = areDataValid(
            membershipNumber,
            firstName,
            lastName,
            email,
            password,
            phoneCountryCode,
            phoneNumber
        )
        if (isValid) {
            mutableState.value = mutableState.value.copy(
                notification = RegistrationUiState.Notification(
                    type = GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                    message = translationProvider.translate("notification.PleaseWait.text"),
                )
            )
            register(
                title = title,
                firstName = firstName,
                lastName = lastName,
                email = email,
                password = password,
                dateOfBirth = dateOfBirth,
                phoneNumber = phoneNumber,
                phoneCountryCode = phoneCountryCode,
                countryCode = countryCode,
                emiratesNewsLetter = emiratesNewsLetter,
                membershipNumber = if (membershipNumber.isNullOrBlank()) null else membershipNumber
            )
        }
    }

    private fun register(
        title: String, firstName: String, lastName: String, email: String,
        password: String, dateOfBirth: LocalDate, phoneNumber: String,
        phoneCountryCode: String, countryCode: String, emiratesNewsLetter: String,
        membershipNumber: String?
    ) {
        // Joda formats with a day, an English three-letter month and a four-digit year, so 5 March
        // 1990 becomes "05Mar1990" whatever the device locale is.
        val formattedDate: String = dateOfBirth.toString("ddMMMyyyy", Locale.ENGLISH)
        val deviceId: String = globalAppConfig.deviceId()
        // The request is built from the use case's api and session. The work runs on the io
        // scheduler and the results arrive on the main scheduler, so state writes and events
        // happen on the main thread.
        disposable.add(
            registerSkywardsMemberViaSsoUseCase.link
                .api.enrollMemberViaSso(
                registerSkywardsMemberViaSsoUseCase.link.session.authToken(),
                EnrollRequest(
                    membershipNumber,
                    title, firstName, lastName, formattedDate, "HOME", true, "MOBIL",
                    countryCode, email, password, "Y", deviceId, phoneNumber, phoneCountryCode, emiratesNewsLetter
                )
            ).subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe({ response ->
                    response.data.personId?.let { personId ->
                        analyticsHelper.createEvent(REGISTRATION_SUCCESS_EVENT_ID)
                            ?.addParam(Pair("skywards_person_id", personId))?.send()
                    }
                    // The analytics event is sent only when the response carries a person id, but
                    // the success path runs either way.
                    onSignUpSuccess(response.data.loginPageUrl)
                }, {
                    // Any error from the call, including an error response from the server, ends
                    // up here.
                    onSignUpFailure(it)
                })
        )
    }

    private fun onSignUpSuccess(loginPageUrl: String) {
        // Starts a refresh of the stations on the io scheduler and does not use its result.
        notificationRepository.stations().subscribeOn(ioThread).subscribe()
        // Removes the "please wait" notification that signUp showed.
        mutableState.value = mutableState.value.copy(notification = null)
        mRememberMeService.setRememberMe(true)
        consentUseCase.onRegistrationComplete()
        sendEvent(
            RegistrationEvent.SignUpSuccess(
                loginPageUrl
            )
        )
        analyticFacade.trackEvent("skywards-join-now-successful")
    }

    /**
     * Errors that are not an ErrorResponseException, such as a network failure, also get the
     * generic translated message, shown as a failure notification.
     */
    private fun onSignUpFailure(throwable: Throwable) {
        // Falls back to the generic message when the server gave none
        val message = (throwable as? ErrorResponseException)?.errorResponse?.errorMessage
            ?: translationProvider.translate("001.detail")
        mutableState.value = mutableState.value.copy(
            notification = RegistrationUiState.Notification(
                type = GSRNotification.GSR_TYPE.GSR_FAIL,
                message = message
            )
        )
    }

    private fun areDataValid(
        membershipNumber: String?,
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phoneCountryCode: String?,
        phoneNumber: String
    ): Boolean {
        // A null membership number becomes an empty string, which validateMembershipField accepts
        // because the field is optional.
        val isValidEmiratesId = validateMembershipField(membershipNumber?.trim() ?: "")
        val isValidName = validateFirstName(firstName)
        val isValidSurname = validateLastName(lastName)
        val isValidEmail = validateEmailAddress(email)
        val isValidPassword = validatePassword(password)
        val isValidContactNumber = validatePhoneNumber(phoneCountryCode, phoneNumber)
        // Each validator has already run on the lines above, so every error field is refreshed
        // even when an earlier check fails. The result is true only when all six checks pass.
        return isValidEmiratesId and isValidName and isValidSurname and isValidEmail and isValidPassword and isValidContactNumber
    }

    /**
     * Public so a single field can be checked on its own. An empty value is valid and clears any
     * earlier error; only a non-empty value that FormValidators rejects sets the translated error.
     */
    fun validateMembershipField(membershipNumber: String): Boolean {
        if (membershipNumber.isNotEmpty() && !isValidMembershipNumber(membershipNumber)) {
            mutableState.value = mutableState.value.copy(
                membershipError = translationProvider.translate(
                    TRIDION_KEY_INVALID_FIELD
                )
            )
            return false
        } else {
            mutableState.value = mutableState.value.copy(
                membershipError = null
            )
            return true
        }
    }

    private fun isValidMembershipNumber(entry: String): Boolean =
        FormValidators.isValidMembershipNumber(entry)

    /**
     * Like the membership check, an empty name passes here. A name is rejected only when
     * FormValidators finds invalid content in it.
     */
    fun validateFirstName(firstName: String): Boolean {
        if (firstName.isNotEmpty() && FormValidators.containsInvalidFirstName(firstName)) {
            mutableState.value = mutableState.value.copy(
                firstNameError = translationProvider.translate(
                    TRIDION_KEY_INVALID_FIRST_NAME
                )
            )
            return false
        } else {
            mutableState.value = mutableState.value.copy(
                firstNameError = null
            )
            return true
        }
    }

    /**
     * Works the same way as validateFirstName, but with the last-name rule and key.
     */
    fun validateLastName(lastName: String): Boolean {
        if (lastName.isNotEmpty() && FormValidators.containsInvalidLastName(lastName)) {
            mutableState.value = mutableState.value.copy(
                lastNameError = translationProvider.translate(
                    TRIDION_KEY_INVALID_LAST_NAME
                )
            )
            return false
        } else {
            mutableState.value = mutableState.value.copy(
                lastNameError = null
            )
            return true
        }
    }

    /**
     * An empty email clears the error rather than setting one, so this method alone does not make
     * the field required.
     */
    fun validateEmailAddress(email: String): Boolean {
        if (email.isNotEmpty() && !FormValidators.isValidEmail(email)) {
            mutableState.value = mutableState.value.copy(
                emailError = translationProvider.translate(
                    TRIDION_KEY_INVALID_EMAIL
                )
            )
            return false
        } else {
            mutableState.value = mutableState.value.copy(
                emailError = null
            )
            return true
        }
    }

    /**
     * An empty password also passes here. Only a non-empty password that fails isValidPassword
     * shows the translated password error.
     */
    fun validatePassword(password: String): Boolean {
        if (password.isNotEmpty() && !FormValidators.isValidPassword(password)) {
            mutableState.value = mutableState.value.copy(
                passwordError = translationProvider.translate(
                    TRIDION_KEY_INVALID_PASSWRD
                )
            )
            return false
        } else {
            mutableState.value = mutableState.value.copy(
                passwordError = null
            )
            return true
        }
    }

    /**
     * Unlike the other validators, an empty number or a missing country code counts as an error
     * here. The checks run in order and each failing one replaces the message before it, so a
     * number that isValidPhoneNumber rejects always shows its numeric-format message, even when
     * the country code is also missing.
     */
    fun validatePhoneNumber(countryCode: String?, phoneNumber: String): Boolean {
        var errorMessage: String? = null

        if (phoneNumber.isEmpty()) {
            errorMessage = translationProvider.translate("flightstatusRewrite.flightStatus.enterCountryCode")
        }
        if (countryCode.isNullOrEmpty()) {
            errorMessage = translationProvider.translate("flightstatusRewrite.flightStatus.enterCountryCode")
        }
        if (!FormValidators.isValidPhoneNumber(phoneNumber)) {
            errorMessage = translationProvider.translate("myAccounts.ContactDetailsVC.home_numeric")
        }

        mutableState.value = mutableState.value.copy(
            phoneError = errorMessage
        )

        // The number is valid only when none of the three checks set a message.
        return errorMessage == null
    }

    /**
     * Clearing the disposable stops a pending enrollment from calling back into the cleared model.
     * The notification is reset as well.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
        mutableState.value = mutableState.value.copy(notification = null)
    }

    /**
     * Enables the button only when no error field is set and all five flags the caller passes are
     * true. Example: valid fields with the terms box unchecked leave the button disabled.
     */
    fun updateJoinNowButton(
        titleSelected: Boolean,
        countrySelected: Boolean,
        phoneConuntryCodeSelected: Boolean,
        dateOfBirthEntered: Boolean,
        termsCheckboxSelected: Boolean
    ) {
        // Inside the with block, the error fields are read from the snapshot taken on entry, while
        // each write reads mutableState.value again before copying it.
        with(mutableState.value) {
            if (membershipError == null && firstNameError == null && lastNameError == null
                && phoneError == null && emailError == null && passwordError == null
                && titleSelected && countrySelected && phoneConuntryCodeSelected
                && dateOfBirthEntered && termsCheckboxSelected
            ) {
                mutableState.value = mutableState.value.copy(
                    isJoinNowEnabled = true
                )
                return
            }
            mutableState.value = mutableState.value.copy(
                isJoinNowEnabled = false
            )
        }
    }

    /**
     * The keys are passed to translationProvider.translate to get localized error messages, and
     * the event id names the analytics event sent after a successful sign-up.
     */
    companion object {
        private const val TRIDION_KEY_INVALID_FIELD = "login.invalid.skywardsnumber"
        private const val TRIDION_KEY_INVALID_FIRST_NAME = "SKY_ENROLL_FIRSTNAME"
        private const val TRIDION_KEY_INVALID_LAST_NAME = "SKY_ENROLL_LASTNAME"
        private const val TRIDION_KEY_INVALID_EMAIL = "login.invalid.email"
        private const val TRIDION_KEY_INVALID_PASSWRD = "login.invalid.password"
        private const val REGISTRATION_SUCCESS_EVENT_ID = "registration-successful"
        private const val MEMBERSHIP_NUMBER_MAX_LENGTH = 9
        private const val MEMBERSHIP_NUMBER_MIN_LENGTH = 9
    }
}
