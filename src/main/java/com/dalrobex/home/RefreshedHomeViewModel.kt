/*
 * Builds the home screen's state as one StateFlow of HomeUiState and sends one-shot UI events
 * through oneShotEvents. Separate loaders fill separate sections: home content comes from
 * repository flows, featured fares from an awaited Rx call, and experiences, fleet features and
 * the unseen notification count from Rx subscriptions. Each loader copies _state.value and
 * replaces only its own field, so the loaders can finish in any order. The init block starts the
 * loads and listens for publisher update strings that start them again. Rx subscriptions are held
 * in compositeDisposable, and the news flash job is cancelled in onCleared.
 */
package com.dalrobex.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.analytics.Attribute
import com.dalrobex.base.analytics.pnr
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.model.CallToAction
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.featuredfares.data.FeaturedFareUseCase
import com.dalrobex.featuredfares.model.Airport
import com.dalrobex.featuredfares.model.FeaturedFareSection
import com.dalrobex.home.model.Banner
import com.dalrobex.home.model.Experience
import com.dalrobex.home.model.ExperienceSection
import com.dalrobex.home.model.FleetInformation
import com.dalrobex.home.model.FlightInfo
import com.dalrobex.home.model.Guest
import com.dalrobex.home.model.NewsUpdate
import com.dalrobex.home.model.ProductInfo
import com.dalrobex.home.model.ProductInfoCard
import com.dalrobex.home.model.RefreshedHome
import com.dalrobex.home.model.StatusCode
import com.dalrobex.home.model.TripInfo
import com.dalrobex.home.model.User
import com.dalrobex.home.showNewsFlash as cycleNewsFlash
import com.dalrobex.home.repository.RefreshedHomeRepository
import com.dalrobex.home.usecases.FleetInformationUseCase
import com.dalrobex.home.usecases.NewsUpdatesUseCase
import com.dalrobex.home.usecases.usecases.RefreshedExperienceUseCase
import com.dalrobex.internal.data.notificationdb.NotificationRepository
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.session.ISessionHandler
import com.dalrobex.network.support.dataprovider.Result
import com.dalrobex.userinterface.compose.models.Analytics
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

/**
 * The mainThread and ioThread Rx schedulers are paired with subscribeOn and observeOn in every Rx
 * chain here, and ioDispatcher is used only for coroutine launches.
 */
