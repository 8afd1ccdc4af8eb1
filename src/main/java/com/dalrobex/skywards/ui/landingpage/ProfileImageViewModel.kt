/*
 * Drives the profile picture on the landing screen. Each image action (camera capture, gallery
 * intent, gallery URI, load, refresh) runs a manager call on the io scheduler and observes the
 * result on the main scheduler. The outcome becomes a one-shot ProfileImageEvent, which the view
 * reads through the receive-only profileImageEvent. All subscriptions share one
 * CompositeDisposable, so stopping the view cancels work in flight. As the permission listener, it
 * turns request codes 1 and 2 into start-camera and start-gallery events, and a never-ask-again
 * answer into a settings event.
 */
package com.dalrobex.skywards.ui.landingpage

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.ViewModel

import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.utils.PermissionHelper
import com.dalrobex.skywards.ui.ProfileImageEvent

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import java.io.File

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class ProfileImageViewModel @Inject constructor(
    private val profileImageManager: ProfileImageManagerImpl,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainScheduler: Scheduler,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel(), PermissionHelper.PermissionListener {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Only this class can send on the mutable stream; observers get the receive-only view created
     * from it below.
     */
    private val _profileImageEvent = OneShotEvents<ProfileImageEvent>()
    val profileImageEvent: OneShotEventsReceive<ProfileImageEvent> = _profileImageEvent.receiveOnly()

    fun onImageReceivedFromCamera() {
        compositeDisposable += profileImageManager.onImageReceivedFromCamera()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        {
                            // Temporary files are removed on both success and error, so a failed
                            // capture leaves none behind; this runs on the main scheduler because
                            // of observeOn.
                            profileImageManager.deleteTemporaryFilesIfExist()
                            _profileImageEvent.send(ProfileImageEvent.ProfilePhoto(it.bytes))
                        },
                        {
                            profileImageManager.deleteTemporaryFilesIfExist()
                            _profileImageEvent.send(ProfileImageEvent.PhotoServiceError)
                        }
                )
    }

    /**
     * A null intent is passed to the manager unchanged, so how it is handled is up to the manager;
     * any error it emits becomes PhotoServiceError.
     */
    fun onImageReceivedFromGallery(data: Intent?) {
        compositeDisposable += profileImageManager.onImageReceivedFromGallery(data)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        {
                            profileImageManager.deleteTemporaryFilesIfExist()
                            _profileImageEvent.send(ProfileImageEvent.ProfilePhoto(it.bytes))
                        },
                        {
                            profileImageManager.deleteTemporaryFilesIfExist()
                            _profileImageEvent.send(ProfileImageEvent.PhotoServiceError)
                        }
                )
    }

    /**
     * This overload takes a picked URI instead of a result intent, with the same cleanup and the
     * same success and error events.
     */
    fun onImageReceivedFromGallery(photoUri: Uri) {
        compositeDisposable += profileImageManager.onImageUriReceivedFromGallery(photoUri)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                {
                    profileImageManager.deleteTemporaryFilesIfExist()
                    _profileImageEvent.send(ProfileImageEvent.ProfilePhoto(it.bytes))
                },
                {
                    profileImageManager.deleteTemporaryFilesIfExist()
                    _profileImageEvent.send(ProfileImageEvent.PhotoServiceError)
                }
            )
    }

    fun loadPicture() {
        compositeDisposable += profileImageManager.loadPicture()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        {
                            // When the loaded result has null bytes, no event is sent and the view
                            // keeps what it shows; unlike the capture paths, no temporary files
                            // are deleted here.
                            it.bytes?.let { byteArray ->
                                _profileImageEvent.send(ProfileImageEvent.ProfilePhoto(byteArray))
                            }
                        },
                        {
                            _profileImageEvent.send(ProfileImageEvent.PhotoServiceError)
                        }
                )
    }

    fun onViewStop() {
        // clear() disposes the current subscriptions but leaves the container usable, so loads
        // started after the view returns still run.
        compositeDisposable.clear()
    }

    fun disposeManager() {
        // After dispose(), RxJava disposes any subscription later added with += at once, so the
        // image methods stop having any effect.
        compositeDisposable.dispose()
    }

    fun refreshPicture() {
        compositeDisposable += profileImageManager.refreshPicture()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        {
                            _profileImageEvent.send(ProfileImageEvent.ProfilePhoto(it.bytes))
                        },
                        {
                            _profileImageEvent.send(ProfileImageEvent.PhotoServiceError)
                        }
                )
    }

    //region PermissionListener
    override fun onPermissionGranted(requestCode: Int) {
        // These codes match MenuConfigurator: 1 arrives after the camera permission is granted,
        // and 2 is reported directly for the gallery. Any other code is only logged.
        when(requestCode) {
            1 -> {
                _profileImageEvent.send(ProfileImageEvent.StartCamera)
            }
            2 -> {
                _profileImageEvent.send(ProfileImageEvent.StartGallery)
            }
            else -> Timber.e("Unhandled request code")
        }
    }

    override fun onPermissionDenied() {
        // A denial is only logged; no event is sent, so the view gets no feedback from this path.
        Timber.e("Permission denied")
    }

    override fun onPermissionDialogNeverAskedAgain() {
        // The user blocked the prompt for good, so the only remaining route is the system
        // settings, which the view is told to open.
        _profileImageEvent.send(ProfileImageEvent.NavigateToSettings)
    }
    //endregion

    fun updateCameraFile(file: File?) {
        profileImageManager.updateOriginalImage(file)
    }

    fun processAnalyticEvent(eventId:String){
        // When event() returns null for this id, nothing is sent.
        analyticsHelper.event(eventId)?.send()
    }

    companion object {
        /**
         * Event ids meant to be passed to processAnalyticEvent.
         */
        const val BIOMETRIC_PROFILE_CARD_CLICK_EVENT = "biometrics-profile-card"
        const val BIOMETRIC_PROFILE_LINK_CLICK_EVENT="biometrics-profile-link"
    }
}
