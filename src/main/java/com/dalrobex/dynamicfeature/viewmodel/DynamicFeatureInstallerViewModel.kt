/*
 * Installs a Play Feature Delivery module named by the saved-state key "moduleName" and publishes
 * its progress as a StateFlow of State. On construction it checks the installed modules. If the
 * module is missing, it registers the listener, starts the install and stores the session id once
 * that task succeeds. The listener turns status updates for that session into InstallationState
 * values. Failures from the listener or from the start task both go to handleInstallationErrors,
 * which sets either an Error message or Retry.
 */
package com.dalrobex.dynamicfeature.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.translation.TranslationProvider
import com.google.android.play.core.ktx.requestDeferredUninstall
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Defines a bad connection error message.
 */
private const val TRIDION_OFFLINE = "error.NoConnectionError.text"

class DynamicFeatureInstallerViewModel @Inject constructor(
    private val splitInstallManager: SplitInstallManager,
    private val translationProvider: TranslationProvider,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Null until startInstall succeeds, and no session id equals null, so the listener drops every
     * update that arrives before then.
     */
    private var sessionId: Int? = null
    /**
     * Starts at Downloading(0), so observers see 0% until the first update, or until init finds
     * the module already installed.
     */
    private val _state = MutableStateFlow(State(InstallationState.Downloading(0)))
    val state: StateFlow<State> = _state.asStateFlow()

    private val listener = SplitInstallStateUpdatedListener { state ->
        // Only react to updates of the session started by this view model
        val sameId = state.sessionId() == sessionId
        if (!sameId) return@SplitInstallStateUpdatedListener
        when (state.status()) {
            SplitInstallSessionStatus.DOWNLOADING -> {
                var percentage = 0
                // A zero total leaves the percentage at 0 instead of dividing by zero; multiplying
                // before dividing keeps integer precision, e.g. 5,000 of 20,000 bytes gives 500000
                // / 20000 = 25.
                if (state.totalBytesToDownload() > 0) {
                    percentage = ((state.bytesDownloaded() * 100) / state.totalBytesToDownload()).toInt()
                }
                _state.update { currentState -> currentState.copy(installationState = InstallationState.Downloading(percentage)) }
            }

            SplitInstallSessionStatus.INSTALLED -> {
                _state.update { currentState -> currentState.copy(installationState = InstallationState.Installed) }
            }
            SplitInstallSessionStatus.INSTALLING -> {
                _state.update { currentState -> currentState.copy(installationState = InstallationState.Installing) }
            }
            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                _state.update { currentState -> currentState.copy(installationState = InstallationState.UserConfirmationRequired) }
            }
            SplitInstallSessionStatus.FAILED -> {
                handleInstallationErrors(state.errorCode())
            }
            else -> {
                // Other statuses, such as PENDING, DOWNLOADED or CANCELED, are only logged and
                // leave the state unchanged.
                Timber.i("Dynamic feature module installation status ${state.status()}")
            }
        }
    }

    init {
        val moduleName = savedStateHandle.get<String>("moduleName")
        // A module that is already installed skips both the request and the listener registration
        // and goes straight to Installed.
        if (!splitInstallManager.installedModules.contains(moduleName)) {
            val request = SplitInstallRequest.newBuilder()
                .addModule(moduleName)
                .build()
            // The listener is registered before startInstall, so it is already in place when the
            // session starts reporting.
            splitInstallManager.registerListener(listener)
            val sessionTask = splitInstallManager.startInstall(request)
            sessionTask.addOnSuccessListener { newSessionId ->
                sessionId = newSessionId
            }.addOnFailureListener { exception ->
                val errorCode = (exception as? SplitInstallException)?.errorCode
                handleInstallationErrors(errorCode)
            }
        } else {
            _state.update { it.copy(installationState = InstallationState.Installed) }
        }
    }

    private fun handleInstallationErrors(errorCode: Int?) {
        when (errorCode) {
            SplitInstallErrorCode.NETWORK_ERROR -> {
                _state.update {
                    it.copy(
                        installationState =
                            InstallationState.Error(
                                translationProvider.getValueForTridionKey(TRIDION_OFFLINE)
                            )
                    )
                }
            }

            SplitInstallErrorCode.ACTIVE_SESSIONS_LIMIT_EXCEEDED -> {
                // Fetches all current sessions asynchronously and cancels each one that is still
                // downloading, not just this view model's session.
                splitInstallManager.sessionStates.addOnCompleteListener { splitSessionTask ->
                    if (splitSessionTask.isSuccessful) {
                        splitSessionTask.result.forEach { installState ->
                            if (installState.status() == SplitInstallSessionStatus.DOWNLOADING) {
                                splitInstallManager.cancelInstall(installState.sessionId())
                            }
                        }
                    }
                }
                // Set at once, without waiting for the session query or the cancellations to
                // finish.
                _state.update { it.copy(installationState = InstallationState.Retry) }
            }

            else -> {
                // Any other error code, or null, puts the screen into Retry.
                _state.update {
                    it.copy(
                        installationState = InstallationState.Retry
                    )
                }
            }
        }
    }

    fun uninstall(moduleName: String) {
        viewModelScope.launch {
            // Suspends until Play accepts the request; the module is removed at a later time, not
            // immediately.
            splitInstallManager.requestDeferredUninstall(listOf(moduleName))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops further session updates from reaching _state once the view model is cleared.
        splitInstallManager.unregisterListener(listener)
    }
}
