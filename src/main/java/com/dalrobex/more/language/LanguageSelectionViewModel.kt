/*
 * Drives a language picker screen. It loads the supported languages into a StateFlow-backed state,
 * remembers the locale the user picks, then applies that locale and downloads its translation
 * content. Screen state changes go through mutableState by copy, while one-off actions such as
 * dialogs, snack bars and navigation go through oneShotEvents. The expected order is
 * loadLanguageList, then onItemClicked, then downloadSelectedLanguage. While a download runs,
 * isDownloadingLanguage blocks new selections and turns back presses into a confirmation prompt,
 * and onCleared disposes both subscriptions.
 */
package com.dalrobex.more.language

import androidx.core.util.Pair
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.translation.TranslationContentProvider
import com.dalrobex.common.forceupdate.app.BaseConsumerCallback
import com.dalrobex.common.forceupdate.app.BaseConsumerFactory
import com.dalrobex.content.UpdateContentUseCase
import com.dalrobex.more.language.repository.LanguageRepository
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class LanguageSelectionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val translationContentProvider: TranslationContentProvider,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler,
    private val languageRepository: LanguageRepository,
    private val languageChangeManager: LanguageChangeManager,
    private val baseConsumerFactory: BaseConsumerFactory,
    private val network: ConnectivityUtil,
    private val updateContentUseCase: UpdateContentUseCase
) : ViewModel() {

    /**
     * Holds the content-download subscription; cancelDownload and onCleared dispose it.
     */
    var disposable: Disposable? = null
    /**
     * Set in downloadSelectedLanguage and cleared in its doFinally or in cancelDownload;
     * onBackPressed, onItemClicked and onLifecycleResumed all read it.
     */
    var isDownloadingLanguage = false

    private var languagesDisposable: Disposable? = null

    private val mutableState = MutableStateFlow(LanguageSelectionState(
        showProgress = false,
        enableSaveButton = false,
        displayLanguages = emptyList(),
        resetTickMarkFromPreviousSelection = null,
        toggleSaveButtonVisibility = false))
    val state = mutableState.asStateFlow()

    private val oneShotEvents = OneShotEvents<Events>()
    val events = oneShotEvents.receiveOnly()

    /**
     * Starts as the device default, so calling downloadSelectedLanguage before any onItemClicked
     * uses Locale.getDefault().
     */
    private var selectedLocale = Locale.getDefault()

    data class LanguageSelectionState(val showProgress: Boolean,
                                      val enableSaveButton: Boolean,
                                      val displayLanguages: List<Pair<String, Locale>>,
                                      val resetTickMarkFromPreviousSelection: Locale?,
                                      val toggleSaveButtonVisibility: Boolean
    )

    /**
     * Events are delivered once to the UI; ShowSnackBar(true) and ShowSnackBar(false) bracket a
     * download.
     */
    open class Events {
        data class ShowError(var message: String) : Events()
        data class ShowForceUpgradeDialog(val message: String) : Events()
        object ShowUnAuthorizedDialog : Events()
        object ShowAreYouSureDialog : Events()
        data class ShowSnackBar(var boolean: Boolean) : Events()
        data class CloseScreen(var boolean: Boolean) : Events()
        object ShowOfflineInfoPanelOrShake: Events()
        object OnLanguageDownloadComplete : Events()
        object NavigateToGlobalNavigationActivity : Events()
    }

    override fun onCleared() {
        super.onCleared()
        languagesDisposable?.dispose()
        cancelDownload()
    }


    fun loadLanguageList() {
        mutableState.update { state -> state.copy(showProgress = true) }
        // Disposing the previous subscription first means repeated calls leave only one live
        // request updating the state.
        languagesDisposable?.dispose()
        languagesDisposable = languageRepository.supportedLanguages.subscribe({ languages: List<Pair<String, Locale>> ->
            mutableState.update { state -> state.copy(
                showProgress = false,
                displayLanguages = languages) } },
            baseConsumerFactory.make(object : BaseConsumerCallback {
                override fun onForceUpdateError(message: String) {
                    oneShotEvents.send(Events.ShowForceUpgradeDialog(message))
                }

                override fun onUnAuthorizedException() {
                    oneShotEvents.send(Events.ShowUnAuthorizedDialog)
                }

                override fun onBeforeForceUpdateErrorShown() {
                    mutableState.update { state -> state.copy(showProgress = false) }
                }

                // On a generic failure it clears the spinner and shows an error text looked up by
                // key from the translation provider.
                override fun doOnError(throwable: Throwable) {
                    Timber.e(throwable, "Error in fetching supported languages")
                    mutableState.update { state -> state.copy(showProgress = false) }
                    oneShotEvents.send(Events.ShowError(
                        translationContentProvider.getString("001.detail")))
                }
            }))
    }

    fun downloadSelectedLanguage() {
        // A locale already on the device can be applied offline, so only an undownloaded locale
        // with no network is refused; in that case ShowOfflineInfoPanelOrShake is sent and nothing
        // else changes.
        if (!languageChangeManager.isLanguageAlreadyDownloaded(selectedLocale) &&
            !network.isNetworkAvailable()) {
            oneShotEvents.send(Events.ShowOfflineInfoPanelOrShake)
            return
        }
        oneShotEvents.send(Events.ShowSnackBar(true))
        // Disabling save keeps the user from starting a second download while this one runs.
        mutableState.update { state -> state.copy(enableSaveButton = false) }
        isDownloadingLanguage = true
        //Update Shared preferences and configurations to new language even before actual translation downloads
        languageChangeManager.tagLanguageChangeEvent(Locale.getDefault().toString(), selectedLocale.toString())
        languageChangeManager.changeApplicationConfiguration(selectedLocale)
        languageChangeManager.invalidateCachedData()
        languageChangeManager.invalidateDayOfTravel()
        languageChangeManager.updateSharedPreferences(selectedLocale)
        languageChangeManager.reinitialize()
        //Start downloading translation data from server
        disposable = updateContentUseCase.executeLanguageSpecificContent()
            .subscribeOn(ioScheduler)
            .observeOn(mainThread)
            .doFinally {
                // doFinally runs on success, on error and on disposal, so the snack bar is hidden
                // and the flag cleared even when cancelDownload disposes the stream.
                oneShotEvents.send(Events.ShowSnackBar(false))
                oneShotEvents.send(Events.OnLanguageDownloadComplete)
                isDownloadingLanguage = false
                //Apply the selected language again once the download has finished
                languageChangeManager.tagLanguageChangeEvent(Locale.getDefault().toString(), selectedLocale.toString())
                languageChangeManager.changeApplicationConfiguration(selectedLocale)
                languageChangeManager.invalidateCachedData()
                languageChangeManager.invalidateDayOfTravel()
                languageChangeManager.updateSharedPreferences(selectedLocale)
                languageChangeManager.reinitialize()
            }
            .subscribe({ }, { throwable -> Timber.e(throwable, "Error in downloading language content") })
    }

    fun cancelDownload() {
        disposable?.dispose()
        // Clearing the flag here also covers the case where no download was ever started and
        // disposable is null.
        isDownloadingLanguage = false
    }

    fun onBackPressed() {
        if (isDownloadingLanguage) {
            oneShotEvents.send(Events.ShowAreYouSureDialog)
        } else {
            // The "isRoot" argument must be in the saved state; if the key is missing, this line
            // throws.
            val isRoot = savedStateHandle.get<Boolean>("isRoot")!!
            if (isRoot) {
                oneShotEvents.send(Events.NavigateToGlobalNavigationActivity)
            } else {
                oneShotEvents.send(Events.CloseScreen(false))
            }
        }
    }

    fun onLifecycleResumed() {
        // If a download is still running when the screen returns, the spinner is shown again.
        mutableState.update { state -> state.copy(showProgress = isDownloadingLanguage) }
    }



    /**
     * Returns false during a download and leaves the selection unchanged. Otherwise it records the
     * locale and marks it for the tick-mark reset. The save button shows only when the locale
     * differs from the app locale, so picking the locale already in use gives
     * toggleSaveButtonVisibility false.
     */
    fun onItemClicked(selectedLocale: Locale): Boolean {
        if (isDownloadingLanguage) {
            Timber.w("It is not allowed to change language in the middle of downloading another one.")
            return false
        }

        mutableState.update { state -> state.copy(
            resetTickMarkFromPreviousSelection = selectedLocale,
            toggleSaveButtonVisibility = (translationContentProvider.getAppLocale() != selectedLocale))}
        this.selectedLocale = selectedLocale
        return true
    }

    fun enableSaveButton(enable: Boolean) {
        mutableState.update { state -> state.copy(enableSaveButton = enable) }
    }
}
