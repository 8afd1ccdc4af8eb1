/*
 * Backs the registration success screen. The initial state takes the title, message and button
 * text from translated keys, while the name and the detail value arrive later through
 * onUpdateState. The detail value feeds the analytics params, so onUpdateState has to run before
 * logScreenAndSignupEvents, or the events carry an empty detail. The isSignUpEventLogged flag in
 * the state keeps the form-completed and registration events from being sent more than once per
 * view model.
 */
package com.dalrobex.presentation.registerskywards.presentation

import androidx.lifecycle.ViewModel
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.translation.TranslationProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class JoinSkywardsSuccessViewModel @Inject constructor(
    translationProvider: TranslationProvider,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    /**
     * The texts are looked up once, at construction. fullName and detailParam start as empty
     * strings and isSignUpEventLogged starts false.
     */
    private var _state =
        MutableStateFlow(
            JoinSkywardsSuccessState(
                title = translationProvider.getValueForTridionKey(TRIDION_KEY_REGISTRATION_WELCOME),
                fullName = "",
                detailParam = "",
                isSignUpEventLogged = false,
                message = translationProvider.getValueForTridionKey(
                    TRIDION_KEY_REGISTRATION_WELCOME_SUBTITLE,
                ),
                buttonText = translationProvider.getValueForTridionKey(
                    TRIDION_KEY_REGISTRATION_WELCOME_MY_ACC,
                ),
            ),
        )

    val state: StateFlow<JoinSkywardsSuccessState> = _state.asStateFlow()

    fun onUpdateState(fullName: String, detailParam: String) {
        _state.update {
            it.copy(fullName = fullName, detailParam = detailParam)
        }
    }

    /**
     * If event returns null, no login event is sent.
     */
    fun logLoginClickEvent() {
        analyticsHelper.event(SKYWARDS_SUCCESS_LOGIN_EVENT)
            ?.send()
    }

    /**
     * The first call sends both events with the current detailParam. The flag is then set to true
     * even if event returned null, so every later call sends nothing.
     */
    private fun logSignUpAndCompleteEventsOnlyOnce() {
        if (!_state.value.isSignUpEventLogged) {
            // The two events carry the same detail value under different keys: form_details here
            // and detail below.
            analyticsHelper.event(JOIN_NOW_EVENT_FORM_COMPLETED)
                ?.param(FORM_INTERACTION_FORM_DETAIL_PARAM to _state.value.detailParam)
                ?.send()
            analyticsHelper.event(REGISTRATION_SUCCESS_EVENT_ID)
                ?.param(JOIN_NOW_EVENT_DETAIL_PARAM to _state.value.detailParam)
                ?.send()
        }
        _state.update {
            it.copy(isSignUpEventLogged = true)
        }
    }

    private fun logScreenEvent() {
        analyticsHelper.screenId(
            id = SCREEN_NAME_ID,
        )?.send()
    }

    /**
     * The screen event is sent on every call, but the sign-up events only on the first.
     */
    fun logScreenAndSignupEvents() {
        logScreenEvent()
        logSignUpAndCompleteEventsOnlyOnce()
    }

    companion object {
        const val SKYWARDS_SUCCESS_LOGIN_EVENT = "skywards-login"
        const val SCREEN_NAME_ID = "join-skywards-successful"
        const val REGISTRATION_SUCCESS_EVENT_ID = "registration-successful"
        const val JOIN_NOW_EVENT_FORM_COMPLETED = "skywards-join-now-form-completed"
        const val JOIN_NOW_EVENT_DETAIL_PARAM = "detail"
        const val FORM_INTERACTION_FORM_DETAIL_PARAM = "form_details"
        private const val TRIDION_KEY_REGISTRATION_WELCOME = "skywards.registration.welcome.title"
        private const val TRIDION_KEY_REGISTRATION_WELCOME_MY_ACC =
            "skywards.registration.welcome.myAccount"
        private const val TRIDION_KEY_REGISTRATION_WELCOME_SUBTITLE =
            "skywards.registration.welcome.subtitle"
    }
}
