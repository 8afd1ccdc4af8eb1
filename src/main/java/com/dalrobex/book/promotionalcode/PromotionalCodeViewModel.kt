/*
 * Checks a promotional code and drives the screen that enters it, publishing the whole UI state as
 * one StateFlow of RestoredState and navigation or snackbar requests as one-shot events. A code
 * arrives typed or from a deeplink, goes to VerifyPromotionalCodeUseCase off the main thread, and
 * the reply comes back on the main thread to update state. When the server replies with a
 * PromotionalCodeError listing required inputs, the class builds AdditionalField entries and
 * checks the user's text against local rules through a PublishSubject. Applying then resubmits the
 * code with those fields. lastAdditionalFieldList is always copied into the state, and dispose
 * must be called to stop both subscriptions.
 */
package com.dalrobex.book.promotionalcode

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.promotionalcode.VerifyPromotionalCodeUseCase.Result
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.promotionalcode.model.Error
import com.dalrobex.book.promotionalcode.model.Input
import com.dalrobex.book.promotionalcode.model.InputType
import com.dalrobex.book.promotionalcode.model.Validations
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class PromotionalCodeViewModel @Inject constructor(
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThreadScheduler: Scheduler,
    private val verifyPromotionalCodeUseCase: VerifyPromotionalCodeUseCase,
    private val emailMatcher: EmailMatcher,
    private val translationProvider: TranslationProvider,
    private val inputTextConsumptionDelay: Long,
    private val connectivityUtil: ConnectivityUtil,
) : ViewModel() {

    /**
     * Error shown under the code field; every place in this class that builds one passes false for
     * retryAvailable.
     */
    data class CodeStateError(val message: String, val retryAvailable: Boolean) : Serializable

    /**
     * Serializable snapshot of the screen, so a host can save it with exposeState and hand it back
     * through restoreState.
     */
    data class RestoredState(
        val appliedPromoCode: AppliedPromoCode?,
        val promoCode: String,
        val additionalInputsRequired: List<Input>?,
        val additionalInputFields: List<AdditionalField>?,
        val promotionalCode: String?,
        val stateWarningMessage: String?,
        val showActivateButton: Boolean,
        val enableActivateButton: Boolean,
        val showLoginRegisterSkyWords: Boolean,
        val showCodeStateBlank: Boolean,
        val showCodeStateProgress: Boolean,
        val showCodeStateValid: Boolean,
        val showAdditionalFieldVerificationProgress: Boolean,
        val showCodeStateError: CodeStateError?,
        val offerId: String? = null,
    ) : Serializable

    /**
     * Decides whether a successful check applies the code straight away; set before each check by
     * the manual and the deeplink entry points.
     */
    private var isPromotionalCodeFromIntent: Boolean = false
    private val compositeDisposable = CompositeDisposable()
    /**
     * Carries non-empty additional-field edits into the validation pipeline built in
     * setupAdditionalFieldInputDelayPublisher.
     */
    private val additionalFieldInputPublishSubject: PublishSubject<AdditionalField> =
        PublishSubject.create()
    private lateinit var additionalFieldInputPublishSubjectDisposable: Disposable
    /**
     * Current additional fields, including user text and per-field errors; resubmitted as-is when
     * the code is applied.
     */
    private var lastAdditionalFieldList: List<AdditionalField> = listOf()

    /**
     * Positional start state: no code, no fields (empty list), all flags false, no error; offerId
     * takes its default of null.
     */
    private val mutableState = MutableStateFlow(
        RestoredState(
            null,
            "",
            null,
            listOf(),
            null,
            null,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            null,
        )
    )

    private val oneShotEvents = OneShotEvents<Events>()

    sealed class Events {
        data class ShowOfflineSnackBar(val showOfflineSnackBar: Boolean) : Events()
        data class NavigateBackWithPromoCode(val promoCode: AppliedPromoCode) : Events()
        object NavigateToLoginScreen : Events()
        object NavigateToRegisterScreen : Events()
        object NavigateToWhyJoinSkywardsScreen : Events()
        object HideKeyboard : Events()
    }

    init {
        setupAdditionalFieldInputDelayPublisher()
    }

    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    val promotionalCodeState: StateFlow<RestoredState> = mutableState.asStateFlow()

    /**
     * A null argument leaves the current state untouched.
     */
    fun restoreState(restoredState: RestoredState?) {
        restoredState?.let { mutableState.value = it }
    }

    fun exposeState(): RestoredState = mutableState.value

    /**
     * The code is stored before the check, and the intent path applies it automatically once it is
     * accepted.
     */
    fun applyPromoCodeFromDeeplink(promotionalCode: String) {
        mutableState.update {
            it.copy(
                promotionalCode = promotionalCode,
            )
        }
        onCodeEnteredFromIntent(promotionalCode)
    }

    fun onRetryCode(promotionalCode: String) {
        onCodeEntered(promotionalCode)
    }

    fun onNetworkConnected(promotionalCode: String) {
        //Retry only if no code has been applied and no additional inputs are pending
        if (mutableState.value.appliedPromoCode == null && mutableState.value.additionalInputsRequired == null) {
            onRetryCode(promotionalCode)
        }
        // The offline snackbar is hidden whether or not a retry was started.
        oneShotEvents.send(Events.ShowOfflineSnackBar(false))
    }

    fun onCodeEnteredManually(promotionalCode: String) {
        isPromotionalCodeFromIntent = false
        onCodeEntered(promotionalCode)
    }

    private fun onCodeEnteredFromIntent(promotionalCode: String) {
        isPromotionalCodeFromIntent = true
        onCodeEntered(promotionalCode)
    }

    private fun onCodeEntered(promotionalCode: String) {
        // Cancels any check still running, so a reply for an older code cannot overwrite the state
        // for this one.
        compositeDisposable.clear()
        updateAdditionalFieldsOnView(listOf())
        mutableState.update {
            it.copy(
                showActivateButton = true,
                enableActivateButton = false,
                showLoginRegisterSkyWords = false,
                showCodeStateBlank = false,
                showCodeStateProgress = false,
                showCodeStateValid = false,
                showCodeStateError = null,
            )
        }
        when {
            // Codes shorter than seven characters only show the blank state: "ABC123" (6) stops
            // here, while "ABC1234" (7) goes on to the network check.
            promotionalCode.isEmpty() || promotionalCode.length < MINIMUM_PROMO_CODE_LENGTH -> mutableState.update {
                it.copy(
                    showCodeStateBlank = true,
                )
            }
            promotionalCode.length >= MINIMUM_PROMO_CODE_LENGTH ->
                if (!connectivityUtil.isNetworkAvailable()) {
                    // Offline, no request is made and the activate button stays shown but
                    // disabled; onNetworkConnected retries later.
                    oneShotEvents.send(Events.ShowOfflineSnackBar(true))
                } else {
                    mutableState.update {
                        it.copy(
                            showCodeStateProgress = true,
                        )
                    }

                    // Once handleSuccessResponse has stored appliedPromoCode,
                    // onApplyPromoCodeClicked takes its navigate-back branch without another
                    // request.
                    validatePromotionalCode(
                        promotionalCode,
                        mutableState.value.offerId,
                        success = {
                            handleSuccessResponse(it)
                            if (isPromotionalCodeFromIntent)
                                onApplyPromoCodeClicked()
                        },
                        failure = ::handleErrorResponse
                    )
                }
        }
    }

    private fun validatePromotionalCode(
        promotionalCode: String,
        offerId: String?,
        additionalInputs: List<AdditionalField>? = null,
        success: (Result) -> Unit,
        failure: (ErrorResponse) -> Unit,
    ) {
        // When inputTextConsumptionDelay is positive the result is held back that many seconds,
        // e.g. 2 gives a two-second wait before the UI reacts.
        compositeDisposable.add(
            verifyPromotionalCodeUseCase.validatePromotionalCode(promotionalCode, offerId, additionalInputs)
                .run { if (inputTextConsumptionDelay > 0L) delay(inputTextConsumptionDelay, TimeUnit.SECONDS) else this }
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { result ->
                        oneShotEvents.send(Events.HideKeyboard)
                        // The offerId sent with the request is stored here; handleSuccessResponse
                        // then replaces it with the one in the result.
                        mutableState.update {
                            it.copy(
                                enableActivateButton = true,
                                showCodeStateValid = true,
                                offerId = offerId,
                            )
                        }
                        success(result)
                    },
                    { error ->
                        Timber.e(error)
                        // Errors of any other type carry no offer, so offerId is reset to null.
                        val offerId = (error as? PromotionalCodeError)?.offerId
                        mutableState.update { it.copy(enableActivateButton = false, offerId = offerId) }
                        // Unknown errors are wrapped in a RuntimeException whose message is a
                        // translation key, which getErrorMessage later resolves to display text.
                        failure(
                            when (error) {
                                is PromotionalCodeError -> ErrorResponse(promotionalCode, error)
                                else -> ErrorResponse(promotionalCode, RuntimeException("001.detail"))
                            }
                        )
                    }
                )
        )
    }

    private fun handleSuccessResponse(result: Result) {
        // Requires the successful result to carry an applied code; the pending additional-input
        // state is cleared because the code is now usable.
        val appliedPromoCode = result.appliedPromoCode!!
        mutableState.update {
            it.copy(
                appliedPromoCode = appliedPromoCode,
                promoCode = appliedPromoCode.promoCode,
                additionalInputsRequired = null,
                additionalInputFields = null,
                offerId = result.offerId,
            )
        }
    }

    @VisibleForTesting
    internal fun handleErrorResponse(errorResponse: ErrorResponse) {
        mutableState.update {
            it.copy(
                showActivateButton = true,
                showLoginRegisterSkyWords = false,
                showAdditionalFieldVerificationProgress = false
            )
        }

        // A PromotionalCodeError either rejects the code itself, through an error whose param is
        // CODE, or marks it valid but still needing the extra inputs it lists.
        if (errorResponse.error is PromotionalCodeError) {
            errorResponse.error.errors?.firstOrNull { it.param.equals("CODE", ignoreCase = true) }
                ?.let { error ->
                    mutableState.value =
                        mutableState.value.copy(showCodeStateError = CodeStateError(error.message, false))
                } ?: mutableState.update { it.copy(showCodeStateValid = true) }
            //The additional fields received are built and checked regardless of the code result above

            val additionalFieldsRequired = errorResponse.error.inputsRequired ?: emptyList()
            // Fields are built first because createAdditionalInputFields may itself update state
            // for LOGIN, and this call refreshes lastAdditionalFieldList, which the copy below
            // reads.
            updateAdditionalFieldsOnView(
                getUpdatedList(
                    createAdditionalInputFields(additionalFieldsRequired),
                    errorResponse.error.errors
                )
            )
            // Keeps the entered code and offerId so that onApplyPromoCodeClicked can resend them
            // with the filled-in fields.
            mutableState.value = mutableState.value.copy(
                appliedPromoCode = null,
                promoCode = errorResponse.promotionalCode,
                additionalInputsRequired = additionalFieldsRequired,
                additionalInputFields = lastAdditionalFieldList,
                offerId = errorResponse.error.offerId
            )
        } else {
            // Other failures show the translated error message, and no additional fields are
            // offered.
            mutableState.value = mutableState.value.copy(
                showCodeStateError = CodeStateError(
                    getErrorMessage(errorResponse.error),
                    false
                )
            )
        }
    }

    @VisibleForTesting
    internal fun handleAdditionalFieldSuccessResponse(result: Result) {
        // Reached only after the additional fields were sent, so success leaves the screen at once
        // with the applied code.
        val appliedPromoCode = result.appliedPromoCode!!
        mutableState.update {
            it.copy(
                appliedPromoCode = appliedPromoCode,
                promoCode = appliedPromoCode.promoCode,
                showAdditionalFieldVerificationProgress = false,
            )
        }
        oneShotEvents.send(Events.NavigateBackWithPromoCode(appliedPromoCode))
    }

    /**
     * The throwable's message is used as a translation key, falling back to localizedMessage when
     * it is null.
     */
    private fun getErrorMessage(error: Throwable) = translationProvider.getValueForTridionKey(
        error.message ?: error.localizedMessage
    )

    /**
     * Each field's id is its position in inputsRequired, so LOGIN entries leave gaps: [LOGIN,
     * EMAIL] gives one field with id 1. LOGIN adds no field but swaps the activate button for the
     * login and register options, and unlisted input names are ignored.
     */
    private fun createAdditionalInputFields(inputsRequired: List<Input>): List<AdditionalField> {
        val additionalInputFields = mutableListOf<AdditionalField>()
        inputsRequired.forEachIndexed { index, input ->
            when {
                input.input == "LOGIN" -> mutableState.update {
                    it.copy(
                        stateWarningMessage = translationProvider.getValueForTridionKey("validatecugo.login_cugo_fieldvalidation"),
                        showActivateButton = false,
                        showLoginRegisterSkyWords = true
                    )
                }
                // InputType.valueOf only sees names already matched by this branch, so it finds
                // the enum constant.
                listOf("EMAIL", "DOMAIN").contains(input.input) -> additionalInputFields.add(
                    AdditionalField(
                        index,
                        translationProvider.getValueForTridionKey("validatecugo.email_cugo"),
                        InputType.valueOf(input.input),
                        validations = input.validations,
                    )
                )

                input.input == "PERISHABLE_CODE" -> additionalInputFields.add(
                    AdditionalField(
                        index,
                        translationProvider.getValueForTridionKey("modalview.perishablecugo.fieldlabel"), InputType.valueOf(input.input),
                        validations = input.validations,
                    )
                )
                // UNIQUE_ID uses the same label key as PERISHABLE_CODE.
                input.input == "UNIQUE_ID" -> additionalInputFields.add(
                    AdditionalField(
                        index,
                        translationProvider.getValueForTridionKey("modalview.perishablecugo.fieldlabel"), InputType.valueOf(input.input),
                        validations = input.validations,
                    )
                )

                input.input == "PASSWORD" -> additionalInputFields.add(
                    AdditionalField(
                        index,
                        translationProvider.getValueForTridionKey("validatecugo.password_cugo"),
                        InputType.valueOf(input.input),
                        validations = input.validations,
                    )
                )
            }
        }
        return additionalInputFields
    }

    /**
     * The progress flag is set first and cleared on each local exit; on the network path
     * handleErrorResponse or handleAdditionalFieldSuccessResponse clears it.
     */
    fun onApplyPromoCodeClicked() {
        mutableState.update { it.copy(showAdditionalFieldVerificationProgress = true) }
        if (mutableState.value.appliedPromoCode != null) {
            mutableState.update { it.copy(showAdditionalFieldVerificationProgress = false) }
            val appliedPromoCode = mutableState.value.appliedPromoCode
            oneShotEvents.send(Events.NavigateBackWithPromoCode(appliedPromoCode!!))
        } else {
            // An offline tap only shows the snackbar and stops the progress indicator.
            if (!connectivityUtil.isNetworkAvailable()) {
                oneShotEvents.send(Events.ShowOfflineSnackBar(true))
                mutableState.update { it.copy(showAdditionalFieldVerificationProgress = false) }
            } else {
                // Resends the stored code and offer with the current field list, so the server
                // sees the text the user typed.
                validatePromotionalCode(
                    mutableState.value.promoCode,
                    mutableState.value.offerId,
                    lastAdditionalFieldList,
                    success = ::handleAdditionalFieldSuccessResponse,
                    failure = ::handleErrorResponse,
                )
            }
        }
    }

    fun onLoginClicked() = oneShotEvents.send(Events.NavigateToLoginScreen)
    fun onRegisterClicked() = oneShotEvents.send(Events.NavigateToRegisterScreen)
    fun onWhyJoinSkywardsClicked() = oneShotEvents.send(Events.NavigateToWhyJoinSkywardsScreen)

    /**
     * After a login the apply step is simply run again.
     */
    fun onLoggedIn() = onApplyPromoCodeClicked()

    private fun setupAdditionalFieldInputDelayPublisher() {
         // Empty text is filtered out here as well as in additionalFieldProvided; results are
         // handled on the main thread, and any error disables the activate button.
         additionalFieldInputPublishSubjectDisposable = additionalFieldInputPublishSubject
            .filter { it.inputText.isNullOrEmpty().not() }
            .map(::validateField)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { result ->
                    if (result.isValid) {
                        // A valid entry is stored with its error cleared, because getUpdatedList
                        // defaults error to null.
                        updateAdditionalFieldsOnView(getUpdatedList(lastAdditionalFieldList, result.additionalField))
                        mutableState.update { it.copy(enableActivateButton = true) }
                    } else {
                        // An invalid entry keeps the user's text but carries the message, and
                        // activation is blocked.
                        updateAdditionalFieldsOnView(getUpdatedList(lastAdditionalFieldList, result.additionalField, result.errorMessage))
                        mutableState.update { it.copy(enableActivateButton = false) }
                    }
                },
                {
                    mutableState.update { it.copy(enableActivateButton = false) }
                    Timber.e(it, "Error during additional field validation")
                })
    }


    /**
     * No field is ever built for LOGIN, so its branch only makes the when cover every InputType.
     */
    private fun validateField(additionalField: AdditionalField): ValidationResult = when (additionalField.inputType) {
        InputType.EMAIL, InputType.DOMAIN -> validateEmailOrDomain(additionalField)
        InputType.PERISHABLE_CODE, InputType.PASSWORD, InputType.UNIQUE_ID -> validate(additionalField)
        InputType.LOGIN -> throw IllegalArgumentException("Unexpected Input; Input types must be in EMAIL, PERISHABLE_CODE, PASSWORD, UNIQUE_ID")
    }

    private fun validateEmailOrDomain(additionalField: AdditionalField): ValidationResult =
        if (emailMatcher.matches(additionalField.inputText!!)) ValidationResult(true, null, additionalField)
        else ValidationResult(false, translationProvider.getValueForTridionKey("email.required"), additionalField)

    private fun validate(additionalField: AdditionalField): ValidationResult =
        if (isInputTextValid(additionalField)) ValidationResult(true, null, additionalField)
        else ValidationResult(false, formatMessage(additionalField.validations), additionalField)

    /**
     * Placeholders are replaced ignoring case; with min 4 and max 8, "{min}" becomes 4 and "{max}"
     * becomes 8, and a missing rule shows 1 or 2147483647.
     */
    private fun formatMessage(validations: Validations?): String = translationProvider
        .getValueForTridionKey("booking.search.promotional_code.invalid_passcode_length")
        .replace("{min}", (validations?.length?.min ?: 1).toString(), true)
        .replace("{max}", (validations?.length?.max ?: Int.MAX_VALUE).toString(), true)

    private fun isInputTextValid(additionalField: AdditionalField): Boolean {
        // Inclusive length range with the same defaults as formatMessage: with min 4 and max 8,
        // "abc" fails and "abcd" passes, and null text always fails.
        val range = (additionalField.validations?.length?.min ?: 1)..(additionalField.validations?.length?.max ?: Int.MAX_VALUE)
        return additionalField.inputText?.length?.let { it in range } == true
    }

    /**
     * clear leaves compositeDisposable usable for later checks, while the field subscription,
     * assigned in init, is disposed for good.
     */
    fun dispose() {
        compositeDisposable.clear()
        additionalFieldInputPublishSubjectDisposable.dispose()
    }

    fun additionalFieldProvided(additionalField: AdditionalField) {
        //Empty input skips validation: the field's error is cleared and the activate button disabled
        if (additionalField.inputText.isNullOrEmpty()) {
            updateAdditionalFieldsOnView(getUpdatedList(lastAdditionalFieldList, additionalField))
            mutableState.update { it.copy(enableActivateButton = false) }
        } else {
            additionalFieldInputPublishSubject.onNext(additionalField)
        }
    }

    /**
     * Replaces only the field with the same id, setting its error; the other fields stay as they
     * are, and if no id matches the list is returned unchanged.
     */
    private fun getUpdatedList(
        additionalInputFields: List<AdditionalField>,
        additionalField: AdditionalField,
        error: String? = null
    ): List<AdditionalField> = additionalInputFields.map {
        if (it.id == additionalField.id) {
            additionalField.copy(error = error)
        } else {
            it
        }
    }

    /**
     * Matches server errors to fields by comparing the InputType name with the error param,
     * ignoring case; the first match supplies the field's message.
     */
    private fun getUpdatedList(
        additionalInputFields: List<AdditionalField>,
        errors: List<Error>?
    ): List<AdditionalField> = additionalInputFields.map { inputField ->
        errors?.firstOrNull { error ->
            inputField.inputType.name.equals(error.param, ignoreCase = true)
        }?.let { error ->
            inputField.copy(error = error.message)
        } ?: inputField
    }

    /**
     * Single place where the field list changes, so lastAdditionalFieldList and the published
     * state always match.
     */
    private fun updateAdditionalFieldsOnView(newList: List<AdditionalField>) {
        lastAdditionalFieldList = newList
        mutableState.update { it.copy(additionalInputFields = lastAdditionalFieldList) }
    }

    /**
     * Decides whether text counts as an email address for EMAIL and DOMAIN fields.
     */
    interface EmailMatcher {
        fun matches(email: String): Boolean
    }

    /**
     * Result of one local field check; errorMessage is null only when isValid is true.
     */
    private data class ValidationResult(val isValid: Boolean, val errorMessage: String?, val additionalField: AdditionalField)

    companion object {
        /**
         * Shortest code, in characters, that is sent to the server.
         */
        private const val MINIMUM_PROMO_CODE_LENGTH = 7
    }
}
