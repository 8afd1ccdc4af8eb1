/*
 * Drives a consent bottom sheet. On creation it reads a ConsentType from saved state, puts that
 * type's translated texts into consentViewState as a Success and reports through ConsentUseCase
 * that the consent was shown. The view calls the button and link handlers with a type. Each
 * handler logs an analytics event and sends one-shot Events that the view reacts to, such as
 * dismissing the sheet or opening notification settings. Marketing opt-in is the only asynchronous
 * path: it subscribes on the io scheduler, observes on the main thread, and is held in a
 * CompositeDisposable that onCleared clears.
 */
package com.dalrobex.dialogs.bottomsheet.consent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.userinterface.state.State
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Analytics event names. NOTIFICATION and ICE share the turn-on and not-now pair, and PROMOTIONS
 * uses the two marketing names.
 */
private const val TURN_ON_EVENT = "push-onboarding-turn-on-notification"

private const val NOT_NOW_EVENT = "push-onboarding-not-now"

private const val MARKETING_SEND_OFFER_EVENT = "marketing-send-me-offers"

private const val MARKETING_NOT_NOW_EVENT = "marketing-not-now"

class ConsentViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val translationProvider: TranslationProvider,
    val consentUseCase: ConsentUseCase,
    val analyticsHelper: AnalyticsHelper,
    @Named("mainThreadScheduler") val mainThread: Scheduler,
    @Named("ioScheduler") val ioScheduler: Scheduler,
    val connectivityUtil: ConnectivityUtil,
) : ViewModel() {
    /**
     * Starts as Loading, but init sets it to Success synchronously, so a collector that starts
     * after construction sees the built model.
     */
    private val _consentViewState = MutableStateFlow<State<ConsentModel>>(State.Loading)
    val consentViewState = _consentViewState.asStateFlow()

    /**
     * Carries actions that should happen once, such as dismissing or navigating. The view gets
     * them through events, which only allows receiving.
     */
    private val _events = OneShotEvents<Event>()
    val events = _events.receiveOnly()

    /**
     * Holds the marketing opt-in subscription so onCleared can dispose it if the ViewModel is
     * cleared while the call is running.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        loadConsentView()
    }

    private fun loadConsentView() {
        // The !! requires the sheet to be opened with a ConsentType stored under the key
        // "ConsentType". If the key is absent, construction throws a NullPointerException.
        when (savedStateHandle.get<ConsentType>("ConsentType")!!) {
            ConsentType.NOTIFICATION -> {
                _consentViewState.value = State.Success(
                    ConsentModel(
                        title = translationProvider.getValueForTridionKey("notification.intermediate.screen.title"),
                        description = translationProvider.getValueForTridionKey("notification.intermediate.screen.description"),
                        information = translationProvider.getValueForTridionKey("notification.intermediate.screen.consentmessage"),
                        primaryButtonText = translationProvider.getValueForTridionKey("notification.intermediate.screen.button.turnon"),
                        secondaryButtonText = translationProvider.getValueForTridionKey("notification.intermediate.screen.button.notnow"),
                        offlineMessage = translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytripsOfflinemode_label")
                    )
                )
                // Reported after the state is set. This runs only from init, so it is reported
                // once per ViewModel instance.
                consentUseCase.notificationConsentShown()
            }

            ConsentType.PROMOTIONS -> {
                // For PROMOTIONS, information is the consent message and the privacy-policy text
                // joined by one space, and link holds a separate title text.
                val consentMessage = translationProvider.getValueForTridionKey("notification.intermediate.screen.consentmessage")
                val linkText = translationProvider.getValueForTridionKey("marketingconsent.promotionalswitch.privacypolicy")

                _consentViewState.value = State.Success(
                    ConsentModel(
                        title = translationProvider.getValueForTridionKey("marketingconsent.title"),
                        description = translationProvider.getValueForTridionKey("marketingconsent.subtitle"),
                        information = "$consentMessage $linkText",
                        link = translationProvider.getValueForTridionKey("mytrips.tripMeal.gdpr.privacyPolicy.title"),
                        primaryButtonText = translationProvider.getValueForTridionKey("marketingconsent.CTA1"),
                        secondaryButtonText = translationProvider.getValueForTridionKey("notification.intermediate.screen.button.notnow"),
                        offlineMessage = translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytripsOfflinemode_label")
                    )
                )
                consentUseCase.marketingConsentShown()
            }

            // ICE uses the same information and link layout as PROMOTIONS but the turn-on and
            // not-now button texts of NOTIFICATION.
            ConsentType.ICE -> {
                val consentMessage = translationProvider.getValueForTridionKey("notification.intermediate.screen.consentmessage")
                val linkText = translationProvider.getValueForTridionKey("marketingconsent.promotionalswitch.privacypolicy")

                _consentViewState.value = State.Success(
                    ConsentModel(
                        title = translationProvider.getValueForTridionKey("Notification Permission Needed"),
                        description = translationProvider.getValueForTridionKey("We need your permission to send notifications. Please enable them in the app settings."),
                        information = "$consentMessage $linkText",
                        link = translationProvider.getValueForTridionKey("mytrips.tripMeal.gdpr.privacyPolicy.title"),
                        primaryButtonText = translationProvider.getValueForTridionKey("notification.intermediate.screen.button.turnon"),
                        secondaryButtonText = translationProvider.getValueForTridionKey("notification.intermediate.screen.button.notnow"),
                        offlineMessage = translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytripsOfflinemode_label")
                    )
                )
                consentUseCase.iceNotificationConsentShown()
            }
        }
    }

    /**
     * Branches on the type the caller passes in, not on the type read from saved state.
     */
    fun onPrimaryButtonClickListener(type: ConsentType) {
        when (type) {
            ConsentType.NOTIFICATION, ConsentType.ICE -> {
                // The ?. skips sending when event returns null, and the settings event is still
                // sent.
                analyticsHelper.event(TURN_ON_EVENT)?.send()
                _events.send(Event.OpenNotificationSettingEvent)
            }

            ConsentType.PROMOTIONS -> {
                analyticsHelper.event(MARKETING_SEND_OFFER_EVENT)?.send()
                // When offline, no consent call is made and the sheet is not dismissed; the view
                // gets the offline event instead.
                if (!connectivityUtil.isNetworkAvailable())
                    _events.send(Event.ShowOfflineInfoPanelOrShakeEvent)
                else {
                    consentUseCase.allowMarketingNotification()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThread)
                        .subscribe({
                            // Dismisses only once the consent call finishes, so the sheet stays
                            // open until then.
                            _events.send(Event.DismissScreenEvent)
                        }, {
                            // A failure also dismisses and the error is dropped, so the sheet
                            // closes whether or not the consent was saved.
                            _events.send(Event.DismissScreenEvent)
                        }).also { compositeDisposable.add(it) }
                }
            }
        }
    }

    /**
     * Each type only logs its own not-now event and dismisses; no consent call is made here.
     */
    fun onSecondaryButtonClickListener(type: ConsentType) {
        when (type) {
            ConsentType.NOTIFICATION, ConsentType.ICE -> {
                analyticsHelper.event(NOT_NOW_EVENT)?.send()
                _events.send(Event.DismissScreenEvent)
            }

            ConsentType.PROMOTIONS -> {
                analyticsHelper.event(MARKETING_NOT_NOW_EVENT)?.send()
                _events.send(Event.DismissScreenEvent)
            }
        }
    }

    /**
     * NOTIFICATION builds no link in its model, so its clicks do nothing; PROMOTIONS and ICE ask
     * the view to open the link.
     */
    fun onLinkClicked(type: ConsentType) {
        when (type) {
            ConsentType.NOTIFICATION -> Unit
            ConsentType.PROMOTIONS, ConsentType.ICE -> _events.send(Event.OpenLinkEvent)
        }
    }

    override fun onCleared() {
        // Disposes any pending opt-in subscription, so its callbacks cannot send events after the
        // ViewModel is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }
}
