/*
 * Runs the app's top-level navigation screen. It decides which module to show (book flight, my
 * trips, skywards or home), sends the user elsewhere when a module needs a forced update, and
 * turns several inputs into one-shot Events and a StateFlow the view observes: publisher updates,
 * the start-up login result, force-update events and dynamic-feature install progress. The view
 * starts the flow with handleNavigationAndDeepLink or onInitView and registers and unregisters the
 * install listener itself. Rx subscriptions live in two CompositeDisposables: disconnect clears
 * one, and onCleared clears both and unregisters the listener. Force-update events come in through
 * coroutines in viewModelScope.
 */
package com.dalrobex.base.globalnavigation

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.common.DrawableProvider
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.events.EventsRepository
import com.dalrobex.base.globalnavigation.module.NavigationArgs
import com.dalrobex.base.globalnavigation.module.NavigationArgsRepository
import com.dalrobex.base.model.User
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.privacy.consent.ConsentManager
import com.dalrobex.base.publisher.ForceLogoutPublisher
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.base.repository.IProfileImageRepository
import com.dalrobex.base.repository.UserRepository
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.webview.Error
import com.dalrobex.book.DeepLinkInformation
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase
import com.dalrobex.ek.android.mmp_module.DeferredDeeplinkHandler
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities
import com.dalrobex.skywards.ui.landingpage.SkywardsTabIndexSelector
import com.dalrobex.startup.ForceUpdateUseCase
import com.dalrobex.startup.ForceUpgradeException
import com.dalrobex.startup.StartUpLoginFlowUseCase
import com.dalrobex.startup.StartUpLoginGenericException
import com.dalrobex.threatmetrix.ThreatMetrixHelper
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Built by injection. The two named schedulers let most Rx streams subscribe on the io scheduler
 * and deliver on the main-thread scheduler, so the Rx callbacks below send oneShotEvents on that
 * thread.
 */
