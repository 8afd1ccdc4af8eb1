/*
 * Picks the startup login path and maps every failure to either ForceUpgradeException or
 * StartUpLoginGenericException. Remembered members use the SSO login and guests the guest login.
 * Either one falls back to setupRememberedUserData when offline. autoLoginAttempts lives as long
 * as the instance, so repeated failures across execute calls eventually call forget.
 */
package com.dalrobex.startup

import com.dalrobex.base.common.IRememberMeService
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.translation.TranslationProvider
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject

class StartUpLoginFlowUseCase @Inject constructor(
    private val autoLoginUseCase: AutoLoginUseCase,
    private val connectivityUtil: ConnectivityUtil,
    private val rememberMeService: IRememberMeService,
    private val translationProvider: TranslationProvider
) {

    /**
     * Not reset on success. Trace with limit 1: first failure sees 0 and skips forget; second sees
     * 1 and calls forget, as does every later one.
     */
    private var autoLoginAttempts: Int = 0

    fun execute(): Completable =
        if (rememberMeService.isRemember) autoLoginSkywardsUser()
        else {
            // A former guest goes to autoLoginGuestUser even offline and lands in the offline
            // setup there. Only a user who is neither remembered nor a former guest gets the
            // offline error.
            if (rememberMeService.wasLoggedInAsGuest() || connectivityUtil.isNetworkAvailable()) autoLoginGuestUser()
            else showErrorAndRetry(OFFLINE_HEADLINE, OFFLINE_DESCRIPTION)
        }

    private fun autoLoginSkywardsUser(): Completable =
        if (connectivityUtil.isNetworkAvailable()) {
            // The error handler is attached before ignoreElement because
            // throwRightExceptionOrFinish returns a Single<String>. The guest path attaches it
            // after, so it needs its own ignoreElement.
            autoLoginUseCase.autoLoginSkywardsUser()
                .onErrorResumeNext { throwable ->
                    throwRightExceptionOrFinish(throwable, false)
                }.ignoreElement()
        } else {
            setupRememberedUserData()
        }

    private fun autoLoginGuestUser(): Completable =
        if (connectivityUtil.isNetworkAvailable()) {
            autoLoginUseCase.autoLoginGuestUser()
                .ignoreElement()
                .onErrorResumeNext { throwable ->
                    throwRightExceptionOrFinish(throwable, true).ignoreElement()
                }
        } else {
            setupRememberedUserData()
        }

    private fun setupRememberedUserData(): Completable = autoLoginUseCase.setupRememberedUserData()
        .onErrorResumeNext { handleSetupErrorFailure() }

    @Suppress("TooGenericExceptionCaught")
    private fun throwRightExceptionOrFinish(
        throwable: Throwable,
        isGuest: Boolean
    ): Single<String> {
        val message = throwable.message ?: EMPTY_STR
        return when {
            "APP_VERSION_ERROR".equals(message, true) -> Single.error(ForceUpgradeException(message))
            // IOException is treated as offline: the code falls back to the stored session, and
            // success emits an empty string only to satisfy the Single type.
            throwable is IOException -> setupRememberedUserData().toSingleDefault(EMPTY_STR)
            else -> {
                if (autoLoginAttempts >= AUTO_LOGIN_ATTEMPTS) rememberMeService.forget(isGuest)
                autoLoginAttempts++
                showErrorAndRetry(message = throwable.message).toSingleDefault(EMPTY_STR)
            }
        }
    }

    private fun handleSetupErrorFailure(): Completable {
        return showErrorAndRetry(message = "001.detail")
    }

    private fun showErrorAndRetry(title: String = EMPTY_STR, message: String?): Completable {
        val originalErrorMsg = message ?: EMPTY_STR
        // A message that is not a known translation key is replaced by "001.detail". For example,
        // a message "timeout" becomes "001.detail", while a known key passes through unchanged.
        val additionalErrorMsg = if (!translationProvider.containsKey(originalErrorMsg)) {
            "001.detail"
        } else {
            originalErrorMsg
        }

        // Returns an error Completable instead of throwing, so the failure reaches the subscriber
        // of execute through the Rx chain.
        return Completable.error(
            StartUpLoginGenericException(
                title = title,
                errorMessage = additionalErrorMsg,
            )
        )
    }

    companion object {
        private const val OFFLINE_HEADLINE = "common.offline_mode.web_view.title"
        private const val OFFLINE_DESCRIPTION = "common.offline_mode.web_view.description"
        private const val EMPTY_STR = ""
        private const val AUTO_LOGIN_ATTEMPTS = 1
    }
}
