/*
 * Turns trip metadata load states into the trip overview card list and keeps that list current as
 * per-card data arrives. onTripMetaDataStateChange sets _loadState and builds the base list into
 * _cardsModel. For complete data it also starts subtitle requests per ancillary URL and a miles
 * request for SKYWARD_MILES cards. Their results go into _dynamicCardModel as replacement cards,
 * keyed by URL or type name, and state merges the three flows. Card clicks and views send
 * analytics, and alert clicks invalidate the trip metadata and emit deep-link events.
 */
package com.dalrobex.newmytrips.tripdetails.overview

import java.util.Optional
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.analytics.AnalyticsContext
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.analytics.Attribute
import com.dalrobex.base.model.Cta
import com.dalrobex.base.model.Payload
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.savedstatehandle.tripPayload
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.usecase.CompleteState
import com.dalrobex.base.usecase.ErrorState
import com.dalrobex.base.usecase.FlowableUseCase
import com.dalrobex.base.usecase.LoadingState
import com.dalrobex.base.usecase.NotStartedState
import com.dalrobex.base.usecase.PreloadState
import com.dalrobex.base.usecase.State
import com.dalrobex.base.utils.DisplayMetricsUtility
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase
import com.dalrobex.ice.utils.extensions.combineState
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.ErrorResponseException
import com.dalrobex.network.services.mytrips.servermodel.Alert
import com.dalrobex.network.services.mytrips.servermodel.TripAncillarySubTitleDetails
import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData
import com.dalrobex.network.support.dataprovider.CacheableResponse
import com.dalrobex.newmytrips.tripdetails.OnAlertClickedListener
import com.dalrobex.newmytrips.tripdetails.mapCardEventToAnalytics
import com.dalrobex.newmytrips.tripdetails.miles.NewMilesBreakDownUseCase
import com.dalrobex.newmytrips.tripdetails.model.AlertItem
import com.dalrobex.newmytrips.tripdetails.model.BaseListItem
import com.dalrobex.newmytrips.tripdetails.model.DisclaimerItem
import com.dalrobex.newmytrips.tripdetails.model.SectionHeaderListItem
import com.dalrobex.newmytrips.tripdetails.overview.uimodel.AncillaryCardUiModel
import com.dalrobex.newmytrips.tripdetails.overview.uimodel.Image
import com.dalrobex.newmytrips.tripdetails.overview.uimodel.ImageCardUiModel
import com.dalrobex.newmytrips.tripdetails.overview.uimodel.SimpleCardUiModel
import com.dalrobex.newmytrips.tripdetails.overview.uimodel.TrackableCard
import com.dalrobex.presentation.mytrips.skywardmiles.model.MilesBreakdown
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import javax.inject.Named

/**
 * Unwraps a java.util.Optional to a nullable Kotlin value: the held value when present, otherwise
 * null.
 */
internal fun <T> Optional<T>.getOrNull():T? {
    return if (isPresent) {
        get()
    } else {
       null
    }

}

/**
 * Every Rx subscription made here goes into compositeDisposable. Requests run on ioScheduler and
 * their results are handled on mainThreadScheduler, so the flows below are written from the main
 * thread.
 */
class TripOverviewViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val newMyTripsRepository: NewMyTripsRepository,
    private val translationProvider: TranslationProvider,
    private val displayMetricsUtility: DisplayMetricsUtility,
    private val newMilesBreakDownUseCase: NewMilesBreakDownUseCase,
    private val tripAncillarySubTitleUseCase: TripAncillarySubTitleUseCase,
    private val consentUseCase: ConsentUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val analyticFacade: AnalyticFacade,
    private val analyticsContext: AnalyticsContext,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThreadScheduler: Scheduler,
) : ViewModel(), OnAlertClickedListener {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Records the last subtitle details received for each ancillary URL. Entries are only ever
     * written, in onAncillarySubTitleData.
     */
    private val ancillarySubtitlesCache = mutableMapOf<String, TripAncillarySubTitleDetails>()

    /**
     * One use case shared by all SKYWARD_MILES cards. Each loadMilesBreakdown call adds another
     * subscriber to it, so a single request's result reaches every subscribed card.
     */
    private val loadMilesBreakdownObservableUseCase = FlowableUseCase<MilesBreakdown>()
    /**
     * Holds one use case per ancillary URL, created on first use and kept for the view model's
     * life. Cards with the same URL therefore share one request and its results.
     */
    private val loadAncillarySubTitleUseCaseMap = mutableMapOf<String, FlowableUseCase<TripAncillarySubTitleDetails>>()

    /**
     * Starts as Loading and changes only in onTripMetaDataStateChange and handleError.
     */
    private val _loadState = MutableStateFlow<LoadState>(LoadState.Loading)

    /**
     * Stays empty until the first metadata arrives. While it is empty, combineCardsState reports
     * Loading even when _loadState is Success.
     */
    private val _cardsModel = MutableStateFlow(Optional.empty<List<BaseListItem>>())
    /**
     * Replacement cards keyed by ancillary URL or by dynamic card type name. Entries are only
     * added or overwritten, never removed, so a replacement still applies after the base list is
     * rebuilt from new metadata.
     */
    private val _dynamicCardModel = MutableStateFlow(Optional.empty<Map<String, BaseListItem>>())

    /**
     * Holds the pnr and last name for the miles request. It is null until onDataUpdate first runs,
     * and loadMilesBreakdown starts nothing while it is null.
     */
    private val payloadState = MutableStateFlow<Payload.SimplePayload?>(null)

    /**
     * Derived from the load state, the base cards and the dynamic replacements through
     * doCombineState.
     */
    val state: StateFlow<TripOverviewContract.State> = combineState(
        _loadState,
        _cardsModel,
        _dynamicCardModel,
        viewModelScope
    ) { loadState, cardsOptional, dynamicCardOptional ->
        doCombineState(loadState, cardsOptional, dynamicCardOptional)
    }

    private val _events = OneShotEvents<TripOverviewContract.Event>()
    val events: OneShotEventsReceive<TripOverviewContract.Event> = _events.receiveOnly()

    /**
     * The consent check runs once, when the view model is created, before any metadata has
     * arrived.
     */
    init {
        checkConsentDialog()
    }

    override fun onCleared() {
        // Disposes the pending subtitle and miles subscriptions so that no result is delivered
        // after the view model is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    private fun doCombineState(
        loadState: LoadState,
        cardsOptional: Optional<List<BaseListItem>>,
        dynamicCardsOptional: Optional<Map<String, BaseListItem>>
    ): TripOverviewContract.State {
        // Loading and Error in the load state take priority over any cards. Only Success looks at
        // the two card flows.
        return when (loadState) {
            LoadState.Loading -> TripOverviewContract.State.Loading
            LoadState.Success -> {
                combineCardsState(cardsOptional, dynamicCardsOptional)
            }
            is LoadState.Error -> TripOverviewContract.State.Error(loadState.message)
        }
    }

    private fun combineCardsState(
        itemsOptional: Optional<List<BaseListItem>>,
        dynamicCardsOptional: Optional<Map<String, BaseListItem>>
    ): TripOverviewContract.State {
        // Example: base list [alert, ancillary(url=A), disclaimer] with dynamic map {A: progress
        // copy} gives [alert, progress copy, disclaimer]. Map keys that match no card are ignored,
        // so order and length always follow the base list.
        return if (itemsOptional.isPresent) {
            val items = itemsOptional.get()
            val dynamicCards = dynamicCardsOptional.getOrNull() ?: emptyMap()
            if (dynamicCards.isEmpty()) {
                TripOverviewContract.State.Success(
                    TripOverviewContract.Model(
                        items
                    )
                )
            } else {
                TripOverviewContract.State.Success(
                    TripOverviewContract.Model(
                        items.map { card ->
                            dynamicCards[getCardKey(card)] ?: card
                        }
                    )
                )
            }
        } else {
            // The load succeeded but no cards have been built yet.
            TripOverviewContract.State.Loading
        }
    }

    /**
     * Keys must match those passed to updateDynamicCard: the type name for image cards and the URL
     * for ancillary cards. Cards that get null are never replaced, and any two cards sharing a key
     * show the same replacement.
     */
    private fun getCardKey(card: BaseListItem): String? {
        return when (card) {
            is ImageCardUiModel -> card.type?.name
            is AncillaryCardUiModel -> card.url
            else -> null
        }
    }

    fun onTripMetaDataStateChange(state: State<CacheableResponse<TripsMetaData>>) {
        // Not-started and loading states leave the current load state and cards in place.
        when (state) {
            is CompleteState -> {
                // Only complete data starts the subtitle and miles requests. Preloaded data builds
                // the cards without them. The load state is set first, so an error the response
                // carries, set by onDataUpdate, stands.
                _loadState.value = LoadState.Success
                onDataUpdate(state.data, true)
            }
            is PreloadState -> {
                // Preloaded data with an update pending keeps the screen Loading, although the
                // cards are still built. Otherwise the preloaded cards show at once.
                _loadState.value = if (state.data.isUpdatePending) LoadState.Loading else LoadState.Success
                onDataUpdate(state.data, false)
            }
            is ErrorState -> handleError(state.throwable)
            is NotStartedState, is LoadingState -> {}
        }
    }

    private fun onDataUpdate(data: CacheableResponse<TripsMetaData>, shouldLoadDynamicData: Boolean) {
        // The payload must be set before the cards are built, because card building can reach
        // loadMilesBreakdown, which reads it. For an EncryptedPayload, pnr and last name come from
        // the response, and requireNotNull throws IllegalArgumentException if either is null. A
        // SimplePayload's values are copied into a new one.
        payloadState.value = when (val payload = savedStateHandle.tripPayload()) {
            is Payload.EncryptedPayload -> {
                val lastName = requireNotNull(data.response.metaData.lastName) { "lastName is null in EncryptedPayload" }
                val pnr = requireNotNull(data.response.metaData.pnr) { "pnr is null in EncryptedPayload" }
                pnr to lastName
            }

            is Payload.SimplePayload -> payload.pnr to payload.lastName
        }.let { (pnr, lastName) -> Payload.SimplePayload(pnr, lastName) }
        val cards = mapToTripCardsAndPerformDynamicRequests(data.response, shouldLoadDynamicData)
        _cardsModel.value = Optional.of(cards)
        // The cards stay in _cardsModel, but doCombineState shows the Error instead of them.
        data.error?.let { throwable -> handleError(throwable) }
    }

    /**
     * Cards are built in a fixed order: alerts, the manage header, simple cards, then ancillary
     * cards. The second header appears only if there are image or dynamic cards, and dynamic cards
     * (from buildDataCards) come before image cards. The disclaimer always comes last. Building
     * dynamic and ancillary cards starts network requests only when shouldLoadDynamicData is true.
     */
    private fun mapToTripCardsAndPerformDynamicRequests(
        tripsMetaData: TripsMetaData,
        shouldLoadDynamicData: Boolean,
    ): List<BaseListItem> {
        val alerts = buildAlerts(tripsMetaData.alerts)
        val highlights = buildCards(tripsMetaData.cards)
        val dataCards = buildImageCards(tripsMetaData.imageCards)
        val dynamicCards = buildDataCards(tripsMetaData, shouldLoadDynamicData)
        val ancillaryCards = buildAncillaryCards(tripsMetaData.ancillaryCards, shouldLoadDynamicData)
        val cards = mutableListOf<BaseListItem>()

        cards.addAll(alerts)
        cards.add(
            SectionHeaderListItem(
                translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.tripOverview.manage_you_trip_label")
            )
        )
        cards.addAll(highlights)
        if (ancillaryCards.isNotEmpty()) {
            cards.addAll(ancillaryCards)
        }

        if (dataCards.isNotEmpty() || dynamicCards.isNotEmpty()) {
            cards.add(
                SectionHeaderListItem(
                    translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.tripOverview.also_on_your_trip_label")
                )
            )
            cards.addAll(dynamicCards)
            cards.addAll(dataCards)
        }
        cards.add(buildDisclaimer())

        return cards
    }

    private fun buildAlerts(alerts: List<Alert>?): Collection<BaseListItem> {
        // A null alert list gives no alert items.
        val list = alerts?.map { alert -> AlertItem(alert) } ?: listOf()
        return list
    }

    private fun buildDisclaimer(): BaseListItem {
        // The title and the short description are joined with a single space to form the header.
        val header =
            "${translationProvider.getValueForTridionKey("nzfairtrade.title")} ${translationProvider.getValueForTridionKey("nzfairtrade.shortdescription")}"
        val disclaimer = translationProvider.getValueForTridionKey("home.disclaimer.nzfairtrade")
        return DisclaimerItem(
            title = header,
            description = disclaimer,
        )
    }

    /**
     * A missing subtitle becomes an empty string.
     */
    private fun buildCards(cards: List<TripsMetaData.Card>): Collection<BaseListItem> {
        // Simple cards start with displayProgress false and are never replaced later, because
        // getCardKey gives them no key.
        val list = mutableListOf<BaseListItem>()
        cards.forEach { card ->
            list.add(
                SimpleCardUiModel(
                    icon = Image(
                        replaceAssetSuffixPlaceholder(card.icon.url),
                        card.icon.flippable
                    ),
                    title = card.title,
                    subtitle = card.subtitle ?: "",
                    isEnabled = card.isEnabled,
                    status = card.status,
                    cta = card.cta,
                    gtmEvent = card.gtmEvent,
                    displayProgress = false,
                    message = card.message,
                    analyticsEvents = card.analyticsEvents
                )
            )
        }
        return list
    }

    private fun buildAncillaryCards(
        ancillaryCards: List<TripsMetaData.AncillaryCard>,
        shouldLoadDynamicData: Boolean
    ): Collection<BaseListItem> {
        val list = mutableListOf<BaseListItem>()
        ancillaryCards.forEach { card ->
            val cardModel = AncillaryCardUiModel(
                isEnabled = card.isEnabled,
                icon = Image(
                    replaceAssetSuffixPlaceholder(card.icon.url),
                    card.icon.flippable
                ),
                title = card.title,
                purchasedStatus = card.price,
                cta = card.cta,
                url = card.url,
                gtmEvent = card.gtmEvent,
                analyticsEvents = card.analyticsEvents
            )
            if (shouldLoadDynamicData) {
                // The progress placeholder is put in the dynamic map first, so the card shows a
                // spinner until the subtitle arrives or fails. Cards with no URL get no
                // placeholder.
                cardModel.url?.takeIf { it.isNotBlank() }?.let { updateDynamicCard(it, cardModel.copy(displayProgress = true)) }
                loadAncillarySubTitle(cardModel)
            }
            // The base list holds the card without progress. The spinner comes only from the copy
            // placed in the dynamic map.
            list.add(cardModel)
        }
        return list
    }

    /**
     * Subscribes this card to the use case for its URL. A request starts only if none has run yet
     * or the last one completed, so a request in flight is shared. After an error, later calls for
     * that URL only subscribe and start nothing. Blank or null URLs do nothing.
     */
    private fun loadAncillarySubTitle(uiModel: AncillaryCardUiModel) {
        uiModel.url?.takeIf { it.isNotBlank() }?.let { url ->
            val fuc = loadAncillarySubTitleUseCaseMap.getOrPut(url) { FlowableUseCase() }
            compositeDisposable.add(
                fuc
                    .observe()
                    .observeOn(mainThreadScheduler)
                    .subscribe { state ->
                        when (state) {
                            is NotStartedState, is LoadingState, is PreloadState -> {}
                            is CompleteState -> onAncillarySubTitleData(uiModel, state.data)
                            is ErrorState -> updateDynamicCard(
                                uiModel.url!!,
                                uiModel.copy(
                                    displayProgress = false
                                )
                            )
                        }
                    }
            )
            if (fuc.getLastState() is NotStartedState<*> || fuc.getLastState() is CompleteState<*>) {
                compositeDisposable.add(
                    fuc.load(
                        tripAncillarySubTitleUseCase.load(url),
                        ioScheduler
                    )
                )
            }
        }
    }

    private fun onAncillarySubTitleData(
        uiModel: AncillaryCardUiModel,
        data: TripAncillarySubTitleDetails
    ) {
        // loadAncillarySubTitle subscribes only for a non-blank url, so the key used here matches
        // the card's url.
        uiModel.url?.let { ancillarySubtitlesCache[it] = data }
        val card = uiModel.copy(
            subtitle = data.subtitle,
            subtitleColor = data.subtitleColor,
            purchasedStatus = data.purchasedStatus
        )
        updateDynamicCard(uiModel.url ?: "", card)
    }

    /**
     * Builds a new map holding the previous entries plus this one, overwriting any entry with the
     * same key, so the StateFlow gets a new value. update retries the lambda if another write
     * races with it.
     */
    private fun updateDynamicCard(key: String, card: BaseListItem) {
        _dynamicCardModel.update {
            Optional.of((it.getOrNull() ?: emptyMap()) + (key to card))
        }
    }

    /**
     * Every dynamic card starts with displayProgress true, and only SKYWARD_MILES cards get a
     * request. Cards of other types, and all dynamic cards built from preloaded data, keep the
     * spinner unless the dynamic map already has an entry under their type name.
     */
    private fun buildDataCards(
        metaData: TripsMetaData,
        shouldLoadDynamicData: Boolean,
    ): Collection<BaseListItem> {
        return mutableListOf<BaseListItem>().apply {
            metaData.dynamicCards.forEach { card ->
                val cardModel = ImageCardUiModel(
                    image = Image(replaceAssetSuffixPlaceholder(card.image.url), card.image.flippable),
                    title = card.title,
                    subtitle = card.subTitle,
                    isEnabled = card.isEnabled,
                    displayProgress = true,
                    cta = card.cta,
                    type = card.type,
                )
                if (shouldLoadDynamicData) {
                    retrieveDataForDynamicCard(cardModel)
                }
                add(cardModel)
            }
        }
    }

    private fun retrieveDataForDynamicCard(uiModel: ImageCardUiModel) {
        when (uiModel.type) {
            TripsMetaData.DynamicCard.DynamicCardType.SKYWARD_MILES -> loadMilesBreakdown(uiModel)
            else -> {
                // Not Implemented Use case
            }
        }
    }

    private fun loadMilesBreakdown(uiModel: ImageCardUiModel) {
        // Without a payload no request starts and the card keeps its spinner.
        val payload = payloadState.value ?: return
        compositeDisposable.add(
            loadMilesBreakdownObservableUseCase
                .observe()
                .observeOn(mainThreadScheduler)
                .subscribe { state ->
                    when (state) {
                        is NotStartedState, is LoadingState -> {}
                        is PreloadState -> {
                            // Preloaded and complete miles data both fill in the card the same
                            // way.
                            onData(uiModel, state.data)
                        }
                        is CompleteState -> {
                            onData(uiModel, state.data)
                        }
                        is ErrorState -> {
                            // uiModel is the same object held in the base card list, so these
                            // writes change that object in place. The copy placed in the dynamic
                            // map is what makes state emit the change.
                            uiModel.subtitle = translationProvider.getValueForTridionKey(
                                "mytripsRewrite.tripDetails.overview.skywards_mile_unavailable"
                            )
                            uiModel.displayProgress = false
                            uiModel.isEnabled = false
                            uiModel.type?.let { updateDynamicCard(it.name, uiModel.copy()) }
                        }
                    }
                }
        )
        // Same rule as for subtitles: a request starts only if none has run or the last one
        // completed, so a request in flight or one that failed is not restarted.
        if (loadMilesBreakdownObservableUseCase.getLastState() is NotStartedState<*> || loadMilesBreakdownObservableUseCase.getLastState() is CompleteState<*>) {
            compositeDisposable.add(
                loadMilesBreakdownObservableUseCase.load(
                    newMilesBreakDownUseCase.load(
                        pnr = payload.pnr,
                        lastName = payload.lastName
                    ),
                    ioScheduler
                )
            )
        }
    }

    /**
     * On data the card shows the miles subtitle, stops its spinner and becomes enabled. The copy
     * keyed by type name then replaces the card.
     */
    private fun onData(uiModel: ImageCardUiModel, data: MilesBreakdown) {
        uiModel.subtitle = data.milesCardSubtitle
        uiModel.displayProgress = false
        uiModel.isEnabled = true
        uiModel.type?.let { updateDynamicCard(it.name, uiModel.copy()) }
    }

    private fun buildImageCards(imageCards: List<TripsMetaData.ImageCard>): Collection<BaseListItem> {
        // Image cards never show progress and get no request. A null title becomes an empty
        // string.
        return mutableListOf<BaseListItem>().apply {
            imageCards.forEach { card ->
                val title = card.title ?: ""
                val cardModel = ImageCardUiModel(
                    image = Image(replaceAssetSuffixPlaceholder(card.image.url), card.image.flippable),
                    title = title,
                    subtitle = card.subtitle,
                    isEnabled = card.isEnabled,
                    displayProgress = false,
                    cta = card.cta,
                )
                add(cardModel)
            }
        }
    }

    /**
     * Every "{}" in the URL is replaced by the display density, and a URL without one is
     * unchanged. Example: if getDisplayDensity returns "D", ".../icon_{}.png" becomes
     * ".../icon_D.png".
     */
    private fun replaceAssetSuffixPlaceholder(url: String) =
        url.replace("{}", displayMetricsUtility.getDisplayDensity())

    /**
     * API errors show their own message. Any other throwable shows a translated generic message.
     */
    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is ErrorResponseException -> _loadState.value = LoadState.Error(throwable.message) // Api Error
            else -> _loadState.value =
                LoadState.Error(translationProvider.getValueForTridionKey("001.detail"))
        }
    }

    private fun checkConsentDialog() {
        if (consentUseCase.canShowNotificationsConsent()) {
            _events.send(TripOverviewContract.Event.DisplayConsentDialog)
        }
    }

    /**
     * GTM tracking needs a non-null event name. The select analytics event is sent separately, so
     * one click can send both events, one of them or neither.
     */
    fun onCardClicked(card: TrackableCard) {
        card.gtmEvent?.let { gtmEvent ->
            gtmEvent.name?.let {
                analyticFacade.trackCtaEvent(
                    gtmEvent.action,
                    gtmEvent.category,
                    gtmEvent.label,
                    it
                )
            }
        }

        val selectEvent = card.analyticsEvents.selectEvent
        if (selectEvent != null) {
            trackAnalyticsEvent(selectEvent)
        }
    }

    /**
     * Primary alert actions open as secure deep links, and secondary contact-us actions open as
     * plain deep links. Both invalidate the repository's trip metadata before sending the event.
     */
    override fun onAlertCtaClicked(cta: Cta) {
        newMyTripsRepository.invalidateTripMetaData()
        _events.send(TripOverviewContract.Event.OpenSecureDeepLink(cta.actionURI))
    }

    override fun onSecondaryAlertClicked(alert: Alert) {
        // Nothing happens when the alert has no contact-us action URI.
        alert.contactUs?.actionURI?.let {
            newMyTripsRepository.invalidateTripMetaData()
            _events.send(TripOverviewContract.Event.OpenDeepLink(it))
        }
    }

    /**
     * Sends view events for simple cards, plus a message event for each card that has a message,
     * then view events for ancillary cards. Dynamic and image cards send none here.
     */
    fun trackViewEvents(tripsMetaData: TripsMetaData) {
        tripsMetaData.cards.forEach { card ->
            val trackingEvent = card.analyticsEvents.viewEvent
            if (trackingEvent != null) {
                trackAnalyticsEvent(trackingEvent)
            }
            card.message?.let { cardMessage ->
                trackViewCardMessage(cardMessage)
            }
        }
        tripsMetaData.ancillaryCards.forEach { card ->
            val trackingEvent = card.analyticsEvents.viewEvent
            if (trackingEvent != null) {
                trackAnalyticsEvent(trackingEvent)
            }
        }
    }

    private fun trackViewCardMessage(testTrackingCard: TripsMetaData.Card.Message) {
        // A null event name is sent as an empty string. The detail attribute is always empty, and
        // name uses the English translation of nameKey, or an empty string if that is null.
        analyticsHelper.eventWithAttributes(
            testTrackingCard.eventName ?: "", mapOf(
                TRACK_EVENT_ID to Attribute.StringAttribute(testTrackingCard.attributes.id),
                TRACK_EVENT_TITLE to Attribute.StringAttribute(testTrackingCard.attributes.title),
                TRACK_EVENT_TRIGGER to Attribute.StringAttribute(
                    testTrackingCard.attributes.trigger
                ),
                TRACK_EVENT_TYPE to Attribute.StringAttribute(testTrackingCard.attributes.type),
                TRACK_EVENT_DETAIL to Attribute.StringAttribute(""),
                TRACK_EVENT_NAME to Attribute.StringAttribute(
                    translationProvider.getEnglishValueForTridionKey(
                        testTrackingCard.attributes.nameKey
                    ).orEmpty()
                ),
            )
        ).send()
    }

    private fun trackAnalyticsEvent(analyticsEvent: TripsMetaData.AnalyticsEvent) {
        // Events with no name are skipped.
        analyticsEvent.event?.let { key ->
            val attributes = mapCardEventToAnalytics(analyticsEvent, analyticsContext.globalProperties)
            analyticsHelper.eventWithAttributes(key, attributes).send()
        }
    }

    /**
     * Separate from the contract State. Success here only means data arrived, and
     * combineCardsState still reports Loading until cards exist.
     */
    sealed class LoadState {
        object Loading : LoadState()
        object Success : LoadState()
        data class Error(val message: String) : LoadState()
    }

    /**
     * Attribute keys that trackViewCardMessage uses for card message events.
     */
    companion object {
        const val TRACK_EVENT_ID = "id"
        const val TRACK_EVENT_TITLE = "title"
        const val TRACK_EVENT_TRIGGER = "trigger"
        const val TRACK_EVENT_TYPE = "type"
        const val TRACK_EVENT_DETAIL = "detail"
        const val TRACK_EVENT_NAME = "name"
    }
}
