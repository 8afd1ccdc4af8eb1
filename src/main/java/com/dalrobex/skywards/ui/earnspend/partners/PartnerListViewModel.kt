/*
 * Drives a screen listing the partners of one category, read from saved state under "key". It
 * loads special offers, partners and promotions on the io scheduler and delivers results on the
 * main-thread scheduler. Persistent UI data (loader flag, special-offers row) goes into a
 * StateFlow. List contents, errors and navigation go out as one-shot events. Click handlers check
 * connectivity and build the target URL before navigating, using a hybrid URL plus browser id,
 * tracking parameters or a refreshed access token. Every subscription is held in one
 * CompositeDisposable, which is cleared in onCleared.
 */
package com.dalrobex.skywards.ui.earnspend.partners

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.analytics.GAUrlBuilder
import com.dalrobex.base.analytics.boxever.IBoxeverHelper
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.UriBuilder
import com.dalrobex.common.forceupdate.app.BaseConsumerFactory
import com.dalrobex.ek.android.R
import com.dalrobex.internal.data.repository.mytrips.HybridUrlServicesRepository
import com.dalrobex.internal.data.skywards.earnspend.CategoryRepository
import com.dalrobex.internal.data.skywards.earnspend.SpecialOffersRepository
import com.dalrobex.internal.data.skywards.entity.CategoryDbModel
import com.dalrobex.internal.data.skywards.entity.PartnerDbModel
import com.dalrobex.internal.data.skywards.entity.PromotionEntity
import com.dalrobex.internal.data.skywards.entity.SpecialOfferDbModel
import com.dalrobex.network.services.session.ISessionHandler
import com.dalrobex.network.skywards.models.MergeResponse
import com.dalrobex.network.skywards.models.ShareContent
import com.dalrobex.network.skywards.models.SkywardsSectionType
import com.dalrobex.skywards.ui.earnspend.partners.header.PartnerListHeaderItem
import com.dalrobex.skywards.ui.earnspend.partners.items.PartnerListContentItem
import com.dalrobex.skywards.ui.earnspend.partners.items.PartnerListItem
import com.dalrobex.skywards.ui.earnspend.partners.specialoffers.PartnerListSpecialOffersItem
import com.dalrobex.skywards.usecases.RefreshAccessTokenUseCase
import com.google.common.collect.Lists
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.apache.commons.lang3.StringUtils
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class PartnerListViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository,
    private val specialOffersRepository: SpecialOffersRepository,
    private val hybridUrlServicesRepository: HybridUrlServicesRepository,
    private val sessionHandler: ISessionHandler,
    @Named("ioScheduler") private val subscribeOn: Scheduler,
    @Named("mainThreadScheduler") private val observeOn: Scheduler,
    private val savedStateHandle: SavedStateHandle,
    private val uriBuilder: UriBuilder,
    private val boxEverHelper: IBoxeverHelper,
    private val gaUrlBuilder: GAUrlBuilder,
    private val baseConsumerFactory: BaseConsumerFactory,
    private val translationProvider: TranslationProvider,
    private val trackingParametersFactory: TrackingParametersFactory,
    private val refreshAccessTokenUseCase: RefreshAccessTokenUseCase,
    private val connectivityUtil: ConnectivityUtil
) : ViewModel() {

    /**
     * Several flows write the same showLoader flag, so whichever update runs last decides what
     * shows. displaySpecialOffers starts null and is only ever set to a non-empty offers item,
     * never reset.
     */
    data class PartnerListState(val showLoader: Boolean, val displaySpecialOffers: PartnerListSpecialOffersItem?)

    /**
     * Sent through OneShotEvents, so each event is meant to be handled once rather than replayed
     * like state.
     */
    sealed class Events {
        object ShowUnAuthorizedDialog : Events()
        data class ShowForceUpgradeDialog(val message: String) : Events()
        data class NavigateToPartnerDetails(val partnerDbModel: PartnerDbModel, val categoryDbModel: CategoryDbModel) : Events()
        data class DisplayPartners(val categoryModelList: List<PartnerListItem>) : Events()
        object DisplayError : Events()
        object DisplayEmptyView : Events()
        data class NavigateToWebView(val url: String, val title: String) : Events()
        data class NavigateToSecureWebPage(
            val url: String,
            val title: String,
            val formData: ByteArray,
            val disableCache: Boolean
        ) : Events()

        /**
         * Unlike the other navigation events, title here is a string resource id. params is null
         * when the offer URL is opened directly.
         */
        data class NavigateToWebViewWithShareContent(
            val url: String,
            val title: Int,
            val params: String?,
            val shareContent: ShareContent
        ) :
            Events()

        object DisplaySpecialOffersError : Events()
        object ShowOfflineInfoPanel : Events()
    }

    /**
     * Starts with no loader and no special-offers row until loadData or a click handler updates
     * it.
     */
    private val mutableState = MutableStateFlow(PartnerListState(false, null))
    val state = mutableState.asStateFlow()

    private val oneShotEvents = OneShotEvents<Events>()
    val events = oneShotEvents.receiveOnly()

    /**
     * Shared by every Rx chain in this class so that onCleared can stop all of them at once.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun loadData() {
        // Throws if no CategoryDbModel was stored under "key". A missing or empty id or type ends
        // the load with an error event and without showing the loader.
        val categoryDbModel: CategoryDbModel = savedStateHandle.get<CategoryDbModel>("key")!!
        if (StringUtils.isEmpty(categoryDbModel.id) || StringUtils.isEmpty(categoryDbModel.type)) {
            mutableState.update { it.copy(showLoader = false) }
            oneShotEvents.send(Events.DisplayError)
            return
        }

        mutableState.update { it.copy(showLoader = true) }

        val type = categoryDbModel.type
        val id = categoryDbModel.id

        // Special offers load independently of the partner list. A failure is only logged, and an
        // empty result leaves the state untouched, so the partner list is unaffected either way.
        // The session assertion throws when there is no current session.
        compositeDisposable.add(
            specialOffersRepository.findSpecialOffersByCategory(sessionHandler.currentSessionData!!.tierType, id, type)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                    { specialOfferDbModelList ->
                        if (specialOfferDbModelList.isNotEmpty()) {
                            mutableState.update {
                                it.copy(displaySpecialOffers = PartnerListSpecialOffersItem(specialOfferDbModelList))
                            }
                        }
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
        // The isEmpty check above returns early on null, so both assertions hold here.
        getPartnersAndPromotion(id!!, type!!)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(object : SingleObserver<Pair<List<PartnerDbModel>, List<PromotionEntity>>> {
                // Adding the disposable on subscribe lets onCleared cancel this request like the
                // others.
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(pair: Pair<List<PartnerDbModel>, List<PromotionEntity>>) {
                    mutableState.update { it.copy(showLoader = false) }
                    // An empty partner list shows the empty view even when a promotion was loaded.
                    if (pair.first.isEmpty()) {
                        oneShotEvents.send(Events.DisplayEmptyView)
                    } else {
                        oneShotEvents.send(Events.DisplayPartners(getContentList(pair.first, pair.second)))
                    }
                }

                override fun onError(e: Throwable) {
                    mutableState.update { it.copy(showLoader = false) }
                    oneShotEvents.send(Events.DisplayError)
                }
            })
    }

    /**
     * Runs both repository reads and pairs their results. If either one fails, the pair never
     * arrives and onError receives that failure.
     */
    private fun getPartnersAndPromotion(category: String, type: String): Single<Pair<List<PartnerDbModel>, List<PromotionEntity>>> {
        val partnerListSingle = categoryRepository.getPartnerList(category, type)
        val promotionSingle = categoryRepository.readPromotionEntityFromDb(category, type)

        return Single.zip(partnerListSingle, promotionSingle) { v1, v2 -> Pair(v1, v2) }
    }

    /**
     * Builds the rows in a fixed order: header, then at most one promotion (the first), then one
     * row per partner. For example, 3 partners and 2 promotions give 5 rows: header,
     * promotions[0], partner, partner, partner. The header uses the earn text when type matches
     * EARN's name ignoring case, and the spend text for any other type.
     */
    private fun getContentList(partnerDbList: List<PartnerDbModel>, promotionsList: List<PromotionEntity>): MutableList<PartnerListItem> {
        val categoryDbModel: CategoryDbModel = savedStateHandle.get<CategoryDbModel>("key")!!

        val contentList = mutableListOf<PartnerListItem>()
        val headerItem = if (SkywardsSectionType.EARN.getName().equals(categoryDbModel.type, true))
            PartnerListHeaderItem(R.string.sw_earn_item_header) else PartnerListHeaderItem(R.string.sw_spend_item_header)

        // 1. Header
        contentList.add(headerItem)
        // 2. Promotion
        if (promotionsList.isNotEmpty()) {
            contentList.add(PromotionItem(promotionsList[0]))
        }
        // 3. Partner list
        contentList.addAll(Lists.transform(partnerDbList) { input -> PartnerListContentItem(requireNotNull(input)) })

        // Lists.transform gives a lazy view. The addAll above iterates it, so each partner row is
        // created, and requireNotNull throws on a null partner, during that call.
        return contentList
    }

    /**
     * Re-reads the category from saved state, so it has the same "key" precondition as loadData.
     * When offline it shows the info panel instead of navigating.
     */
    fun onSummaryItemClicked(item: PartnerDbModel) {
        val categoryDbModel: CategoryDbModel = savedStateHandle.get<CategoryDbModel>("key")!!
        if (!connectivityUtil.isNetworkAvailable()) {
            oneShotEvents.send(Events.ShowOfflineInfoPanel)
        } else {
            oneShotEvents.send(Events.NavigateToPartnerDetails(item, categoryDbModel))
        }
    }

    fun onSpecialOfferItemClick(specialOfferDbModel: SpecialOfferDbModel) {
        // Offers with this partner id open their stored URL directly, with no loader, no
        // connectivity check and no params. All other offers go through the hybrid URL and
        // browser-id lookup.
        if (SPECIAL_OFFER_CATCH_LIVE_ID == specialOfferDbModel.partnerId) {
            oneShotEvents.send(
                Events.NavigateToWebViewWithShareContent(
                    specialOfferDbModel.url,
                    R.string.sw_special_offer_web_view_title,
                    null,
                    specialOfferDbModel.shareContent
                )
            )
        } else {
            loadSpecialOfferUrl(specialOfferDbModel)
        }
    }

    /**
     * The order of checks matters. Offline shows the info panel. An unsupported CTA type is only
     * logged, with no event for the user. Only after both checks pass does the loader appear.
     */
    fun onPromotionItemClick(promotionEntity: PromotionEntity) {
        if (!connectivityUtil.isNetworkAvailable()) {
            oneShotEvents.send(Events.ShowOfflineInfoPanel)
            return
        }
        if (!isCtaTypeValid(promotionEntity.cta.type)) {
            Timber.w("Trying to open a promotion item while the CTA type is not valid ${promotionEntity.cta.type}")
            return
        }
        mutableState.update { it.copy(showLoader = true) }

        // The CTA uri is a translation key. It is resolved here, and the tracking parameters are
        // appended to it only after the tracking init succeeds.
        val originalUrl = translationProvider.getValueForTridionKey(promotionEntity.cta.uri)

        compositeDisposable.add(
            trackingParametersFactory.init(TRACKING_PARAMETER_VALUE_PREVIOUS_PAGE_NAME)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .doOnTerminate {
                    // Runs before the success or error callback, so the loader is cleared whichever
                    // way tracking init ends.
                    mutableState.update { it.copy(showLoader = false) }
                }
                .subscribe(
                    {
                        // The title is also a translation key and is resolved at this point.
                        // doOnTerminate has already hidden the loader, and the authenticated
                        // branch of openPromotionUrl shows it again.
                        openPromotionUrl(
                            promotionEntity.cta.type,
                            translationProvider.getValueForTridionKey(promotionEntity.cta.title),
                            trackingParametersFactory.generateUrl(originalUrl)
                        )
                    },
                    {
                        Timber.e(it, "Error trying to retrieve the url")
                        mutableState.update { it.copy(showLoader = false) }
                    }
                )

        )
    }

    /**
     * These three values must match the branches of openPromotionUrl. A type accepted here but
     * missing there would pass this check and then do nothing.
     */
    private fun isCtaTypeValid(type: String): Boolean {
        return (("external_link" == type) || ("external_link_authenticated" == type) || ("external_authenticated" == type))
    }

    private fun openPromotionUrl(ctaType: String, title: String, url: String) {
        // The when has no else branch, so any type outside the listed branches silently does
        // nothing.
        when (ctaType) {
            "external_link" -> {
                oneShotEvents.send(Events.NavigateToWebView(url, title))
                return
            }
            "external_authenticated", "external_link_authenticated" -> {
                // Shown again because the tracking-init chain cleared the loader before this
                // method ran. doAfterTerminate hides it once the success or error callback has
                // finished.
                mutableState.update { it.copy(showLoader = true) }
                compositeDisposable.add(
                    refreshAccessTokenUseCase.execute()
                        .subscribeOn(subscribeOn)
                        .observeOn(observeOn)
                        .doAfterTerminate {
                            mutableState.update { it.copy(showLoader = false) }
                        }
                        .subscribe(
                            { newToken ->
                                oneShotEvents.send(Events.NavigateToSecureWebPage(url, title, trackingParametersFactory.generatePostBody(newToken), true))
                            },
                            { throwable ->
                                Timber.e(throwable, "Error refreshing the access token")
                                // A failed token refresh still navigates to the secure page. The
                                // POST body is then built from an empty token instead of a
                                // refreshed one.
                                oneShotEvents.send(Events.NavigateToSecureWebPage(url, title, trackingParametersFactory.generatePostBody(""), true))
                            }
                        )
                )
                return
            }
        }
    }

    /**
     * Shows the loader, fetches the merged URL and browser id, and either navigates or reports an
     * error. The error consumer comes from baseConsumerFactory. Its callback maps loader changes,
     * generic failures, unauthorized responses and force-update messages onto state and events.
     */
    private fun loadSpecialOfferUrl(specialOfferDbModel: SpecialOfferDbModel) {
        mutableState.update { it.copy(showLoader = true) }

        val browserIdCall = boxEverHelper.callGetBrowserId()
        compositeDisposable.add(
            getSpecialOffersUrlSingle(specialOfferDbModel.getUrl(), browserIdCall)
                .subscribe(
                    {
                        handleSpecialOfferUrl(specialOfferDbModel, it)
                    },
                    baseConsumerFactory.make(
                        SpecialOffersBaseConsumerCallback(object : SpecialOffersBaseConsumerCallbackInterface {
                            override fun displayLoader(isLoading: Boolean) {
                                mutableState.update { it.copy(showLoader = isLoading) }
                            }

                            override fun displaySpecialOffersError() {
                                oneShotEvents.send(Events.DisplaySpecialOffersError)
                            }

                            override fun displayUnAuthorizedExceptionDialog() {
                                oneShotEvents.send(Events.ShowUnAuthorizedDialog)
                            }

                            override fun displayForceUpdateError(message: String) {
                                oneShotEvents.send(Events.ShowForceUpgradeDialog(message))
                            }
                        })
                    )
                )
        )
    }

    private fun handleSpecialOfferUrl(specialOfferDbModel: SpecialOfferDbModel, mergeResponse: MergeResponse) {
        // The loader is hidden on success whatever the URL turns out to be. An empty or null URL
        // is logged and reported as a special-offers error.
        mutableState.update { it.copy(showLoader = false) }

        if (StringUtils.isNotEmpty(mergeResponse.url)) {
            val url = mergeResponse.url!!
            // Two query parameters are appended here. The GA builder then decorates the result
            // with the browser id and the page name. The assertion on decoratedUrl throws if the
            // GA builder returns null.
            val carbonUri = uriBuilder.setUriString(url).appendParameterCarbonClassic().appendParameterChannel().build()

            val decoratedUrl = gaUrlBuilder.build(carbonUri, mergeResponse.browserId, "skywardsspecialoffers")
            oneShotEvents.send(
                Events.NavigateToWebViewWithShareContent(
                    decoratedUrl!!,
                    R.string.sw_special_offer_web_view_title,
                    mergeResponse.params,
                    specialOfferDbModel.shareContent
                )
            )
        } else {
            Timber.e("Error in getting the url for Special offer")
            oneShotEvents.send(Events.DisplaySpecialOffersError)
        }
    }

    /**
     * Waits for both the hybrid URL and the browser id. A failure in either goes to the caller's
     * error consumer. Schedulers are applied here, so loadSpecialOfferUrl subscribes without
     * setting them itself.
     */
    private fun getSpecialOffersUrlSingle(key: String, browserIdCall: Single<String>): Single<MergeResponse> {
        return Single.zip(hybridUrlServicesRepository.getHybridUrl(key), browserIdCall) { hybridUrlResponse, browserId ->
            MergeResponse(hybridUrlResponse, browserId)
        }.subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every tracked subscription so that no callback updates state or sends events
        // after the ViewModel is cleared.
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Compared with specialOfferDbModel.partnerId in onSpecialOfferItemClick to choose the
         * direct-URL path.
         */
        private const val SPECIAL_OFFER_CATCH_LIVE_ID = "152675"
        /**
         * Passed to trackingParametersFactory.init before building a promotion URL.
         */
        private const val TRACKING_PARAMETER_VALUE_PREVIOUS_PAGE_NAME = "/ Skywards Landing / Miles / Spend your miles / Emirates"
    }
}
