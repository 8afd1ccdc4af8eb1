/*
 * Backs a form where a passenger either records a next-of-kin contact or declines to give one. On
 * creation it reads last name, PNR and passenger id from the saved state and loads existing data
 * on the io scheduler. The result goes into one StateFlow of State. The UI reports each edit
 * through the on...Updated methods; each writes the value into state and reruns validateData,
 * which toggles the save button. Stored details are never put into state: fields are filled with
 * the "on file" text, and focusing or clicking a field clears them. Saving sends either a decline
 * marker or the entered details and reports the outcome through one-shot events.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.savedstatehandle.lastName
import com.dalrobex.base.savedstatehandle.pnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.LanguageUtil
import com.dalrobex.mytrips.tripdetail.api.nextofkin.usecase.LoadNewNextOfKinDataUseCase
import com.dalrobex.mytrips.tripdetail.api.nextofkin.usecase.SaveNextOfKinDataUseCase
import com.dalrobex.userinterface.common.pickers.country.PickerData
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.text.MessageFormat
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class NewNextOfKinViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    loadNewNextOfKinDataUseCase: LoadNewNextOfKinDataUseCase,
    private val saveNextOfKinDataUseCase: SaveNextOfKinDataUseCase,
    private val translationProvider: TranslationProvider,
    private val nextOfKinValidator: NextOfKinValidator,
    @Named("ioScheduler")
    private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler")
    private val mainThread: Scheduler,
) : ViewModel() {

    /**
     * Resolved on first use, which only happens when loaded data carries contact details.
     */
    private val onFile by lazy {
        translationProvider.getValueForTridionKey("olciRewrite.apd_onfile_record")
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts with progress shown, the form hidden and save disabled, so nothing is editable until
     * the load callback replaces these values.
     */
    private val mutableState = MutableStateFlow(
        NewNextOfKinViewModel.State(
            showProgress = true,
            preferNotProvide = false,
            originalValueOfPreferNotProvide = false,
            showNextOfKinDetailsForm = false,
            isDataOnRecord = false,
            enableSaveButton = false,
            blockUi = false,
            firstName = null,
            showFirstNameError = null,
            lastName = null,
            showLastNameError = null,
            phoneCountry = null,
            phoneNumber = null,
            showPhoneNumberError = null,
            relationship = null,
        )
    )
    val state: StateFlow<State> = mutableState.asStateFlow()

    /**
     * Set by onCountryUpdated to the picker id with a leading copy of the picker code removed; if
     * the id does not start with the code it is kept unchanged. It must be non-null when details
     * are saved.
     */
    private var id: String? = null
    /**
     * Kept apart from State because state only holds the translated label, while saving needs the
     * enum value.
     */
    private var relationship: Relationship? = null

    private val oneShotEvents = OneShotEvents<Event>()
    val events: OneShotEventsReceive<Event> = oneShotEvents.receiveOnly()

    sealed class Event {
        object NavigateBack : Event()
        data class ShowError(val errorMessage: String, val closeAfter: Boolean) : Event()
        data class ShowNationalityPicker(
            val previouslySelected: PickerData?,
        ) : Event()
    }

    /**
     * Error fields are null when the field has no error. originalValueOfPreferNotProvide keeps the
     * loaded decline choice so validateData can tell whether the user changed it.
     */
    data class State(
        val showProgress: Boolean,
        val preferNotProvide: Boolean,
        val originalValueOfPreferNotProvide: Boolean,
        val showNextOfKinDetailsForm: Boolean,
        val isDataOnRecord: Boolean,
        val enableSaveButton: Boolean,
        val blockUi: Boolean,
        val firstName: String?,
        val showFirstNameError: String?,
        val lastName: String?,
        val showLastNameError: String?,
        val phoneCountry: String?,
        val phoneNumber: String?,
        val showPhoneNumberError: String?,
        val relationship: String?,
    )

    init {
        /**
         * The !! calls throw if the screen was opened without these arguments. passengerId is
         * parsed with toInt below and throws on non-numeric text.
         */
        val lastName = savedStateHandle.lastName!!
        val pnr = savedStateHandle.pnr!!
        val passengerId = savedStateHandle.get<String>("passengerId")!!

        /**
         * Work runs on the io scheduler and results arrive on the main thread.
         * distinctUntilChanged drops consecutive equal models, so a repeated identical emission
         * does not reset fields the user has already edited.
         */
        compositeDisposable.add(
            loadNewNextOfKinDataUseCase.load(lastName, pnr, passengerId.toInt())
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .distinctUntilChanged()
                .subscribe(
                    { model ->
                        if (model.preferToNotProvide) {
                            // Recording the loaded decline as the original value means selecting
                            // decline again alone does not enable save.
                            mutableState.update {
                                it.copy(
                                    showProgress = false,
                                    preferNotProvide = true,
                                    originalValueOfPreferNotProvide = true,
                                    showNextOfKinDetailsForm = false,
                                )
                            }
                        } else {
                            // Stored details are masked with the "on file" placeholder text
                            val onFileValue = model.contactDetails?.let { onFile }
                            // isDataOnRecord is set here even when contactDetails is null, and the
                            // fields are then null. Either way validateData keeps save disabled
                            // until clearOnRecordFields runs.
                            mutableState.update {
                                it.copy(
                                    showProgress = false,
                                    preferNotProvide = false,
                                    showNextOfKinDetailsForm = true,
                                    isDataOnRecord = true,
                                    firstName = onFileValue,
                                    lastName = onFileValue,
                                    phoneCountry = onFileValue,
                                    phoneNumber = onFileValue,
                                    relationship = onFileValue,
                                )
                            }
                        }
                    },
                    { error ->
                        mutableState.update {
                            // A load failure hides the progress, and closeAfter true asks the UI
                            // to close the screen after showing the error.
                            it.copy(
                                showProgress = false
                            )
                        }
                        oneShotEvents.send(
                            Event.ShowError(
                                translateError(error),
                                true
                            )
                        )
                    }
                ))
    }


    /**
     * The exception message is used as a translation key. With no message, the exception's
     * toString is shown instead.
     */
    private fun translateError(throwable: Throwable) =
        throwable.message?.let { translationProvider.getValueForTridionKey(it) }
            ?: throwable.toString()

    override fun onCleared() {
        super.onCleared()
        // Disposes pending load and save subscriptions so their callbacks do not touch state after
        // the view model is gone.
        compositeDisposable.clear()
    }

    /**
     * Stores the raw text first, then recomputes the save button, then sets or clears the inline
     * error. validateData runs the validator itself, so its result does not depend on the error
     * update that follows.
     */
    fun onFirstNameUpdated(name: String) {
        mutableState.update {
            it.copy(
                firstName = name
            )
        }
        validateData()
        val validationResult = nextOfKinValidator.validateFirstName(name)
        if (validationResult is NextOfKinValidator.ErrorValidationResult) {
            mutableState.update {
                it.copy(
                    showFirstNameError = validationResult.errorMessage
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    showFirstNameError = null
                )
            }
        }
    }

    fun onLastNameUpdated(name: String) {
        mutableState.update {
            it.copy(
                lastName = name
            )
        }
        validateData()
        val validationResult = nextOfKinValidator.validateLastName(name)
        if (validationResult is NextOfKinValidator.ErrorValidationResult) {
            mutableState.update {
                it.copy(
                    showLastNameError = validationResult.errorMessage
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    showLastNameError = null
                )
            }
        }
    }

    /**
     * The code is shown with a plus sign: for code "44" the field reads "+44", or "44+" in a
     * right-to-left language. This formatted text is what onPhoneNumberClicked later hands back to
     * the picker.
     */
    fun onCountryUpdated(pickerData: PickerData) {
        id = pickerData.id?.removePrefix(pickerData.code)
        mutableState.update {
            it.copy(
                phoneCountry = MessageFormat.format(
                    if (LanguageUtil.isRTL()) "{0}+" else "+{0}",
                    pickerData.code
                )
            )
        }
        validateData()
    }

    fun onPhoneNumberUpdated(phoneNumber: String) {
        mutableState.update {
            it.copy(
                phoneNumber = phoneNumber
            )
        }
        validateData()
        val validationResult = nextOfKinValidator.validatePhoneNumber(phoneNumber)
        if (validationResult is NextOfKinValidator.ErrorValidationResult) {
            mutableState.update {
                it.copy(
                    showPhoneNumberError = validationResult.errorMessage
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    showPhoneNumberError = null
                )
            }
        }
    }

    fun onRelationshipUpdated(relationship: Relationship) {
        this.relationship = relationship
        // Any value other than FRIEND is shown with the relative label.
        val relationshipText = if (relationship == Relationship.FRIEND) {
            translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.tripOverview.advancepaxinfo.nextofkin.relation_friend")
        } else {
            translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.tripOverview.advancepaxinfo.nextofkin.relation_relative")
        }
        mutableState.update {
            it.copy(
                relationship = relationshipText
            )
        }
        validateData()
    }

    /**
     * Save is enabled in two cases. The first is when the user chose to decline and the loaded
     * data did not already decline. The second is when all five fields are non-null, nothing is
     * still masked as on record, and the two names and the phone number pass the validator.
     * Country and relationship are only checked for null. Example: names and phone are valid and a
     * country is picked, but no relationship is chosen; relationship is null, so save stays
     * disabled.
     */
    private fun validateData() {
        if (mutableState.value.preferNotProvide && !mutableState.value.originalValueOfPreferNotProvide) {
            mutableState.update {
                it.copy(
                    enableSaveButton = true
                )
            }
            return
        }

        if (mutableState.value.firstName != null &&
            !mutableState.value.isDataOnRecord &&
            nextOfKinValidator.validateFirstName(mutableState.value.firstName!!).isValid() &&

            mutableState.value.lastName != null &&
            !mutableState.value.isDataOnRecord &&
            nextOfKinValidator.validateLastName(mutableState.value.lastName!!).isValid() &&

            mutableState.value.phoneNumber != null &&
            !mutableState.value.isDataOnRecord &&
            nextOfKinValidator.validatePhoneNumber(mutableState.value.phoneNumber!!).isValid() &&

            mutableState.value.relationship != null &&
            !mutableState.value.isDataOnRecord &&

            mutableState.value.phoneCountry != null &&
            !mutableState.value.isDataOnRecord
        ) {
            mutableState.update {
                it.copy(
                    enableSaveButton = true
                )
            }
            return
        } else {
            mutableState.update {
                it.copy(
                    enableSaveButton = false
                )
            }
            return
        }
    }

    /**
     * Declining hides the details form, and clearing the choice shows it again. The entered field
     * values are kept either way.
     */
    fun onPreferNotProvideUpdated(notProvide: Boolean) {
        mutableState.update {
            it.copy(
                preferNotProvide = notProvide,
                showNextOfKinDetailsForm = !notProvide
            )
        }
        validateData()
    }

    /**
     * The save button is disabled and the UI blocked while the request runs, so another click
     * cannot start a second save.
     */
    fun onSaveClicked() {
        mutableState.update {
            it.copy(
                showProgress = true,
                enableSaveButton = false,
                blockUi = true
            )
        }

        // The !! calls rely on validateData having enabled save only when every field is filled.
        // id and relationship come from onCountryUpdated and onRelationshipUpdated in this
        // session.
        val data: SaveNextOfKinDataUseCase.AbsNextOfKinData = if (mutableState.value.preferNotProvide) {
            SaveNextOfKinDataUseCase.PreferToNotProvide
        } else {
            SaveNextOfKinDataUseCase.NextOfKinData(
                mutableState.value.firstName!!,
                mutableState.value.lastName!!,
                id!!,
                mutableState.value.phoneNumber!!,
                relationship!!,
            )
        }
        // Same navigation arguments as in init, read again, with the same failure on missing or
        // non-numeric values.
        val pnr = savedStateHandle.pnr!!
        val lastName = savedStateHandle.lastName!!
        val passengerId = savedStateHandle.get<String>("passengerId")!!
        compositeDisposable.add(
            saveNextOfKinDataUseCase.save(
                pnr,
                lastName,
                passengerId.toInt(),
                data,
            )
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe(
                    {
                        // On success the UI is left blocked, because the screen navigates away.
                        oneShotEvents.send(Event.NavigateBack)
                    },
                    { error ->
                        mutableState.update {
                            // On failure the form is unlocked and save is re-enabled. closeAfter
                            // false keeps the screen open so the user can retry.
                            it.copy(
                                showProgress = false,
                                enableSaveButton = true,
                                blockUi = false,
                            )
                        }
                        oneShotEvents.send(
                            Event.ShowError(
                                translateError(error),
                                false
                            )
                        )
                    }
                ))
    }

    /**
     * On-record placeholders are cleared first, so the picker never receives the "on file" text. A
     * country picked earlier is passed back as its formatted text, with the plus sign, in the code
     * position, a null id and 0.
     */
    fun onPhoneNumberClicked() {
        if (mutableState.value.isDataOnRecord) {
            clearOnRecordFields()
        }
        if (mutableState.value.phoneCountry != null) {
            oneShotEvents.send(
                Event.ShowNationalityPicker(
                    PickerData(
                        null,
                        mutableState.value.phoneCountry.toString(),
                        0,
                    )
                )
            )
        } else {
            oneShotEvents.send(Event.ShowNationalityPicker(null))
        }
    }

    /**
     * Focusing any field drops all on-file placeholders so the user edits from empty fields.
     */
    fun onFieldFocussed() {
        clearOnRecordFields()
    }

    /**
     * Does nothing unless data is on record. All five fields are cleared together, so save stays
     * disabled until each one is entered again.
     */
    private fun clearOnRecordFields() {
        if (state.value.isDataOnRecord) {
            mutableState.update {
                it.copy(
                    isDataOnRecord = false,
                    firstName = null,
                    lastName = null,
                    phoneCountry = null,
                    phoneNumber = null,
                    relationship = null,
                )
            }
        }
    }

    /**
     * Opening the relationship choice also drops the on-file placeholders, like focusing a text
     * field.
     */
    fun onRelationshipClicked() {
        clearOnRecordFields()
    }

}
