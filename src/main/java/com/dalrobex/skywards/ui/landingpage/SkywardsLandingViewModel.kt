/*
 * Drives a loyalty landing screen. It loads the member profile from a cache or the network,
 * publishes screen data through a StateFlow, and sends one-off actions such as dialogs and
 * navigation as events. All RxJava work subscribes on the IO scheduler and is observed on the main
 * scheduler. Its subscriptions go into a composite that disposePresenter clears, while the
 * update-listener subscription made in init has its own disposable. The last profile is kept in
 * profileData, and loadProfile reuses it until the repository TTL expires; the update listener
 * forces that expiry when a miles update arrives.
 */
package com.dalrobex.skywards.ui.landingpage

import androidx.lifecycle.ViewModel

import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.globalnavigation.module.NavigationArgs
import com.dalrobex.base.globalnavigation.module.NavigationArgsRepository
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.UriBuilder
import com.dalrobex.common.forceupdate.app.BaseConsumerFactory
import com.dalrobex.internal.data.repository.mytrips.HybridUrlServicesRepository
import com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb
import com.dalrobex.internal.data.skywards.entity.Statements
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo
import com.dalrobex.internal.data.skywards.statement.StatementsRepository
import com.dalrobex.network.skywards.models.SWGoogleWalletResponse
import com.dalrobex.skywards.data.tiers.ContentWrapper
import com.dalrobex.skywards.data.tiers.TierTypeContent
import com.dalrobex.skywards.ui.ProfileImageEvent
import com.dalrobex.skywards.ui.landingpage.di.SkywardsLandingViewModelConsumerCallback

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import org.apache.commons.lang3.StringUtils

import timber.log.Timber

/**
 * Besides being a ViewModel, it implements the consumer callback, so its loader, tab, miles and
 * dialog overrides can be driven from outside the class.
 */