class GlobalNavigationViewModel @Inject constructor(
    private val profileImageRepository: IProfileImageRepository,
    private val navigationArgsRepository: NavigationArgsRepository,
    private val userRepository: UserRepository,
    private val updatePublisher: UpdatePublisher,
    private val forceLogoutPublisher: ForceLogoutPublisher,
    @Named("mainThreadScheduler")
    private val uiScheduler: Scheduler,
    @Named("ioScheduler")
    private val subscribeScheduler: Scheduler,
    private val drawableProvider: DrawableProvider,
    private val pushNotificationUtilities: IPushNotificationUtilities,
    private val skywardsTabIndexSelector: SkywardsTabIndexSelector,
    private val configurationsRepository: ConfigurationsRepository,
    private val threatMetrixHelper: ThreatMetrixHelper,
    private val analyticFacade: AnalyticFacade,
    private val analyticsHelper: AnalyticsHelper,
    private val deepLinkRepository: DeepLinkRepository,
    private val eventsRepository: EventsRepository,
    private val consentUseCase: ConsentUseCase,
    private val startUpLoginFlowUseCase: StartUpLoginFlowUseCase,
    private val splitInstallManager: SplitInstallManager,
    private val translationProvider: TranslationProvider,
    private val regionalSettingsManager: RegionalSettingsManager,
    private val consentManager: ConsentManager,
    private val forceUpdateUseCase: ForceUpdateUseCase,
    private val deferredDeeplinkHandler: DeferredDeeplinkHandler
) : ViewModel() {

    /**
     * Kept apart from compositeDisposable so that disconnect, which clears only
     * compositeDisposable, leaves force-logout handling running; only onCleared clears this one.
     */
    private val forceLogoutDisposable = CompositeDisposable()

    /**
     * Last module given to openModule, reopened after a login update. It starts as Unknown, which
     * openModule treats as home.
     */
    private var lastOpenedModuleId: NavigationArgs = NavigationArgs.Unknown

    /**
     * Module asked for by the caller or by the latest click that was allowed. Unknown makes
     * onInitView fall back to the repository default.
     */
    private var navigationArgs: NavigationArgs = NavigationArgs.Unknown
    private val compositeDisposable = CompositeDisposable()
    
        /**
         * Download progress for a dynamic feature. Only the split-install listener writes it, and
         * the view reads it through state.
         */
        private val _state = MutableStateFlow(DynamicFeatureState())
    val state: StateFlow<DynamicFeatureState> = _state.asStateFlow()

    /**
     * Single-delivery commands for the view. events exposes only the receiving side.
     */
    private val oneShotEvents = OneShotEvents<Events>()
    val events = oneShotEvents.receiveOnly()

    init {
        // Maps each force-update use-case event to this class's own Events type; the when covers
        // all three use-case events, so it needs no else branch.
        viewModelScope.launch {
            forceUpdateUseCase.events.collect { event ->
                val handledEvent = when (event) {
                    is ForceUpdateUseCase.Events.ShowUpdateDialog -> Events.ShowUpgradeDialog(
                        errorMsg = event.errorMsg
                    )

                    is ForceUpdateUseCase.Events.LaunchGooglePlay -> Events.LaunchGooglePlay
                    is ForceUpdateUseCase.Events.LaunchHuaweiGallery -> Events.LaunchHuaweiGallery
                }
                oneShotEvents.send(handledEvent)
            }
        }

        // Runs the use case in its own coroutine, because the collect above suspends for as long
        // as that flow runs and would hold this call back.
        viewModelScope.launch {
            forceUpdateUseCase()
        }
    }

    /**
     * Turns split-install session updates into progress state and result events. Any status other
     * than DOWNLOADING, INSTALLED or FAILED is ignored.
     */
    private val listener = SplitInstallStateUpdatedListener { state ->
        when (state.status()) {
            SplitInstallSessionStatus.DOWNLOADING -> {
                val totalBytes = state.totalBytesToDownload()
                val progress = state.bytesDownloaded()
                // The division is done in Double so it does not truncate to zero before scaling.
                // Example: 2500000 of 10000000 bytes gives 0.25 * 100 = 25.0, truncated to 25, so
                // the message ends in " 25%".
                val percentage = (progress.toDouble() / totalBytes * 100).toInt()
                _state.update {
                    it.copy(
                        showProgress = true,
                        message = "${translationProvider.getValueForTridionKey(DYNAMIC_FEATURE_DOWNLOADING_PROGRESS_KEY)} $percentage%"
                    )
                }
            }
            // On success, hides progress and sends a result carrying OPEN. When the view passes
            // OPEN back to onActionClicked, it launches the feature.
            SplitInstallSessionStatus.INSTALLED -> {
                _state.update {
                    it.copy(
                        showProgress = false
                    )
                }
                val message = Events.DynamicFeatureResult(
                    message = translationProvider.getValueForTridionKey(DYNAMIC_FEATURE_DOWNLOADING_COMPLETE_KEY),
                    action = DynamicFeatureSnackbarAction.OPEN,
                    actionText = translationProvider.getValueForTridionKey(DYNAMIC_FEATURE_ACTION_OPEN_KEY)
                )
                oneShotEvents.send(message)
            }
            // On failure, hides progress and sends a result carrying CLOSE, which in
            // onActionClicked only hides the result.
            SplitInstallSessionStatus.FAILED -> {
                _state.update {
                    it.copy(
                        showProgress = false
                    )
                }
                val message = Events.DynamicFeatureResult(
                    message = translationProvider.getValueForTridionKey(DYNAMIC_FEATURE_DOWNLOAD_FAILED_KEY),
                    action = DynamicFeatureSnackbarAction.CLOSE,
                    actionText = translationProvider.getValueForTridionKey(DYNAMIC_FEATURE_ACTION_CLOSE_KEY)
                )
                oneShotEvents.send(message)
            }
        }
    }

    /**
     * Entry point for a launch with navigation arguments. Null is stored as Unknown so that
     * onInitView opens the default module.
     */
    fun handleNavigationAndDeepLink(navigationArgs: NavigationArgs?) {
        this.navigationArgs = navigationArgs ?: NavigationArgs.Unknown
        onInitView()
    }

    /**
     * Runs the start-up sequence in this order: force-logout subscription, start-up login, opening
     * the chosen module, an optional real-time events connection, the update subscription and a
     * drawer refresh. Then, only when the regional setting is shown, it sends at most one of the
     * consent or deferred-deep-link events. Each call adds new subscriptions.
     */
    fun onInitView() {
        registerForForceLogout()
        startAuthentication()

        val moduleToOpen =
            if (navigationArgs != NavigationArgs.Unknown) {
                navigationArgs
            }
            else {
                navigationArgsRepository.defaultNavigationArgs
            }

        tryOpenModule(moduleToOpen!!)
        if (configurationsRepository.isRealTimeUpdatesEnabled) connectToEventsRepository()
        refreshFragmentOnUpdates()
        updateDrawerUserInfo()
        
        // Consent comes first: while consent is required, the deferred deep link is not launched
        // here. The update subscription launches it later, when CONSENT_BANNER_DISMISSED arrives.
        if (regionalSettingsManager.isRegionalSettingShown()) {
            if (consentManager.isConsentRequired()) {
                oneShotEvents.send(Events.ShowOneTrustConsent)
            } else if (deferredDeeplinkHandler.hasSavedDeferredDeeplink()) {
                oneShotEvents.send(Events.LaunchDeferredDeeplink)
            }
        }
    }

    fun registerSplitInstallStateUpdatedListener() {
        // The listener is registered whether or not the sessionStates task has completed.
        splitInstallManager.registerListener(listener)
    }

    /**
     * Counterpart of registerSplitInstallStateUpdatedListener. onCleared also unregisters this
     * same listener.
     */
    fun unRegisterSplitInstallStateUpdatedListener() {
        splitInstallManager.unregisterListener(listener)
    }

    /**
     * onErrorComplete turns a failed connection into normal completion, so errors never reach a
     * callback. The subscription sits in compositeDisposable, so disconnect cancels it.
     */
    private fun connectToEventsRepository() {
        compositeDisposable.add(
            eventsRepository.connect()
                .onErrorComplete()
                .subscribe()
        )
    }

    /**
     * Only the value "forceLogout" sends LogoutUser; any other string is ignored. An error is
     * logged and, as Rx error signals are terminal, ends this subscription.
     */
    private fun registerForForceLogout() {
        val forceLogout: Flowable<String> = forceLogoutPublisher.updates
            .subscribeOn(subscribeScheduler)
            .observeOn(uiScheduler)
        forceLogoutDisposable.add(forceLogout.subscribe(
            {
                val type = it
                if (type == "forceLogout") {
                    oneShotEvents.send(Events.LogoutUser)
                }
            },
            { throwable ->
                Timber.e("Error in force logout publisher %s", throwable.message)
            }
        ))
    }

    /**
     * Reacts to three update strings. A login update triggers notification consent, refreshes the
     * drawer and reopens the last module. A language change re-initialises consent and then asks
     * the view to recreate itself. A consent-banner dismissal launches a saved deferred deep link.
     * Any other value does nothing.
     */
    private fun refreshFragmentOnUpdates() {
        // There is only observeOn here, so, unlike the force-logout stream, the subscription is
        // made on the calling thread.
        val updateUIEventsFlowable = updatePublisher.updates.observeOn(uiScheduler)
        compositeDisposable.add(updateUIEventsFlowable.subscribe(
            {
                if (it == "SKYWARDS_USER_LOGGED_IN") {
                    consentUseCase.notificationConsentEnableTrigger()
                    updateDrawerUserInfo()
                    updateViewAfterSuccessfulLogin()
                }
                if (it == "APP_LANGUAGE_CHANGED") {
                    consentManager.initialize {
                        oneShotEvents.send(Events.RecreateView)
                    }
                }
                if (it == "CONSENT_BANNER_DISMISSED" && deferredDeeplinkHandler.hasSavedDeferredDeeplink()) {
                    oneShotEvents.send(Events.LaunchDeferredDeeplink)
                }
            },
            { throwable -> Timber.e("Error in update provider %s", throwable.message) }
        ))
    }

    fun disconnect() {
        // Uses the same flag that onInitView checks before connecting, so the events repository is
        // disconnected only when it was connected.
        if (configurationsRepository.isRealTimeUpdatesEnabled) {
            eventsRepository.disconnect()
        }
        // clear() cancels the current subscriptions but keeps this CompositeDisposable usable, so
        // subscriptions made by a later onInitView still run.
        compositeDisposable.clear()
    }

    /**
     * If instanceIdentifier is null, nothing opens and there is no fallback. A module that needs a
     * forced update falls back to the first module that can open.
     */
    private fun tryOpenModule(moduleToOpen: NavigationArgs) {
        moduleToOpen.instanceIdentifier?.let { identifier ->
            if (isModulePossibleToOpen(identifier)) {
                openModule(moduleToOpen, false)
            } else {
                openFirstAvailableModule()
            }
        }
    }

    /**
     * Stores the module as last opened before dispatching, so a later login reopens it. MyTrips,
     * Skywards and the default branch log a push-related analytics event. Skywards sets the tab
     * index before the show event, and any other args, Unknown included, show home.
     */
    private fun openModule(module: NavigationArgs, forceReplace: Boolean) {
        lastOpenedModuleId = module

        if (userRepository.isUserLoggedIn) {
            consentUseCase.refreshMarketingNotificationSettingsData()
        }
        when (module) {
            is NavigationArgs.BookFlight -> {
                // Destructuring takes the first component of the BookFlight args, which is passed
                // on as the screen's extra data.
                val (extraDataMap) = module
                oneShotEvents.send(Events.ShowBookFlight(extraDataMap, forceReplace))
            }
            NavigationArgs.MyTrips -> {
                analyticFacade.trackPushRelatedEvent("my-trips-tab-accessed")
                oneShotEvents.send(Events.ShowMyTrips(forceReplace))
            }
            is NavigationArgs.Skywards -> {
                val (tab) = module
                analyticFacade.trackPushRelatedEvent("skywards-tab-accessed")
                setSkywardsSelectedTab(tab)
                oneShotEvents.send(Events.ShowSkywards(forceReplace))
            }
            else -> {
                analyticFacade.trackPushRelatedEvent("home-tab-accessed")
                oneShotEvents.send(Events.ShowHome(forceReplace))
            }
        }
    }

    /**
     * Walks the identifiers in repository order and opens the first one that needs no forced
     * update. The return leaves this whole method from inside forEach, because the lambda is
     * inlined. An empty list, or no usable module, sends the view to the update-app screen.
     */
    private fun openFirstAvailableModule() {
        val navigationIdentifiers = navigationArgsRepository.navigationItemsIdentifiers
        navigationIdentifiers.forEach { identifier ->
            if (isModulePossibleToOpen(identifier!!)) {
                val navigationArgs: NavigationArgs = NavigationArgs.fromIdentifier(identifier)
                openModule(navigationArgs, false)
                return
            }
        }
        oneShotEvents.send(Events.GoToUpdateAppScreen)
    }

    /**
     * A module can open exactly when the repository requires no forced update for its identifier.
     */
    private fun isModulePossibleToOpen(moduleToOpen: String): Boolean {
        return !navigationArgsRepository.isNavigationForceUpdateRequired(moduleToOpen)
    }

    /**
     * Enables notification consent and fires its trigger only while it is disabled, so a click
     * made after consent is on does not trigger it again.
     */
    private fun enableNotificationConsentIfRequired() {
        if (consentUseCase.isNotificationConsentEnabled().not()) {
            consentUseCase.notificationConsentEnable()
            consentUseCase.notificationConsentEnableTrigger()
        }
    }

    private fun showMarketingConsentIfRequired() {
        if (consentUseCase.canShowMarketingConsent() && userRepository.isUserLoggedIn) {
            oneShotEvents.send(Events.ShowMarketingConsent)
        }
    }

    private fun showNotificationConsentIfRequired() {
        if (consentUseCase.canShowNotificationsConsent()) {
            oneShotEvents.send(Events.ShowNotificationConsent)
        }
    }

    /**
     * A plain click never forces replacement of the current screen.
     */
    fun onModuleClicked(navigationArgs: NavigationArgs) {
        onModuleClicked(navigationArgs, false)
    }

    /**
     * A blocked module shows the update dialog with the repository's message id and leaves
     * navigationArgs as it was. Otherwise the notification prompt check runs before consent is
     * enabled, so it sees the earlier state, and the marketing prompt follows the module opening.
     */
    fun onModuleClicked(navigationArgs: NavigationArgs, forceUpdateData: Boolean) {
        val moduleToOpen: String? = navigationArgs.instanceIdentifier
        if (navigationArgsRepository.isNavigationForceUpdateRequired(moduleToOpen)) {
            val alertMessageTextId = navigationArgsRepository.getForceUpdateNavigationIdentifier(moduleToOpen)
            oneShotEvents.send(Events.ShowModuleUpdateDialog(alertMessageTextId!!))
        } else {
            this.navigationArgs = navigationArgs
            showNotificationConsentIfRequired()
            enableNotificationConsentIfRequired()
            openModule(navigationArgs, forceUpdateData)
            showMarketingConsentIfRequired()
        }
    }

    /**
     * Opens the native baggage screen when the flag is on, otherwise a web view with a fixed key.
     */
    fun onBaggageTrackerClicked() {
        if (configurationsRepository.isLMDEnabled) {
            oneShotEvents.send(Events.OpenLMD)
        } else {
            oneShotEvents.send(
                Events.OpenWebViewActivity("baggage-tracker")
            )
        }
    }

    /**
     * Each web-view menu action sends only a fixed key in OpenWebViewActivity; the receiver
     * decides what that key opens.
     */
    fun onTravelAdviceClicked() {
        oneShotEvents.send(
            Events.OpenWebViewActivity("travelAdvice")
        )
    }

    fun onFaqClicked() {
        oneShotEvents.send(
            Events.OpenWebViewActivity("faq")
        )
    }

    fun onContactUsClicked() {
        oneShotEvents.send(
            Events.OpenWebViewActivity("contact-us")
        )
    }

    fun onSendFeedbackClicked() {
        oneShotEvents.send(Events.OpenWebViewActivity("feedback"))
    }

    fun onAboutClicked() {
        oneShotEvents.send(
            Events.OpenWebViewActivity("about")
        )
    }

    fun onFlightStatusClicked() {
        oneShotEvents.send(
            Events.OnFlightStatusClicked
        )
    }

    fun onLegalClicked() {
        oneShotEvents.send(Events.OnLegalClicked)
    }

    fun onRulesAndNoticesClicked() {
        oneShotEvents.send(Events.OpenWebViewActivity("rules-and-notices"))
    }

    fun onSettingsClicked() {
        oneShotEvents.send(Events.OnSettingsClicked)
    }

    fun onDebugMenuClicked() {
        oneShotEvents.send(Events.OnDebugMenuClicked)
    }

    fun onWayFinderClicked() {
        oneShotEvents.send(
            Events.ShowWayFinderAirportSelection
        )
    }

    /**
     * The tier background is sent whenever an account tier exists, whatever the login state.
     * Logged-in users get their details and a profile-image fetch, guests get guest info.
     */
    fun updateDrawerUserInfo() {
        val accountTierNameByCode = userRepository.accountTier
        if (accountTierNameByCode != null) {
            val accountTierMenuBackground =
                drawableProvider.getAccountTierMenuBackground(accountTierNameByCode)
            oneShotEvents.send(Events.SetDrawerBackgroundFromUserTier(accountTierMenuBackground))
        }
        if (userRepository.isUserLoggedIn) {
            val loggedInUser = userRepository.loggedInUser
            oneShotEvents.send(Events.ShowLoggedInUserInfoOnDrawer(loggedInUser))
            fetchProfileImage()
        } else {
            oneShotEvents.send(Events.ShowGuestInfoOnDrawer)
        }
    }

    /**
     * Picks the tab from the first path segment, ignoring case: "miles" or "MILES" gives 0, any
     * other segment such as "tiers" gives 1. A URI with no path leaves the current index
     * unchanged.
     */
    fun setSkywardsSelectedTab(deepLinkUri: Uri) {
        val pathSegments = deepLinkUri.pathSegments
        if (pathSegments.isNotEmpty()) {
            val tabIndex =
                if (pathSegments[0].equals(
                        DEEP_LINK_PATH_SKYWARD_MILES,
                        ignoreCase = true
                    )
                ) 0 else 1
            skywardsTabIndexSelector.tabIndex = tabIndex
        }
    }

    /**
     * Used by openModule with the tab held in the Skywards args.
     */
    private fun setSkywardsSelectedTab(tab: Int) {
        skywardsTabIndexSelector.tabIndex = tab
    }

    /**
     * Only deep links with at least one path segment open; a URI with no path is ignored.
     */
    fun openIce(deepLinkUri: Uri) {
        val pathSegments = deepLinkUri.pathSegments
        if (pathSegments.isNotEmpty()) {
            oneShotEvents.send(Events.OpenIceNative(deepLinkUri))
        }
    }

    /**
     * Routes to a new Skywards instance through the normal click path, so the force-update check
     * and the consent steps apply.
     */
    fun onInvalidToken() {
        onModuleClicked(NavigationArgs.Skywards.newInstance())
    }

    /**
     * Fetches on the io scheduler and delivers on the main one. A response without bytes sends
     * nothing, and an error logs and sends the default photo. The subscription is in
     * compositeDisposable, so disconnect cancels a fetch still in progress.
     */
    private fun fetchProfileImage() {
        compositeDisposable.add(
            profileImageRepository.getProfileImage()
                .subscribeOn(subscribeScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    {
                        val photoData = it.bytes
                        if (photoData != null) {
                            oneShotEvents.send(Events.UpdateProfilePhoto(photoData))
                        }
                    },
                    {
                        Timber.e(it, "Error getting the profile image ")
                        oneShotEvents.send(Events.ShowDefaultProfilePhoto)
                    }
                )
        )
    }

    fun registerDevice() {
        pushNotificationUtilities.registerDevice()
    }

    fun initializeThreatMetrix() {
        threatMetrixHelper.initTMX()
        threatMetrixHelper.initiateNewProfile()
    }

    fun onEmiratesHolidayClicked() {
        // The safe call sends the event only when the helper returns one for this id.
        analyticsHelper.event(EMIRATES_HOLIDAY_CTA_EVENT_ID)?.send()
    }

    private fun updateViewAfterSuccessfulLogin() {
        // Reopens the last module, forcing replacement for every module except BookFlight.
        // Example: MyTrips reopens with forceReplace true, BookFlight with false.
        openModule(lastOpenedModuleId, lastOpenedModuleId !is NavigationArgs.BookFlight)
    }

    /**
     * Deep-link info and errors are only stored in the repository; nothing is sent to the view
     * from here.
     */
    fun onDeepLinkInformationAvailable(info: DeepLinkInformation) {
        deepLinkRepository.addInfo(info)
    }

    fun onErrorInfoAvailable(error: Error) {
        deepLinkRepository.addError(errorInfo = error)
    }

    fun onActionClicked(action: DynamicFeatureSnackbarAction) {
        when (action) {
            // Sends the launch before the hide, so the view gets the launch request first.
            DynamicFeatureSnackbarAction.OPEN -> {
                oneShotEvents.send(Events.LaunchDynamicFeature)
                oneShotEvents.send(Events.HideDynamicFeatureResult)
            }
            DynamicFeatureSnackbarAction.CLOSE -> {
                oneShotEvents.send(Events.HideDynamicFeatureResult)
            }
        }
    }

    /**
     * On completion, publishes REFRESH_HOME through the update publisher. A ForceUpgradeException
     * with a message shows the upgrade dialog, a StartUpLoginGenericException is logged as an
     * error, and every error is first logged at verbose level. The empty error consumer in
     * subscribe stops the error from going to RxJava's global error handler.
     */
    private fun startAuthentication() {
        compositeDisposable.add(
            startUpLoginFlowUseCase.execute()
                .subscribeOn(subscribeScheduler)
                .observeOn(uiScheduler)
                .doOnComplete {
                    updatePublisher.update("REFRESH_HOME")
                }.doOnError {
                    Timber.v(it, "Error on login on startup")
                    when(it){
                        is ForceUpgradeException -> {
                            val errorMsg = it.message
                            if (errorMsg != null) {
                                oneShotEvents.send(Events.ShowUpgradeDialog(errorMsg))
                            }
                        }
                        is StartUpLoginGenericException -> {
                            Timber.e(it)
                        }
                    }
                }.subscribe({}, {})
        )
    }

    /**
     * Ends everything this class started: both subscription containers and the install listener.
     */
    override fun onCleared() {
        super.onCleared()
        forceLogoutDisposable.clear()
        compositeDisposable.clear()
        splitInstallManager.unregisterListener(listener)
    }

    fun showForceUpdate() {
        // The resulting use-case events reach the view through the collector started in init.
        forceUpdateUseCase.showForceUpdate()
    }

    /**
     * Called when the user clicks Force Update; delegates to [ForceUpdateUseCase.launchForceUpdate].
     */
    fun onForceUpdateClicked() {
        forceUpdateUseCase.launchForceUpdate()
    }
    

    /**
     * The defaults hide the progress indicator. The listener replaces the whole state through copy
     * inside update.
     */
    data class DynamicFeatureState(
        val showProgress: Boolean = false,
        val message: String = ""
    )

    /**
     * Every command the view can receive. Data classes carry a payload, and objects are signals
     * without one.
     */
    sealed interface Events {
        data class ShowBookFlight(
            val extraData: Map<String, String?>?,
            val forceReplace: Boolean
        ) : Events

        data class ShowMyTrips(val forceReplace: Boolean) : Events
        object LogoutUser : Events
        object OnDebugMenuClicked : Events
        data class ShowSkywards(val forceReplace: Boolean) : Events
        data class ShowHome(val forceReplace: Boolean) : Events
        object ShowGuestInfoOnDrawer : Events
        data class ShowLoggedInUserInfoOnDrawer(val user: User) : Events
        /**
         * Resource id as returned by the drawable provider for the user's account tier.
         */
        data class SetDrawerBackgroundFromUserTier(@DrawableRes val backgroundImageId: Int) : Events
        data class UpdateProfilePhoto(val photoData: ByteArray) : Events
        object ShowDefaultProfilePhoto : Events
        data class OpenIceNative(val deepLinkUri: Uri) : Events
        data class ShowModuleUpdateDialog(val dialogMessage: String) : Events
        object GoToUpdateAppScreen : Events
        data class ShowUpgradeDialog(val errorMsg: String) : Events
        data class OpenWebViewActivity(val webViewOptionsKey: String) : Events
        object ShowWayFinderAirportSelection : Events
        object ShowMarketingConsent : Events
        object ShowNotificationConsent : Events
        object ShowOneTrustConsent : Events
        object OnSettingsClicked : Events
        object OnFlightStatusClicked : Events
        object OnLegalClicked : Events
        /**
         * Any OpenLMD counts as equal to this one, the hash code is a fixed constant so it agrees
         * with that equality, and toString returns the plain name.
         */
        object OpenLMD : Events {
            override fun equals(other: Any?): Boolean {
                return other is OpenLMD
            }

            override fun hashCode(): Int {
                return 808202574
            }

            override fun toString(): String {
                return "OpenLMD"
            }

        }
        object RecreateView : Events
        /**
         * Carries translated text and the action the view passes back to onActionClicked.
         */
        data class DynamicFeatureResult(
            val message: String,
            val action: DynamicFeatureSnackbarAction,
            val actionText: String,
        ) : Events

        object HideDynamicFeatureResult : Events
        object LaunchGooglePlay : Events
        object LaunchHuaweiGallery : Events
        object LaunchDeferredDeeplink : Events
        object LaunchDynamicFeature : Events
        
    }

    companion object {
        /**
         * Compared without case against the first path segment of a Skywards deep link.
         */
        private const val DEEP_LINK_PATH_SKYWARD_MILES = "miles"
        /**
         * These keys are looked up through translationProvider for the dynamic-feature messages
         * and snackbar actions.
         */
        private const val DYNAMIC_FEATURE_DOWNLOADING_PROGRESS_KEY = "dynamicfeature.downloading.progress_text"
        private const val DYNAMIC_FEATURE_DOWNLOADING_COMPLETE_KEY = "dynamicfeature.downloading.complete_text"
        private const val DYNAMIC_FEATURE_ACTION_OPEN_KEY = "dynamicfeature.downloading.action.open"
        private const val DYNAMIC_FEATURE_DOWNLOAD_FAILED_KEY = "dynamicfeature.downloading.failed_text"
        private const val DYNAMIC_FEATURE_ACTION_CLOSE_KEY = "dynamicfeature.downloading.action.close"
        /**
         * Analytics event id used by onEmiratesHolidayClicked.
         */
        private const val EMIRATES_HOLIDAY_CTA_EVENT_ID = "more-menu-emirates-holidays"
    }
}
