/*
 * Holds the edit-profile screen's state in a StateFlow and sends one-shot navigation events to the
 * screen. At creation and on each refresh, use-case flags decide two things: whether to ask the
 * passports repository about biometric enrolment, and whether to fetch the profile-delete flag.
 * The biometric query runs through RxJava on the io scheduler and delivers its result on the main
 * scheduler. The delete flag is fetched in a viewModelScope coroutine and synced into
 * GlobalAppConfig. Rx subscriptions are kept in a CompositeDisposable, which is cleared in
 * onCleared.
 */
package com.dalrobex.skywards.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.repository.SkywardsPassports
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.skywards.ui.Events
import com.dalrobex.skywards.ui.ProfileImageEvent
import com.dalrobex.skywards.ui.profile.usecase.EditProfileUseCase
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class EditProfileViewModel @Inject constructor(
    private val editProfileUseCase: EditProfileUseCase,
    private val skywardsPassportsRepo: SkywardsPassports,
    private val config: GlobalAppConfig,
    @Named("ioScheduler") private val subscribeOn: Scheduler,
    @Named("mainThreadScheduler") private val observeOn: Scheduler
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    private val mutableState = MutableStateFlow(EditProfileState())
    /**
     * Read-only view of mutableState; every change goes through mutableState.update, which applies
     * each copy atomically.
     */
    val state = mutableState.asStateFlow()

    private val oneShotEvents = OneShotEvents<Events>()
    val events = oneShotEvents.receiveOnly()

    /**
     * Creation sets only the biometric cards; isDeleteSubmitted stays at its default until refresh
     * is called.
     */
    init {
        if (editProfileUseCase.isBiometricsRegistrationEnabled()) {
            enrolledPassports()
        } else {
            mutableState.update {
                it.copy(showBiometricRegistrationCard = false, showBiometricProfileCard = false)
            }
       }
    }

    fun refresh() {
        if (editProfileUseCase.isBiometricsRegistrationEnabled()) {
            enrolledPassports()
        } else {
            mutableState.update {
                it.copy(showBiometricRegistrationCard = false, showBiometricProfileCard = false)
            }
        }
        // With the delete feature off nothing is fetched: the loader is hidden and the locally
        // stored flag is shown as it is.
        if (editProfileUseCase.isProfileDeleteFlagEnabled()) {
            getIsDeleteProfileSubmitted()
        } else {
            mutableState.update {
                it.copy(
                    showLoader = false,
                    isDeleteSubmitted = config.isDeleteProfileSubmitted()
                )
            }
        }
    }

    private fun getIsDeleteProfileSubmitted() {
        // Shows the stored flag at once while the fetch is in progress, so the screen has a value
        // before the server answers.
        mutableState.update { it.copy(
            showLoader = true,
            isDeleteSubmitted = config.isDeleteProfileSubmitted()
                )
        }
        viewModelScope.launch {
            try {
                val isDeleteProfileSubmitted = editProfileUseCase.getProfileDeleteFlag()
                // Sync the stored submission flag with the fetched one
                if (config.isDeleteProfileSubmitted() && !isDeleteProfileSubmitted) {
                    config.clearDeleteProfileSubmission()
                } else if (!config.isDeleteProfileSubmitted() && isDeleteProfileSubmitted) {
                    config.setDeleteProfileSubmitted()
                }
            } catch (e: Exception) {
                // handleError clears the loader and logs; the finally block still runs after it.
                handleError(e)
            } finally {
                // Runs on success and on failure alike, so the loader always ends hidden and the
                // state reads config after any sync.
                mutableState.update { it.copy(
                    showLoader = false,
                    isDeleteSubmitted = config.isDeleteProfileSubmitted()) }
            }
        }
    }

    fun getEditProfileUrl() {
        mutableState.update { it.copy(showLoader = true) }
        // If getEditProfileUrlEvent throws, the two lines after it are skipped and
        // exceptionHandler clears the loader instead, so no event is sent.
        viewModelScope.launch(exceptionHandler) {
            val editProfileEvent = editProfileUseCase.getEditProfileUrlEvent()
            mutableState.update { it.copy(showLoader = false) }
            oneShotEvents.send(editProfileEvent)
        }
    }

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        handleError(exception)
    }

    /**
     * Shared by the delete-flag catch block and exceptionHandler; it only resets showLoader and
     * leaves the other state fields untouched.
     */
    internal fun handleError(error: Throwable) {
        mutableState.update { it.copy(showLoader = false) }
        Timber.e(error,"Error loading the edit profile URL")
    }

    private fun enrolledPassports() {
        // Enrolled shows the profile card, not enrolled shows the registration card, and a failed
        // query shows neither, so at most one card is visible.
        compositeDisposable.add(skywardsPassportsRepo.isBiometricRegistered()
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(
                { enrolled ->
                    if (enrolled) {
                        mutableState.update {
                            it.copy(
                                showBiometricRegistrationCard = false,
                                showBiometricProfileCard = true
                            )
                        }
                    } else {
                        mutableState.update {
                            it.copy(
                                showBiometricRegistrationCard = true,
                                showBiometricProfileCard = false
                            )
                        }
                    }
                },
                {
                    mutableState.update {
                        it.copy(
                            showBiometricRegistrationCard = false,
                            showBiometricProfileCard = false
                        )
                    }
                }
            ))
    }

    /**
     * Maps each image event one-to-one onto a screen event; only ProfilePhoto carries data,
     * passing its photoData on in UpdatePhoto.
     */
    fun mapToEvents(profileEvent: ProfileImageEvent) {
        when (profileEvent) {
            is ProfileImageEvent.StartCamera -> oneShotEvents.send(Events.OpenCamera)
            is ProfileImageEvent.StartGallery -> oneShotEvents.send(Events.OpenGallery)
            is ProfileImageEvent.ProfilePhoto -> oneShotEvents.send(
                Events.UpdatePhoto(
                    profileEvent.photoData
                )
            )
            is ProfileImageEvent.PhotoServiceError -> oneShotEvents.send(Events.PhotoError)
            is ProfileImageEvent.NavigateToSettings -> oneShotEvents.send(Events.OpenAppSettings)
        }
    }

    override fun onCleared() {
        // Disposes the pending biometric query, so its callbacks cannot update state after the
        // ViewModel is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Defaults give no loader, no submitted deletion and no biometric cards until the loads above
     * set them.
     */
    data class EditProfileState(
        val showLoader: Boolean = false,
        val isDeleteSubmitted: Boolean = false,
        val showBiometricRegistrationCard: Boolean = false,
        val showBiometricProfileCard: Boolean = false
    )

}