class RefreshedHomeViewModel @Inject constructor(
    private val refreshedHomeRepository: RefreshedHomeRepository,
    private val connectivityUtil: ConnectivityUtil,
    private val newsUpdatesUseCase: NewsUpdatesUseCase,
    private val featuredFareUseCase: FeaturedFareUseCase,
    private val experienceNativeUseCase: RefreshedExperienceUseCase,
    private val fleetInformationUseCase: FleetInformationUseCase,
    private val notificationRepository: NotificationRepository,
    private val updatePublisher: UpdatePublisher,
    private val configurationsRepository: ConfigurationsRepository,
    private val globalAppConfig: GlobalAppConfig,
    private val analyticFacade: AnalyticFacade,
    private val analyticsHelper: AnalyticsHelper,
    private val devFeatureToggleManager: DevFeatureToggleManager,
    private val translationProvider: TranslationProvider,
    @param:Named("mainThreadScheduler") private val mainThread: Scheduler,
    @param:Named("ioScheduler") private val ioThread: Scheduler,
    @param:Named("ioDispatcher") private val ioDispatcher: CoroutineDispatcher,
    private val sessionHandler: ISessionHandler
) : ViewModel() {

    /**
     * First holds the news fetch job, then showNewsFlash replaces it with the cycling job. It is
     * cancelled before a new fetch, on close click and in onCleared.
     */
    private var newsUpdateJob: Job? = null
    /**
     * Every Rx subscription made in this class is added here, so onCleared can end all of them at
     * once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Send side of the event channel; events is its receive-only view, returned by getEvents.
     */
    internal val oneShotEvents = OneShotEvents<Event>()
    private val events = oneShotEvents.receiveOnly()

    /**
     * Joins the title and short description with one space, so "A" and "B" become "A B", and uses
     * the disclaimer key as the description. It is called at construction and again on each
     * successful home update, so the text follows the current translations.
     */
    private fun getFairTrade(): FairTrade {
        val title = translationProvider.getValueForTridionKey("nzfairtrade.title")
        val description = translationProvider.getValueForTridionKey("nzfairtrade.shortdescription")
        return FairTrade(
            "$title $description",
            translationProvider.getValueForTridionKey("home.disclaimer.nzfairtrade")
        )
    }

    /**
     * Starts with isLoading true and a placeholder home, so the UI has something to draw before
     * any load completes.
     */
    private val _state = MutableStateFlow(
        HomeUiState(
            isLoading = true,
            content = HomeContent(
                refreshedHome = defaultHome(),
                fairTrade = getFairTrade()
            )
        )
    )
    /**
     * Read-only view handed out by getState.
     */
    private val state = _state.asStateFlow()

    /**
     * Set true only by pullToRefresh; set back to false when a home-content flow collection
     * completes.
     */
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean>
        get() = _isRefreshing

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below _state and _isRefreshing, which the calls below read.
     */
    init {
        // The first fares load passes isRefresh true; later plain refresh calls use the default
        // false.
        getFeatureFares(isRefresh = true)
        registerUpdateListener()
        initNewsUpdate()
        loadHomeContent()
        launchDarkSite()
    }

    /**
     * Reloads home content, which also reloads the unseen count, and featured fares; news updates
     * are not fetched again here.
     */
    fun refresh() {
        getHomeContent()
        getFeatureFares()
    }

    fun pullToRefresh() {
        // When offline, the flag is cleared at once so no spinner is left running, and an offline
        // event is sent instead of a load.
        if (!connectivityUtil.isNetworkAvailable()) {
            _isRefreshing.value = false
            oneShotEvents.send(Event.ShowOfflineError)
        } else {
            // Cleared again in getHomeContent once its flow collection ends.
            _isRefreshing.value = true
            refresh()
        }
    }

    /**
     * After this is stored, launchDarkSite sends no deep link.
     */
    fun setDarkSiteSeen() {
        globalAppConfig.setDarkSiteSeen()
    }

    /**
     * Runs on viewModelScope, so if the ViewModel is cleared during the wait, the check never
     * happens.
     */
    private fun launchDarkSite() {
        viewModelScope.launch {
            // Waits DARK_SITE_LAUNCH_DELAY, 4000 ms, before checking the seen flag and the
            // configuration's darkSite entry.
            delay(DARK_SITE_LAUNCH_DELAY)
            if (!globalAppConfig.isDarkSiteSeen()) {
                configurationsRepository.configurations?.darkSite?.let {
                    oneShotEvents.send(Event.OpenDarkSiteDeepLink(it.deeplink))
                }
            }
        }
    }

    private fun initNewsUpdate() {
        // Both the feature setting and the user preference must be true; onNewsUpdateCloseClick
        // sets the preference false, so later calls, such as on a language change, fetch nothing.
        if (configurationsRepository.isNewsUpdateEnabled && globalAppConfig.newsFlashDisplayUserPref) {
            getLatestNewsUpdates()
        }
    }

    private fun getLatestNewsUpdates() {
        // When offline, nothing is fetched and no hide event is sent.
        if (connectivityUtil.isNetworkAvailable()) {
            // Cancels any earlier fetch or cycling job before starting a new one, so two flashes
            // never cycle at once.
            newsUpdateJob?.cancel()
            newsUpdateJob = viewModelScope.launch(ioDispatcher) {
                try {
                    val newsUpdates = newsUpdatesUseCase.getNewsUpdate().await()
                    // A null or empty result sends no event.
                    if (newsUpdates != null && newsUpdates.isNotEmpty()) {
                        showNewsFlash(newsUpdates)
                    }
                } catch (ex: Exception) {
                    // Any failure hides the flash by sending a null NewsFlash, then logs.
                    hideNewsFlash()
                    Timber.e(ex)
                }
            }
        }
    }

    /**
     * A null payload in UpdateNewsFlash means no flash is shown.
     */
    private fun hideNewsFlash() = oneShotEvents.send(Event.UpdateNewsFlash(null))

    private fun showNewsFlash(newsUpdates: List<NewsUpdate>) {
        // cycleNewsFlash is the package-level showNewsFlash, imported under an alias because this
        // method has the same name. The new job replaces the finished fetch job, so later cancels
        // stop the cycling.
        newsUpdateJob = viewModelScope.launch { cycleNewsFlash(newsUpdates) }
    }

    fun onNewsUpdateClick(newsUpdate: NewsUpdate) {
        // Reuses the dark-site deep link event to open the news item's CTA URI.
        oneShotEvents.send(Event.OpenDarkSiteDeepLink(newsUpdate.cta.actionURI))
    }

    fun onNewsUpdateCloseClick() {
        // Hides the flash, stops the cycling, and stores the preference so initNewsUpdate will not
        // fetch again.
        oneShotEvents.send(Event.UpdateNewsFlash(null))
        newsUpdateJob?.cancel()
        globalAppConfig.newsFlashDisplayUserPref = false
    }

    /**
     * Collects the retrieveRefreshedHome flow with GetHomeContentCollector. The unseen-count load
     * is started outside the coroutine, so it begins without waiting for the flow.
     */
    private fun getHomeContent() {
        viewModelScope.launch {
            val retrieveRefreshedHomeFlow = refreshedHomeRepository.retrieveRefreshedHome()
            retrieveRefreshedHomeFlow.collect(GetHomeContentCollector(this@RefreshedHomeViewModel))
            // Runs only after collect returns, so the refresh flag stays true until the flow
            // completes.
            _isRefreshing.value = false
        }
        loadUnseenNotificationCount()
    }

    /**
     * Used on start-up; it collects loadHome with LoadHomeContentCollector instead of
     * retrieveRefreshedHome, and does not load the notification count.
     */
    private fun loadHomeContent() {
        viewModelScope.launch {
            val loadHomeFlow = refreshedHomeRepository.loadHome()
            loadHomeFlow.collect(LoadHomeContentCollector(this@RefreshedHomeViewModel))
            _isRefreshing.value = false
        }
    }

    /**
     * Only a Result.Success replaces refreshedHome and clears isLoading; a failure or null leaves
     * the current home in place. Experiences and fleet features are reloaded in every case, with a
     * null trip when the load did not succeed.
     */
    internal fun updateHome(homeLoadedResult: Result<RefreshedHome>?) {
        val isSuccess = homeLoadedResult is Result.Success
        val home = if (homeLoadedResult is Result.Success) {
            homeLoadedResult.element
        } else {
            null
        }

        if (isSuccess) {
            // Without the Google API, the leading biometric cards are dropped: cards [bio, bio,
            // offer, bio] become [offer, bio]. Otherwise a biometric card is added when
            // shouldAddBiometricCard is true.
            val biometricHome = if (!devFeatureToggleManager.isGoogleApiAvailable()) {
                // The safe call skips evaluating its arguments when productInfo is null, so the !!
                // is reached only for a non-null productInfo.
                home?.copy(productInfo = home.productInfo?.copy(cards = removeBiometricCard(home.productInfo!!)))
            } else {
                if (shouldAddBiometricCard()) {
                    home?.copy(productInfo = addProductInfo(home.productInfo))
                } else {
                    home
                }
            }
            // Keeps the experience, fares, fleet and count fields, and refreshes fairTrade so a
            // language change shows up.
            _state.value = _state.value.copy(
                isLoading = false, content = _state.value.content.copy(
                    refreshedHome = biometricHome,
                    fairTrade = getFairTrade()
                )
            )
        }

        // With a null trip, getExperience uses the header key for the case without a trip.
        getExperience(home?.trip)
        getFleetFeatures()
    }

    /**
     * Labels sent as the trip_status analytics attribute; the strings are sent exactly as written.
     */
    enum class TripStatus(val tripStatusValue: String){
        NO_TRIP("No trip"),
        FORTY_EIGHT_HOURS_PLUS_FOR_FIRST_LEG("48+ hours: first leg"),
        FORTY_EIGHT_HOURS_PLUS_FOR_NEXT_LEG("48+ hours: next leg"),
        FORTY_EIGHT_TO_ZERO_HOURS_CHECK_IN_OPEN("48 - 0 hours: checkin open"),
        FORTY_EIGHT_TO_ZERO_HOURS_CHECKED_IN("48 - 0 hours: checked in"),
        ZERO_TO_TWENTY_FOUR_HOURS("0 – 24 hours"),
        THAN_TWENTY_FOUR_PLUS_HOURS("24+ hours")
    }

    /**
     * Precondition: trip.flightInfo must not be empty, because both status helpers read its first
     * element. A single flight uses the single-leg table; any other count uses the multi-leg
     * table. A null trip sends empty strings and "No trip".
     */
    fun callHomeTripsGAEvent(trip: TripInfo?){
        val parameters = if (trip != null) {
            mapOf(
                "booking_reference" to Attribute.StringAttribute(trip.bookingReference.pnr),
                "pnr_creation_date" to Attribute.StringAttribute(parsePnrCreationDate(trip.bookingReference.pnrCreationDate)),
                PARAM_TRIP_STATUS to Attribute.StringAttribute(
                    if (trip.flightInfo.size == 1)
                        singleLegTripStatusValue(trip.isCheckInOpen, trip.isBoardingPassAvailable, trip.flightInfo.first().status.statusCode)
                    else
                        multipleLegsTripStatusValue(trip.isCheckInOpen, trip.isBoardingPassAvailable, trip.flightInfo)
                )
            )
        } else {
            mapOf(
                "booking_reference" to Attribute.StringAttribute(PARAM_EMPTY),
                "pnr_creation_date" to Attribute.StringAttribute(PARAM_EMPTY),
                PARAM_TRIP_STATUS to Attribute.StringAttribute(TripStatus.NO_TRIP.tripStatusValue)
            )
        }
        // Sends one event named TRIP_EVENT_NAME with all three attributes.
        analyticsHelper.eventWithAttributes(TRIP_EVENT_NAME, parameters).send()
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" and writes EXPIRY_DATE_FORMAT, keeping only the date part. Blank
     * input gives "". Non-blank input that does not match makes SimpleDateFormat.parse throw
     * ParseException, which is not caught here.
     */
    private fun parsePnrCreationDate(pnrCreationDate: String): String {
        return if (pnrCreationDate.isNotBlank()) {
            val input = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(pnrCreationDate)
            input?.let { SimpleDateFormat(EXPIRY_DATE_FORMAT, Locale.ENGLISH).format(input) } ?: ""
        } else {
            ""
        }
    }

    /**
     * Checks run top to bottom and the first match wins. For example, check-in closed, boarding
     * pass available and ARVD gives "0 – 24 hours"; check-in open, no pass and any code other than
     * ARVD gives the check-in-open label. Combinations not listed, such as both flags true, give
     * PARAM_EMPTY.
     */
    private fun singleLegTripStatusValue(isCheckInOpen: Boolean, isBoardingPassAvailable: Boolean, singleLegStatusCode: StatusCode = StatusCode.EMPTY) : String {

        return when {
            !isCheckInOpen && !isBoardingPassAvailable && singleLegStatusCode == StatusCode.ONTE -> TripStatus.FORTY_EIGHT_HOURS_PLUS_FOR_FIRST_LEG.tripStatusValue
            !isCheckInOpen && isBoardingPassAvailable && singleLegStatusCode == StatusCode.ARVD -> TripStatus.ZERO_TO_TWENTY_FOUR_HOURS.tripStatusValue
            !isCheckInOpen && !isBoardingPassAvailable && singleLegStatusCode == StatusCode.ARVD -> TripStatus.THAN_TWENTY_FOUR_PLUS_HOURS.tripStatusValue
            isCheckInOpen && !isBoardingPassAvailable && singleLegStatusCode != StatusCode.ARVD -> TripStatus.FORTY_EIGHT_TO_ZERO_HOURS_CHECK_IN_OPEN.tripStatusValue
            !isCheckInOpen && isBoardingPassAvailable && singleLegStatusCode != StatusCode.ARVD -> TripStatus.FORTY_EIGHT_TO_ZERO_HOURS_CHECKED_IN.tripStatusValue
            else -> PARAM_EMPTY
        }
    }

    private fun multipleLegsTripStatusValue(isCheckInOpen: Boolean, isBoardingPassAvailable: Boolean, listStatusCode: List<FlightInfo>) : String {
        // The first flight's code is compared on its own; drop(1) keeps every later flight for the
        // two all-checks below.
        val singleTenthStatusCode = listStatusCode.first().status.statusCode
        val singleNextStatusCode = listStatusCode.drop(1)

        // True when every later flight is ONTE; the next line is true when every later flight is
        // ARVD.
        val predicateFirstLegOnTime = singleNextStatusCode.all { it.status.statusCode == StatusCode.ONTE }
        val predicateNextLegOnTime = singleNextStatusCode.all { it.status.statusCode == StatusCode.ARVD }


        // First match wins. Example: legs [ARVD, ONTE, ONTE] with check-in closed and no pass give
        // "48+ hours: next leg". Legs [ARVD, ARVD, ARVD] fail the earlier rules and reach "24+
        // hours".
        return when {
            !isCheckInOpen && !isBoardingPassAvailable && singleTenthStatusCode == StatusCode.ONTE && predicateFirstLegOnTime -> TripStatus.FORTY_EIGHT_HOURS_PLUS_FOR_FIRST_LEG.tripStatusValue
            !isCheckInOpen && !isBoardingPassAvailable && singleTenthStatusCode == StatusCode.ARVD && predicateFirstLegOnTime -> TripStatus.FORTY_EIGHT_HOURS_PLUS_FOR_NEXT_LEG.tripStatusValue
            // && binds tighter than ||, so check-in open, no pass and a first leg of ONTE matches
            // whatever the later legs are.
            isCheckInOpen && !isBoardingPassAvailable && singleTenthStatusCode == StatusCode.ONTE ||
                    (isCheckInOpen && !isBoardingPassAvailable && singleTenthStatusCode == StatusCode.ARVD && predicateFirstLegOnTime ) -> TripStatus.FORTY_EIGHT_TO_ZERO_HOURS_CHECK_IN_OPEN.tripStatusValue
            // Any case with a boarding pass and a first leg of ONTE is labelled checked in,
            // whatever the check-in flag or later legs.
            !isCheckInOpen && isBoardingPassAvailable && singleTenthStatusCode == StatusCode.ONTE ||
                    (isCheckInOpen && isBoardingPassAvailable && singleTenthStatusCode == StatusCode.ONTE ) ||
                    (!isCheckInOpen && isBoardingPassAvailable && singleTenthStatusCode == StatusCode.ARVD && predicateFirstLegOnTime) -> TripStatus.FORTY_EIGHT_TO_ZERO_HOURS_CHECKED_IN.tripStatusValue
            !isCheckInOpen && !isBoardingPassAvailable && singleTenthStatusCode == StatusCode.ARVD && predicateNextLegOnTime -> TripStatus.THAN_TWENTY_FOUR_PLUS_HOURS.tripStatusValue
            !isCheckInOpen && isBoardingPassAvailable && singleTenthStatusCode == StatusCode.ARVD && predicateNextLegOnTime -> TripStatus.ZERO_TO_TWENTY_FOUR_HOURS.tripStatusValue
            else -> PARAM_EMPTY
        }
    }

    // Drops the leading biometrics cards
    private fun removeBiometricCard(productInfo: ProductInfo): List<ProductInfoCard> =
        productInfo.cards.dropWhile { productInfoCard ->
            productInfoCard.cta.actionURI == "emirates://biometrics/landing"
        }

    /**
     * Both the membership check and the configuration switch must be true.
     */
    private fun shouldAddBiometricCard() =
        sessionHandler.isSkywardMember() && configurationsRepository.isBiometricsRegistrationEnabled

    /**
     * A null productInfo becomes one holding only the new card, and a null card list is returned
     * unchanged. The card is put in front only when no card already has the biometrics landing
     * URI.
     */
    private fun addProductInfo(productInfo: ProductInfo?): ProductInfo {
        val productInfoCards = productInfo?.cards
        if (productInfo == null) return ProductInfo(addBiometricCard())
        if (productInfoCards == null) return productInfo
        return if (productInfoCards.none { it.cta.actionURI == "emirates://biometrics/landing" }) {
            productInfo.copy(cards = addBiometricCard() + (productInfoCards))
        } else {
            productInfo
        }
    }

    /**
     * ribbonColor holds a hex colour string. gaEventId matches BIOMETRICS_CARD_CLICK_EVENT.
     */
    private fun addBiometricCard(): List<ProductInfoCard> {
        // Returns a one-card list so it can be put in front of existing cards. The title and
        // subtitle are read from translations on each call.
        return listOf(
            ProductInfoCard(
                title = translationProvider.getValueForTridionKey("biometrics.home.entrypoint"),
                subtitle = translationProvider.getValueForTridionKey("biometrics.overview.card.subtitle"),
                ribbonColor = "#4a90e2",
                cta = CallToAction(
                    action = "deeplink",
                    actionURI = "emirates://dynamic-feature?moduleName=biometric&moduleSegment=BIOMETRIC_NEW_REGISTRATION",
                    gaEventId = "biometrics-home-card"
                )
            )
        )
    }

    /**
     * The header key is chosen before the launch, based on whether a trip exists. The use case's
     * result is mapped into sections and stored with that header.
     */
    private fun getExperience(trip: TripInfo?) {
        val hasTrip = trip != null
        val sectionTitle = if (hasTrip) {
            translationProvider.getValueForTridionKey("newhome.experience.withtrip.header")
        } else {
            translationProvider.getValueForTridionKey("newhome.experience.withoutrip.header")
        }
        // The dispatcher only affects where subscribe is called; the Rx schedulers decide the work
        // and callback threads.
        viewModelScope.launch(ioDispatcher) {
            experienceNativeUseCase.executeRefreshed(hasTrip)
                .map { screens ->
                    updateDisplayedExperiences(screens, trip)
                }
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe({
                    // Also clears isLoading, so experiences alone can end the loading state.
                    _state.value = _state.value.copy(
                        isLoading = false, content = _state.value.content.copy(
                            experienceSection = ExperienceContent(sectionTitle, it, hasTrip)
                        )
                    )

                }, {
                    // On error the previous experienceSection is kept and the error is only
                    // logged.
                    Timber.e("Experience failed")
                })
                .also { compositeDisposable.add(it) }
        }
    }

    /**
     * Replaces only fleetFeaturesSection and leaves isLoading as it is; errors keep the previous
     * value.
     */
    private fun getFleetFeatures() {
        fleetInformationUseCase.execute()
            .subscribeOn(ioThread)
            .observeOn(mainThread)
            .subscribe({
                _state.value = _state.value.copy(
                    content = _state.value.content.copy(
                        fleetFeaturesSection = it
                    )
                )
            }, {
                Timber.e("fleet features failed")
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Transforms the experiences into home card sections, using the trip's dining CTA when a trip exists.
     */
    private fun updateDisplayedExperiences(listExperiences: List<Experience>, trip: TripInfo?): List<ExperienceSection> {
        // The dining CTA is passed only when a trip exists; without a trip it is null.
        return experienceNativeUseCase.transformListExperienceToListHomeCardRefreshed(
            experiences = listExperiences,
            diningTripCta = trip?.diningCTA
        )
    }

    /**
     * The awaited load runs on ioDispatcher. Success stores the section; failure still clears
     * isLoading but keeps the previous featuredFareSection.
     */
    private fun getFeatureFares(isRefresh: Boolean = false) {
        viewModelScope.launch(ioDispatcher) {
            try {
                val data = featuredFareUseCase.load(isRefresh).await()
                // The copy-and-assign of _state runs on the main dispatcher, so it does not
                // interleave with other main-thread copy-and-assign updates, which could otherwise
                // drop one of the changes.
                withContext(Dispatchers.Main) {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        content = _state.value.content.copy(
                            featuredFareSection = data.featuredFareSection
                        )
                    )
                }
            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    _state.value = _state.value.copy(isLoading = false)
                }
                Timber.e("Feature fare failed")
            }
        }
    }

    /**
     * Stores the selected airport first, then reloads fares with isRefresh false only on success.
     * A storage failure is only logged.
     */
    fun onFeaturedAirportSelected(airport: Airport) {
        viewModelScope.launch(ioDispatcher) {
            featuredFareUseCase
                .updateFeaturedFaresSelectedAirport(airport)
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe({
                    getFeatureFares()
                }, {
                    Timber.e("Storing featured airport failed")
                })
                .also { compositeDisposable.add(it) }
        }
    }

    private fun loadUnseenNotificationCount() {
        viewModelScope.launch(ioDispatcher) {
            notificationRepository
                .unseenCount
                .observeOn(mainThread)
                .subscribeOn(ioThread)
                .subscribe { count ->
                    run {
                        // A positive count is stored as is (3 stays 3); zero or less is stored as
                        // null.
                        if (count > 0) {
                            _state.value = _state.value.copy(
                                content = _state.value.content.copy(
                                    notificationsUnseenCount = count
                                )
                            )
                        } else {
                            _state.value = _state.value.copy(
                                content = _state.value.content.copy(
                                    notificationsUnseenCount = null
                                )
                            )
                        }
                    }
                }
                .also { compositeDisposable.add(it) }
        }
    }

    /**
     * Does nothing when analytics or its event is null.
     */
    fun tracKEvent(analytics: Analytics?) {
        val event = analytics?.event ?: return
        analyticFacade.trackEvent(event.name, event.attributes)
    }

    /**
     * A null id sends nothing, and a null builder from event also skips send.
     */
    fun trackEventId(eventId: String?) {
        eventId?.let { event ->
            analyticsHelper.event(event)?.send()
        }
    }

    /**
     * Needs a gaEventId; the PNR is attached through the pnr extension, and nothing is sent if the
     * builder or pnr returns null.
     */
    fun trackEventWithPnr(pnr: String, cta: CallToAction) {
        cta.gaEventId?.let {
             analyticsHelper.event(it)?.let { builder ->
                builder.pnr(pnr)?.send()
            }
        }
    }

    /**
     * Sends only the CTA's gaEventId, with no extra attributes.
     */
    fun trackEvent(cta: CallToAction) {
        trackEventId(cta.gaEventId)
    }

    /**
     * Matches exact publisher strings, and unknown strings are ignored. After an error callback,
     * Rx ends the subscription, so no later updates reach this ViewModel.
     */
    private fun registerUpdateListener() {
        compositeDisposable.add(
            updatePublisher
                .updates
                .observeOn(mainThread)
                .subscribe({ event ->
                    when (event) {
                        "REFRESH_HOME" -> getHomeContent()
                        "SKYWARDS_USER_LOGGED_IN" -> getHomeContent()
                        "BOOKING_SUCCESSFUL" -> getHomeContent()
                        "TRIP_LIST_MODIFIED" -> getHomeContent()
                        "APP_LANGUAGE_CHANGED" -> {
                            // A language change also reloads fares with isRefresh true and runs
                            // the news check again, which still respects both news flags.
                            getHomeContent()
                            getFeatureFares(true)
                            initNewsUpdate()
                        }
                        "PASSENGER_CHECKED_IN" ->
                            getHomeContent()
                        "SKYWARD_MILES_UPDATED" ->
                            getHomeContent()
                        "GUEST_LOGGED_IN" ->
                            getHomeContent()
                        "APP_LANGUAGE_TRIDION_UPDATED" -> {
                            getHomeContent()
                            getFeatureFares(true)
                            initNewsUpdate()
                        }
                        else -> {
                            // no op
                        }
                    }
                }, {
                    Timber.e("Error in update provider %s", it.message)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled by the framework, but compositeDisposable is not, so it must
        // be disposed here.
        newsUpdateJob?.cancel()
        compositeDisposable.dispose()
    }

    /**
     * Only asks the UI to confirm; the card is removed by removeDelayedBaggageCard.
     */
    fun removeDelayedBaggageConfirmation(id: String) {
        oneShotEvents.send(Event.ShowRemoveConfirmation(id))
    }

    /**
     * Marks the card removed before calling the repository. Success reloads the home; failure
     * clears the mark and sends OpenCaseNotRemoved.
     */
    fun removeDelayedBaggageCard(delayedBaggageId: String) {
        viewModelScope.launch {
            updateDelayedBaggageCard(removeCase = true, delayedBaggageId = delayedBaggageId)
            refreshedHomeRepository
                .removeOpenCase(delayedBaggageId)
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe({
                    getHomeContent()
                }, { throwable ->
                    run {
                        updateDelayedBaggageCard(
                            removeCase = false,
                            delayedBaggageId = delayedBaggageId
                        )
                        oneShotEvents.send(Event.OpenCaseNotRemoved(throwable))
                        Timber.e("Error removing open case $delayedBaggageId - ${throwable.message}")
                    }
                })
                .also {
                    compositeDisposable.add(it)
                }
        }
    }

    /**
     * Sets isRemoved on the card whose id matches; for example, ids [a, b] with b and true give b
     * marked removed. If refreshedHome, delayedBaggage or its cards is null, the chain yields null
     * and the state is not touched. An unknown id still reassigns the same cards and clears
     * isLoading.
     */
    private fun updateDelayedBaggageCard(removeCase: Boolean, delayedBaggageId: String) {
        _state.value.content.refreshedHome?.delayedBaggage?.cards
            ?.map { baggageTrackerCard ->
                if (baggageTrackerCard.id == delayedBaggageId) {
                    Timber.d("Mark removed item ${baggageTrackerCard.id} - $removeCase")
                    baggageTrackerCard.copy(isRemoved = removeCase)
                } else {
                    baggageTrackerCard
                }
            }?.let { cardList ->
                _state.value = _state.value.copy(
                    isLoading = false,
                    content = _state.value.content.copy(
                        refreshedHome = _state.value.content.refreshedHome!!.copy(
                            delayedBaggage = _state.value.content.refreshedHome!!.delayedBaggage!!.copy(
                                cards = cardList
                            )
                        )
                    )
                )
            }
    }

    /**
     * Placeholder used until a successful load: a guest greeting read from translations, a fixed
     * banner image key, and the sections listed below set to null.
     */
    private fun defaultHome() = RefreshedHome(
        banner = Banner(
            image = "default_image"
        ),
        user = User(
            guest = Guest(
                icon = "tier_indicator_stack",
                desc = translationProvider.getValueForTridionKey("home.greeting.guestUser.message"),
                cta = CallToAction(
                    action = "deeplink",
                    actionURI = "emirates://skywards"
                )
            )
        ),
        trip = null,
        delayedBaggage = null,
        baggageTracker = null,
        importantInfo = null,
        ancillaryInfo = null,
        productInfo = null,
        checkIn = null
    )

    /**
     * hasTrip matches the header key chosen in getExperience.
     */
    data class ExperienceContent(
        val sectionTitle: String,
        val experiences: List<ExperienceSection>,
        val hasTrip: Boolean = false
    )

    /**
     * title holds the joined title and short description, and description holds the disclaimer
     * text.
     */
    data class FairTrade(
        val title: String,
        val description: String
    )

    /**
     * Sent once through oneShotEvents; UpdateNewsFlash with null means hide the flash.
     */
    sealed class Event {
        data class OpenDarkSiteDeepLink(val deepLink: String) : Event()
        data class UpdateNewsFlash(val newsFlash: NewsFlash?) : Event()
        object ShowOfflineError : Event()
        data class ShowRemoveConfirmation(val id: String) : Event()
        data class OpenCaseNotRemoved(val throwable: Throwable) : Event()
    }

    /**
     * Returns the same receive-only instance on every call.
     */
    fun getEvents(): OneShotEventsReceive<Event> {
        return events
    }

    fun getState(): StateFlow<HomeUiState> {
        return state
    }

    /**
     * Each nullable section is filled by its own loader and stays null until that loader succeeds;
     * fairTrade is always present.
     */
    data class HomeContent(
        val refreshedHome: RefreshedHome? = null,
        val experienceSection: ExperienceContent? = null,
        val featuredFareSection: FeaturedFareSection? = null,
        val fleetFeaturesSection: FleetInformation? = null,
        val fairTrade: FairTrade,
        val notificationsUnseenCount: Int? = null
    )

    /**
     * isLoading starts true and is cleared by a successful home update, by experiences, by
     * featured fares whether they succeed or fail, and by baggage card updates.
     */
    data class HomeUiState(
        val isLoading: Boolean,
        val content: HomeContent
    )

    data class NewsFlash(val newsUpdate: NewsUpdate, val animate: Boolean)

    companion object {
        const val PARAM_TRIP_STATUS = "trip_status"

        /**
         * Used both for trip attributes with no value and for trip statuses that match no rule.
         */
        const val PARAM_EMPTY = ""
        const val TRIP_EVENT_NAME = "trip_card"
        /**
         * Output pattern of parsePnrCreationDate.
         */
        const val EXPIRY_DATE_FORMAT = "yyyy-MM-dd"

        /**
         * Milliseconds, so 4 seconds.
         */
        private const val DARK_SITE_LAUNCH_DELAY = 4000L
        /**
         * Same value as the gaEventId literal set in addBiometricCard.
         */
        const val BIOMETRICS_CARD_CLICK_EVENT = "biometrics-home-card"
    }
}
