/*
 * Backs the onboarding screen. It builds an OnboardingState with three translated pages and
 * call-to-action labels, exposes it as a read-only StateFlow, and turns button taps into one-shot
 * events. Reachability is read when the state is built and read again on each reachabilityStatus
 * emission; that refresh rewrites only the primary button and the Wi-Fi flag. onButtonClick picks
 * the next step from the Thales flag in GlobalAppConfig plus the camera-permission and Wi-Fi
 * values the caller passes in.
 */
package com.dalrobex.ice.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.repository.ReachabilityRepository
import com.dalrobex.ice.state.thales.OnboardingState
import com.dalrobex.ice.state.thales.OnboardingState.Page
import com.dalrobex.network.services.config.GlobalAppConfig

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class OnboardingViewModel @Inject constructor(
    private val translationProvider: TranslationProvider,
    private val reachabilityRepository: ReachabilityRepository,
    private val globalAppConfig: GlobalAppConfig
) : ViewModel() {

    /**
     * These are the navigation outcomes for the screen. onButtonClick fills ShowPairScreen's
     * showQrScanner from isThalesAvailable.
     */
    sealed class Event {
        data class ShowPairScreen(val showQrScanner: Boolean) : Event()
        data object OnContinue : Event()
        data object RequestCameraPermission: Event()
    }

    private val _event = OneShotEvents<Event>()
    /**
     * Callers get only the receive side, so events can be sent only from inside this class.
     */
    val event: OneShotEventsReceive<Event> = _event.receiveOnly()

    /**
     * Reachability is read once here. The init collector keeps primaryCtaButton and isOnAirWifiConnected
     * current after that. Pages appear in list order.
     */
    private val _state: MutableStateFlow<OnboardingState> = MutableStateFlow(
        OnboardingState(
            primaryCtaButton = getPrimaryCta(),
            continueToIceButton = translationProvider.getValueForTridionKey("ice.splash.cta.continue"),
            pages = listOf(
                Page(
                    title = translationProvider.getValueForTridionKey("ice.splash.welcome.title"),
                    subtitle = listOf(
                        OnboardingState.Subtitle.Text(
                            string = translationProvider.getValueForTridionKey(
                                "ice.splash.welcome.subtitle"
                            )
                        )
                    ),
                    imageId = com.dalrobex.ice.R.drawable.welcome_to_ice
                ),
                Page(
                    title = translationProvider.getValueForTridionKey("ice.splash.playlist.title"),
                    subtitle = listOf(
                        OnboardingState.Subtitle.Text(translationProvider.getValueForTridionKey("ice.splash.playlist.subtitle")),
                        OnboardingState.Subtitle.Text(" "),
                        OnboardingState.Subtitle.Icon(
                            id = "favorite_icon",
                            icon = com.dalrobex.ice.R.drawable.ic_favorite_outline
                        ),
                        OnboardingState.Subtitle.Text(" "),
                        OnboardingState.Subtitle.Text(
                            string = translationProvider.getValueForTridionKey(
                                "PlaylistEmpty.icon"
                            )
                        )
                    ),
                    imageId = com.dalrobex.ice.R.drawable.create_playlist
                ),
                Page(
                    title = translationProvider.getValueForTridionKey("ice.splash.sync.title"),
                    subtitle = listOf(OnboardingState.Subtitle.Text(translationProvider.getValueForTridionKey("ice.splash.sync.subtitle"))),
                    imageId = com.dalrobex.ice.R.drawable.sync_screen
                )
            ),
            isOnAirWifiConnected = reachabilityRepository.isOnAirWifiConnected()
        )
    )
    val state = _state.asStateFlow()

    /**
     * Picks the primary button from a fresh reachability read. On-air Wi-Fi gives the sync action;
     * otherwise it gives the continue action, which uses the same text key as continueToIceButton.
     * It is called while _state is being built, so it may use only constructor parameters.
     */
    private fun getPrimaryCta(): OnboardingState.PrimaryButton {
        val isOnAirWifiConnected = reachabilityRepository.isOnAirWifiConnected()

        return if (isOnAirWifiConnected) {
            OnboardingState.PrimaryButton.ActionOnAirSyncScreen(
                text = translationProvider.getValueForTridionKey("ice.splash.cta.sync")
            )
        } else {
            OnboardingState.PrimaryButton.ActionOnGroundContinueToIce(
                text = translationProvider.getValueForTridionKey("ice.splash.cta.continue")
            )
        }
    }

    /**
     * This block comes after _state because initializers and init blocks run in source order, so
     * _state already exists when the collector starts.
     */
    init {
        viewModelScope.launch {
            // The emitted status itself is ignored. Each emission only triggers fresh
            // isOnAirWifiConnected reads, one inside getPrimaryCta and one for the flag.
            reachabilityRepository.reachabilityStatus().collectLatest {
                // copy keeps the pages and continueToIceButton as they are.
                _state.value = _state.value.copy(
                    primaryCtaButton = getPrimaryCta(),
                    isOnAirWifiConnected = reachabilityRepository.isOnAirWifiConnected()
                )
            }
        }
    }

    /**
     * Turns the show-onboarding setting in GlobalAppConfig off; nothing in this class turns it
     * back on.
     */
    fun onOnboardingShown() {
        globalAppConfig.setShowIceOnboarding(false)
    }

    /**
     * Uses the caller's isOnAirWifiConnected, not a repository read.
     */
    fun onButtonClick(hasCameraPermission: Boolean, isOnAirWifiConnected: Boolean) {
        val isThalesAvailable = globalAppConfig.isThalesAvailable()

        // Branches are tried in order. With Thales available and Wi-Fi on, missing camera
        // permission gives RequestCameraPermission and granted permission gives
        // ShowPairScreen(true). Thales unavailable with Wi-Fi on gives ShowPairScreen(false). Any
        // case with Wi-Fi off falls through to OnContinue, even with Thales available and
        // permission granted.
        when {
            isThalesAvailable && isOnAirWifiConnected && !hasCameraPermission -> _event.send(Event.RequestCameraPermission)
            isThalesAvailable && isOnAirWifiConnected && hasCameraPermission -> _event.send(Event.ShowPairScreen(isThalesAvailable))
            !isThalesAvailable && isOnAirWifiConnected -> _event.send(Event.ShowPairScreen(isThalesAvailable))
            else -> _event.send(Event.OnContinue)
        }
    }

}
