/*
 * Loads the details of one enhanced platinum tier and turns them into a single screen state, with
 * navigation and other one-off actions sent as separate events. loadData reads the tier level from
 * the saved state and fetches that tier from the repository on the io scheduler. The result is
 * handled on the main thread, where it fills the state and is kept for later clicks.
 * onCtaButtonClicked uses that kept result to choose a deep link, a web page or a web page with
 * auth headers. Subscriptions are held until onCleared.
 */
package com.dalrobex.skywards.ui.enhancedplatinum.details.v2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.common.IRememberMeService
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.webview.WebViewHeadersFactory
import com.dalrobex.internal.data.skywards.entity.ProgressDetails
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.LevelBenefitV2
import com.dalrobex.internal.data.skywards.platinum.EnhancedPlatinumRepository
import com.dalrobex.internal.data.skywards.platinum.EnhancedPlatinumTierDetailsData
import com.dalrobex.network.skywards.models.platinum.v2.Action
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class EnhancedPlatinumDetailsViewModelNew @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val enhancedPlatinumRepository: EnhancedPlatinumRepository,
    @Named("ioScheduler") private val ioThread: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler,
    private val translationProvider: TranslationProvider,
    private val connectivityUtil: ConnectivityUtil,
    private val rememberMeService: IRememberMeService,
    private val webViewHeadersFactory: WebViewHeadersFactory,
) : ViewModel() {

    companion object {
        /**
         * Passed to the web view header factory when building headers for authenticated pages.
         */
        private const val CURRENT_PAGE_NAME = "Enhanced platinum details"
    }

    /**
     * Set only by a successful load and read by onCtaButtonClicked, so a click before the first
     * load finishes does nothing.
     */
    private var enhancedPlatinumTierDetailsData: EnhancedPlatinumTierDetailsData? = null
    /**
     * Collects every load subscription so onCleared can drop them together.
     */
    private val compositeDisposable = CompositeDisposable()

    data class EnhancedPlatinumDetailsV2State(
        val showLoader: Boolean,
        val updatedTitleBackgroundNotInProgress: Boolean,
        val updatedTitleBackgroundInProgress: Boolean,
        val toolBarTitle: String,
        val status: String?,
        val swEnpDetailTitle: String?,
        val description: String?,
        val showTierReviewDate: String?,
        val termsAndConditions: String?,
        val progressDetails: ProgressDetails?,
        val mainImage: String?,
        val ctaButtonText: String?,
        val enableCtaButton: Boolean,
        val showCtaButton: Boolean
    )

    /**
     * Starting state: loader hidden, empty toolbar title, all content null, and the CTA hidden and
     * disabled.
     */
    private val _state = MutableStateFlow(
        EnhancedPlatinumDetailsV2State(
            false,
            false,
            false,
            "",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            false
        )
    )

    /**
     * Events are sent here and exposed to the UI only through the receive-only view below.
     */
    private val oneShotEvents = OneShotEvents<Events>()

    val state: StateFlow<EnhancedPlatinumDetailsV2State> = _state.asStateFlow()

    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    sealed class Events {
        data class ShowDeepLinkScreen(val url: String) : Events()
        data class ShowWebPage(val url: String, val title: String) : Events()
        data class ShowWebPageWithHeader(
            val url: String,
            val title: String,
            val refreshToken: String,
            val headers: HashMap<String, String>
        ) : Events()

        data class ShowBenefitsList(val benefitsList: List<LevelBenefitV2>) : Events()
        object ShowOfflineInfoPanelOrShake : Events()
        object ShowError : Events()
        object OpenTermsAndConditionsWebPage : Events()
    }

    /**
     * Each call starts a new request and adds its own subscription; the loader is shown before the
     * request is made.
     */
    fun loadData() {
        _state.update {
            it.copy(
                showLoader = true
            )
        }

        // Tier level defaults to 1 when no level was passed in
        val level = savedStateHandle.get<Int>("Intent extras tier level") ?: 1
        // Work runs on the io scheduler and results arrive on the main scheduler, so state updates
        // and events below happen on the main thread.
        val observable = enhancedPlatinumRepository.getEnhancedPlatinumByLevelV2(level)
            .observeOn(mainThread)
            .subscribeOn(ioThread)

        compositeDisposable.add(observable.subscribe({
            // Cached before the state is built, so the CTA click uses the same data the screen
            // shows.
            enhancedPlatinumTierDetailsData = it
            updateEnhancedPlatinumTierDetails(it)
            // The loader is hidden only after the details, CTA and progress fields have been
            // written.
            _state.update {
                it.copy(showLoader = false)
            }
        }, {
                // On failure the error is logged, the loader is hidden and ShowError is sent; the
                // cached data and earlier state stay as they were.
                Timber.e(it, "Error occurred in enhanced platinum data level v2")
                _state.update { state ->
                    state.copy(showLoader = false)
                }
                oneShotEvents.send(Events.ShowError)
            }))
    }

    private fun updateEnhancedPlatinumTierDetails(enhancedPlatinumTierDetailsData: EnhancedPlatinumTierDetailsData) {

        // The title is a translation key chosen by level: 1 and 2 each have their own key, and any
        // other level, such as 3 or 0, gets the free upgrade key.
        val title = when (enhancedPlatinumTierDetailsData.level) {
            1 -> "EnP.Carousel.TierMilesRollover.Title"
            2 -> "EnP.Carousel.DicountedUpgrade.Title"
            else -> "EnP.Carousel.FreeUpgrade.Title"
        }

        // An empty review date becomes null so the UI can treat it as absent; any other value is
        // passed through as is.
        val showDate = if (enhancedPlatinumTierDetailsData.tierReviewDate != "") {
            enhancedPlatinumTierDetailsData.tierReviewDate
        } else {
            null
        }

        // Only "locked" or "unlocked" set this flag and only "in_progress" sets the other; any
        // other status, including null, leaves both false.
        val updatedTitleBgNotProgress = enhancedPlatinumTierDetailsData.status == "locked" || enhancedPlatinumTierDetailsData.status == "unlocked"
        val updatedTitleBgProgress = enhancedPlatinumTierDetailsData.status == "in_progress"

        // The terms and conditions field is always set to the same key, whatever the data holds.
        _state.update {
            it.copy(
                updatedTitleBackgroundNotInProgress = updatedTitleBgNotProgress,
                updatedTitleBackgroundInProgress = updatedTitleBgProgress,
                toolBarTitle = title,
                status = enhancedPlatinumTierDetailsData.status,
                swEnpDetailTitle = enhancedPlatinumTierDetailsData.detailsTitle,
                description = enhancedPlatinumTierDetailsData.detailsDescription,
                showTierReviewDate = showDate,
                termsAndConditions = "EnP.DetailPage.T_C"
            )
        }

        // The benefits list goes out as an event, not as state, and only when it is non-null; an
        // empty list is still sent.
        enhancedPlatinumTierDetailsData.benefitsList?.let {
            oneShotEvents.send(Events.ShowBenefitsList(it))
        }
        updateCTAButtonAndProgressDetails(enhancedPlatinumTierDetailsData)
    }

    private fun updateCTAButtonAndProgressDetails(enhancedPlatinumTierDetailsData: EnhancedPlatinumTierDetailsData) {
        // With an action the CTA is shown with its text key and enabled flag; without one it is
        // only hidden, and earlier text and enabled values stay in the state.
        enhancedPlatinumTierDetailsData.action?.let {
            val enableCtaButton = it.enabled
            _state.update { state ->
                state.copy(
                    ctaButtonText = it.text.tridionKey,
                    enableCtaButton = enableCtaButton,
                    showCtaButton = true
                )
            }
        } ?: kotlin.run {
            _state.update { state ->
                state.copy(showCtaButton = false)
            }
        }

        // Progress details and the main image are alternatives: non-null progress leaves mainImage
        // as it was (null on a first load), and null progress sets only the image.
        enhancedPlatinumTierDetailsData.progressDetails?.let {
            _state.update { state ->
                state.copy(
                    progressDetails = it
                )
            }
        } ?: kotlin.run {
            _state.update { state ->
                state.copy(
                    mainImage = enhancedPlatinumTierDetailsData.image
                )
            }
        }
    }

    /**
     * Connectivity is checked first, so offline clicks send the offline event even when no data
     * has loaded.
     */
    fun onCtaButtonClicked() {
        val isNetworkAvailable = connectivityUtil.isNetworkAvailable()
        if (!isNetworkAvailable) {
            oneShotEvents.send(Events.ShowOfflineInfoPanelOrShake)
            return
        }
        enhancedPlatinumTierDetailsData?.let {
            it.action?.let { ctaAction ->
                callCtaButtonAction(ctaAction)
            }
        }
    }

    private fun callCtaButtonAction(action: Action) {
        // Action types other than the three below are ignored. Only internal_app uses the uri as
        // it is; the two link types treat it as a translation key.
        when (action.type) {
            "internal_app" -> {
                val uri = action.uri
                oneShotEvents.send(Events.ShowDeepLinkScreen(uri))
            }
            "external_link" -> {
                // A null title means no event is sent, even though the uri is present.
                action.title?.let { title ->
                    val url = translationProvider.getValueForTridionKey(action.uri)
                    val webPageTitle = translationProvider.getValueForTridionKey(title.tridionKey)
                    oneShotEvents.send(Events.ShowWebPage(url, webPageTitle))
                }
            }
            "internal_link_authenticated" -> {
                action.title?.let { title ->
                    val url = translationProvider.getValueForTridionKey(action.uri)
                    val webPageTitle = translationProvider.getValueForTridionKey(title.tridionKey)
                    // The authenticated page gets the remembered refresh token and headers built
                    // for this page's name.
                    val refreshToken = rememberMeService.rememberedRefreshToken()
                    val header = webViewHeadersFactory.generateHeaders(CURRENT_PAGE_NAME)
                    oneShotEvents.send(Events.ShowWebPageWithHeader(url, webPageTitle, refreshToken, header))
                }
            }
        }
    }

    fun onTermsAndConditionsClicked() {
        // The event carries no URL; the receiver decides what page to open.
        oneShotEvents.send(Events.OpenTermsAndConditionsWebPage)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes pending loads so their results are not applied once the view model is
        // gone.
        compositeDisposable.clear()
    }
}