class SkywardsLandingViewModel @Inject constructor(
    private val skywardsProfileRepo: SkywardsProfileRepo,
    private val navigationArgsRepository: NavigationArgsRepository,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainScheduler: Scheduler,
    private val uriBuilder: UriBuilder,
    private val baseConsumerFactory: BaseConsumerFactory,
    private val connectivityUtil: ConnectivityUtil,
    private val statementsRepository: StatementsRepository,
    private val hybridUrlServicesRepository: HybridUrlServicesRepository,
    private val analyticFacade: AnalyticFacade,
    private val updatePublisher: UpdatePublisher,
    private val translationProvider: TranslationProvider
) : ViewModel(), SkywardsLandingViewModelConsumerCallback {

    /**
     * Holds the profile, miles, statements, wallet and card subscriptions; clearing it does not
     * stop the update listener.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Assigned in init by registerUpdateListener and released only by unregisterUpdateListener.
     */
    private lateinit var updatesDisposable: Disposable

    /**
     * The last profile shown. It stays null until the first successful load, and loadProfile,
     * updateProfileTimestamp and the tier alert all read it.
     */
    private var profileData: ContentWrapper<SkywardsProfileDb>? = null

    /**
     * Initial state has the loader off as Pair(visible = false, pull-to-refresh = false), tabs
     * hidden, and no miles, profile or timestamp.
     */
    private val mutableState = MutableStateFlow(SkywardsLandingState(showLoader = Pair(false, false), showTabs = false, showSkywardsMiles = null, showProfileData = null, showProfileTimestamp = null))
    val state = mutableState.asStateFlow()

    /**
     * Transient actions go through this channel rather than into state; the view gets only the
     * receive side through events.
     */
    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    init {
        registerUpdateListener()
    }

    // Expires the cached profile whenever the miles balance is reported as changed.
    private fun registerUpdateListener() {
        // An error is only logged, and because onError ends an Rx subscription, no later updates
        // would invalidate the cache.
        updatesDisposable = updatePublisher.updates
            .observeOn(mainScheduler)
            .subscribe(
                { updateType ->
                    if ("SKYWARD_MILES_UPDATED" == updateType) {
                        // Expiring the TTL makes the next loadProfile skip the cached profileData
                        // and call getProfile.
                        skywardsProfileRepo.invalidateTtl()
                    }
                },
                { throwable ->
                    Timber.e("Error in update provider %s", throwable.message)
                }
            )
    }

    /**
     * Must be called separately from disposePresenter, which leaves this subscription running.
     */
    fun unregisterUpdateListener() {
        updatesDisposable.dispose()
    }

    /**
     * Pull-to-refresh path, and the order of the checks matters: offline comes first, then a
     * pending force update, and only then a network fetch.
     */
    fun refreshProfile() {
        when {
            !connectivityUtil.isNetworkAvailable() -> {
                oneShotEvents.send(Events.ShowOfflinePanel)
                // Hides the loader in pull-to-refresh mode, second value true, so the refresh
                // spinner stops.
                showLoader(false, true)
            }

            navigationArgsRepository.isNavigationForceUpdateRequired(NavigationArgs.Skywards.identifier) -> {
                val forceUpdateNavigationIdentifier = navigationArgsRepository.getForceUpdateNavigationIdentifier(NavigationArgs.Skywards.identifier)
                // The !! throws if the repository reports a required update but returns no
                // identifier.
                oneShotEvents.send(Events.ShowUpdateDialog(forceUpdateNavigationIdentifier!!))
            }

            else -> {
                showLoader(true, true)
                val single = skywardsProfileRepo.getDataFromNetwork(true)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)

                // Failures go to a consumer built by baseConsumerFactory around a callback that
                // wraps this view model.
                compositeDisposable.add(single.subscribe({ profileDb ->
                    analyticFacade.setSkywardsMemberTier(profileDb.tierType.decryptedData)
                    showLoader(false, true)
                    // With isRefresh true, setContent sends RefreshTabs and takes miles from this
                    // fetched profile instead of starting a miles subscription.
                    setContent(profileDb, true)
                }, baseConsumerFactory.make(SkywardsLandingViewModelBaseConsumerCallback(this))))
            }
        }
    }

    /**
     * First-load path. It serves the cached profile while the TTL is still valid, and otherwise
     * fetches with a non-pull loader.
     */
    fun loadProfile() {
        // Copies the mutable property into a local so the null check smart-casts.
        val profileData = profileData
        if (profileData != null && !skywardsProfileRepo.isTtlExpired) {
            setContent(profileData.profileContentData, false)
        } else {
            // Tabs stay hidden until setContent shows them on the non-refresh path.
            mutableState.update { it.copy(showLoader = Pair(true, false), showTabs = false) }
            val single = skywardsProfileRepo.getProfile()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)

            compositeDisposable.add(single.subscribe({ profileDb ->
                showLoader(false, false)
                setContent(profileDb, false)
            }, baseConsumerFactory.make(SkywardsLandingViewModelBaseConsumerCallback(this))))
        }
    }

    private fun setContent(skywardsProfileDb: SkywardsProfileDb, isRefresh: Boolean) {
        // The header content comes from the decrypted tier. Because of the !! further down, a null
        // result throws only after the profile has been cached and the tabs and miles have been
        // handled.
        val content = TierTypeContent.initWith(skywardsProfileDb.tierType.decryptedData)
        // The cache is replaced before anything else, so the branches below and later timestamp or
        // alert calls see this profile.
        profileData = ContentWrapper<SkywardsProfileDb>().apply {
            profileContentData = skywardsProfileDb
        }
        if (isRefresh) {
            oneShotEvents.send(Events.RefreshTabs)
            // profileData was just assigned, so this block runs and shows the miles stored on the
            // fetched record.
            profileData?.let { showSkywardsMiles(it.profileContentData.skywardsMiles) }
        } else {
            showTabs(true)
            // Each non-refresh setContent adds another miles subscription to the composite.
            getSkywardsMiles()
        }
        oneShotEvents.send(Events.ShowTierHeader(content!!))
        // The profile reaches state last, after the header event.
        mutableState.update { it.copy(showProfileData = profileData) }
    }

    private fun getSkywardsMiles() {
        val flowable = skywardsProfileRepo.getSkywardsMiles()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
        // Each emission updates the miles in state, and errors are only logged.
        compositeDisposable.add(flowable.subscribe(this::showSkywardsMiles, { throwable ->
            Timber.e("Error loading skywards miles %s", throwable.message)
        }))
    }

    /**
     * When online it navigates at once; offline, navigation waits on the locally stored
     * statements.
     */
    fun onStatementsButtonClicked() {
        if (connectivityUtil.isNetworkAvailable()) {
            navigateToStatementsScreen()
        } else {
            // Offline: open statements only if they can be served from the local store.
            statementsRepository.getStatementsWithAllTransactions()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(object : SingleObserver<Statements> {
                    override fun onSubscribe(d: Disposable) {
                        // Registering the disposable lets disposePresenter cancel a pending
                        // offline lookup.
                        compositeDisposable.add(d)
                    }

                    override fun onSuccess(statements: Statements) {
                        navigateToStatementsScreen()
                    }

                    override fun onError(e: Throwable) {
                        // Any failure to read stored statements is treated as nothing available
                        // offline.
                        oneShotEvents.send(Events.ShowOfflinePanel)
                    }
                })
        }
    }

    private fun navigateToStatementsScreen() {
        oneShotEvents.send(Events.NavigateToStatementsActivity)
    }

    /**
     * The offline check runs before the loader is shown. The wallet route needs both the device
     * flag and the repository flag; otherwise the web card URL is used.
     */
    fun retrieveForGoogleWallet(googleWalletAvailability: Boolean) {
        if (!connectivityUtil.isNetworkAvailable()) {
            oneShotEvents.send(Events.ShowOfflinePanel)
            return
        }
        // The loader is hidden later by whichever branch finishes, the wallet result or the card
        // URL.
        showLoader(true, false)
        if (googleWalletAvailability && skywardsProfileRepo.isAddMembershipCardToGoogleWalletEnabled) {
            getNewSkywardsMemberShipCard()
        } else {
            getMembershipCardUrl()
        }
    }

    // Falls back to the web membership card when no wallet URL is available.
    private fun getNewSkywardsMemberShipCard() {
        skywardsProfileRepo.skyWardsMemberShipCard
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : SingleObserver<SWGoogleWalletResponse> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(walletResponse: SWGoogleWalletResponse) {
                    // An empty URL falls through to the web card, and the loader stays on until
                    // that path hides it.
                    if (walletResponse.url.isNotEmpty()) {
                        showLoader(false, false)
                        oneShotEvents.send(Events.AddToGoogleWallet(walletResponse))
                    } else {
                        getMembershipCardUrl()
                    }
                }

                override fun onError(e: Throwable) {
                    // A wallet error also falls back to the web card rather than showing an error.
                    getMembershipCardUrl()
                }
            })
    }

    private fun getMembershipCardUrl() {
        // The success lambda is empty because the URL is handled in doOnSuccess; errors go to a
        // consumer made from SkywardsLandingViewModelBaseConsumer.
        compositeDisposable.add(getMembershipCardUrlSSO()
            .subscribe({ }, baseConsumerFactory.make(SkywardsLandingViewModelBaseConsumer(this))))
    }

    private fun getMembershipCardUrlSSO(): Completable {
        // Looks up the hybrid URL under SKY_DIGITAL_CARD_KEY and destructures the URL as the
        // result's first component.
        return hybridUrlServicesRepository.getHybridUrl(SKY_DIGITAL_CARD_KEY)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .doOnSuccess { (hybridUrl) ->
                if (StringUtils.isNotEmpty(hybridUrl)) {
                    // The builder appends the Carbon Classic and channel parameters to the hybrid
                    // URL before the event is sent.
                    oneShotEvents.send(
                        Events.OnMembershipUrlReady(
                            uriBuilder
                                .setUriString(hybridUrl)
                                .appendParameterCarbonClassic()
                                .appendParameterChannel()
                                .build()
                        )
                    )
                    showLoader(false, false)
                } else {
                    // A null or empty URL hides the loader and sends the same error event as
                    // displayMembershipUrlError.
                    showLoader(false, false)
                    oneShotEvents.send(Events.DisplayMembershipUrlError)
                }
            }
            .ignoreElement()
    }

    /**
     * Copies the cached profile's timestamp into state; it does nothing if no profile has loaded
     * yet.
     */
    fun updateProfileTimestamp() {
        profileData?.let {
            mutableState.update { state ->
                state.copy(showProfileTimestamp = it.profileContentData.timestamp)
            }
        }
    }

    fun onTabSelected(position: Int) {
        // Only position 1 triggers anything, the tier-status check; every other tab is ignored.
        when (position) {
            1 -> tierStatusMissingAlertMessage()
        }
    }

    private fun tierStatusMissingAlertMessage() {
        profileData?.let {
            // The == true comparison treats a null result as not missing, so no alert is shown.
            if (it.profileContentData?.isTierStatusMissing() == true) {
                oneShotEvents.send(
                    Events.ShowAlert(
                        translationProvider.getValueForTridionKey(
                            TRIDION_KEY_TIER_STATUS_MISSING_DIALOG_TITLE
                        ),
                        translationProvider.getValueForTridionKey(
                            TRIDION_KEY_TIER_STATUS_MISSING_DIALOG_MESSAGE
                        ),
                        translationProvider.getValueForTridionKey("Ok_Button")
                    )
                )
            }
        }
    }

    fun disposePresenter() {
        // clear(), unlike dispose(), leaves the composite able to accept later subscriptions.
        compositeDisposable.clear()
    }

    override fun showLoader(visible: Boolean, isPullOnRefresh: Boolean) {
        // The first value of the Pair is visibility and the second selects pull-to-refresh style;
        // for example, Pair(true, true) shows the refresh spinner.
        mutableState.update { it.copy(showLoader = Pair(visible, isPullOnRefresh)) }
    }

    override fun displayMembershipUrlError() {
        oneShotEvents.send(Events.DisplayMembershipUrlError)
    }

    override fun showTabs(visible: Boolean) {
        mutableState.update { it.copy(showTabs = visible) }
    }

    override fun showTierHeader(tier: TierTypeContent) {
        oneShotEvents.send(Events.ShowTierHeader(tier))
    }

    override fun showSkywardsMiles(skywardsMiles: Int) {
        mutableState.update { it.copy(showSkywardsMiles = skywardsMiles) }
    }

    override fun displayUnAuthorizedExceptionDialog() {
        oneShotEvents.send(Events.ShowUnAuthorizedDialog)
    }

    override fun displayForceUpdateError(message: String) {
        oneShotEvents.send(Events.ShowForceUpgradeDialog(message))
    }

    /**
     * Maps each profile-image event one-to-one onto a screen event.
     */
    fun mapEvent(profileEvent: ProfileImageEvent) {
        when (profileEvent) {
            is ProfileImageEvent.ProfilePhoto -> {
                oneShotEvents.send(
                    Events.UpdatePhoto(
                        photoData = profileEvent.photoData
                    )
                )
            }
            is ProfileImageEvent.PhotoServiceError -> {
                oneShotEvents.send(Events.PhotoError)
            }
            is ProfileImageEvent.StartCamera -> {
                oneShotEvents.send(Events.OpenCamera)
            }
            is ProfileImageEvent.StartGallery -> {
                oneShotEvents.send(Events.OpenGallery)
            }
            is ProfileImageEvent.NavigateToSettings -> {
                oneShotEvents.send(Events.OpenAppSettings)
            }
        }
    }

    /**
     * One-off actions for the view, kept out of state.
     */
    sealed class Events {
        data class OnMembershipUrlReady(val url: String) : Events()
        data object DisplayMembershipUrlError : Events()
        data object ShowOfflinePanel : Events()
        data class AddToGoogleWallet(
            val walletResponse: SWGoogleWalletResponse
        ) : Events()
        data object NavigateToStatementsActivity : Events()
        data class ShowForceUpgradeDialog(
            val message: String
        ) : Events()
        data class ShowUpdateDialog(
            val dialogMessage: String
        ) : Events()
        data class ShowTierHeader(val tierTypeContent: TierTypeContent) : Events()
        data object RefreshTabs : Events()
        data object ShowUnAuthorizedDialog : Events()
        data class ShowAlert(
            val title: String,
            val message: String,
            val buttonText: String
        ) : Events()
        data class UpdatePhoto(
            val photoData: ByteArray
        ) : Events()
        data object PhotoError : Events()
        data object OpenCamera : Events()
        data object OpenGallery : Events()
        data object OpenAppSettings : Events()
    }

    /**
     * Screen state. showLoader uses the same (visible, pull-to-refresh) Pair that showLoader
     * writes.
     */
    data class SkywardsLandingState(
        val showLoader: Pair<Boolean, Boolean>,
        val showTabs: Boolean,
        val showSkywardsMiles: Int?,
        val showProfileData: ContentWrapper<SkywardsProfileDb>?,
        val showProfileTimestamp: Long?
    )

    companion object {
        const val EMPTY_MILES = -1
        /**
         * Key passed to the hybrid URL repository for the membership card URL.
         */
        const val SKY_DIGITAL_CARD_KEY = "SKY_DIGITAL_CARD"
        /**
         * Translation keys for the title and message of the tier-status-missing alert.
         */
        const val TRIDION_KEY_TIER_STATUS_MISSING_DIALOG_TITLE = "skywards.tier.status.missing.dialog.title"
        const val TRIDION_KEY_TIER_STATUS_MISSING_DIALOG_MESSAGE = "skywards.tier.status.missing.dialog.message"
    }
}
