/*
 * Drives a partner details screen. It starts from a partner and category taken from saved state,
 * or replaced by a deep-link lookup, and loads that partner's special offers and detail content on
 * the io scheduler. Results arrive on the main scheduler and are published as one immutable state
 * flow. User actions such as CTA buttons, component taps, special offer taps, share and back
 * become one-shot navigation or error events. Every Rx subscription goes into one composite
 * disposable, which is cleared when the view model is cleared. The share and table actions read
 * the loaded detail model, which is set only after a successful detail load.
 */
package com.dalrobex.skywards.ui.partnerdetails

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.GAUrlBuilder
import com.dalrobex.base.analytics.boxever.IBoxeverHelper
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.utils.UriBuilder
import com.dalrobex.common.DomainUtils
import com.dalrobex.ek.android.R
import com.dalrobex.internal.data.repository.mytrips.HybridUrlServicesRepository
import com.dalrobex.internal.data.skywards.earnspend.CategoryRepository
import com.dalrobex.internal.data.skywards.earnspend.SpecialOffersRepository
import com.dalrobex.internal.data.skywards.entity.CategoryDbModel
import com.dalrobex.internal.data.skywards.entity.PartnerDbModel
import com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb
import com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDbBuilder
import com.dalrobex.internal.data.skywards.entity.PartnerDetailsDbModel
import com.dalrobex.internal.data.skywards.entity.SpecialOfferDbModel
import com.dalrobex.internal.data.skywards.partnerdetail.ContentNotFoundException
import com.dalrobex.internal.data.skywards.partnerdetail.PartnerDetailsRepository
import com.dalrobex.network.services.session.ISessionHandler
import com.dalrobex.network.skywards.models.CtaButton
import com.dalrobex.network.skywards.models.MergeResponse
import com.dalrobex.network.skywards.models.SkywardsSectionType
import com.dalrobex.skywards.ui.helpers.TierHelper
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager
import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsViewModel.Events.*
import com.dalrobex.skywards.usecases.RefreshAccessTokenUseCase
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import java.util.StringTokenizer
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang3.StringUtils
import org.apache.commons.text.WordUtils
import timber.log.Timber

/**
 * Schedulers are injected by name, so every request subscribes on the io scheduler and delivers
 * its callbacks on the main-thread scheduler.
 */
class PartnerDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val categoryRepository: CategoryRepository,
    private val partnerDetailsRepository: PartnerDetailsRepository,
    private val specialOffersRepository: SpecialOffersRepository,
    private val sessionHandler: ISessionHandler,
    private val hybridUrlServicesRepository: HybridUrlServicesRepository,
    @Named("ioScheduler") private val ioThread: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler,
    private val uriBuilder: UriBuilder,
    private val boxEverHelper: IBoxeverHelper,
    private val gaUrlBuilder: GAUrlBuilder,
    private val skywardsDeepLinkManager: SkywardsDeepLinkManager,
    private val refreshAccessTokenUseCase: RefreshAccessTokenUseCase,
    private val analyticFacade: AnalyticFacade
) : ViewModel() {

    /**
     * Both models are read with !!, so building the view model throws if the "key" or
     * "category_data" entries are absent. They are var because loadContentForPartner replaces them
     * with the models found for a deep link.
     */
    private var partnerDbModel: PartnerDbModel = savedStateHandle.get<PartnerDbModel>("key")!!
    private var categoryDbModel: CategoryDbModel = savedStateHandle.get<CategoryDbModel>("category_data")!!

    private val compositeDisposable = CompositeDisposable()

    /**
     * Every later change goes through update with copy, so fields not named in a given update keep
     * their previous values.
     */
    private val mutableState = MutableStateFlow(
        PartnerDetailsState(
            showLoader = false,
            callToActionButtonState = false,
            setScreenName = null,
            showShareMenuOption = false,
            notifySuccess = null,
            displayCtaButton = false,
            displaySpecialOffers = null
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * Navigation and errors go out as one-shot events, while data the screen renders stays in
     * state.
     */
    private val oneShotEvents = OneShotEvents<Events>()
    val events = oneShotEvents.receiveOnly()

    /**
     * Assigned only in the detail request's onSuccess, through setResult; the table and share
     * actions read it afterwards.
     */
    private lateinit var result: PartnerDetailsDbModel

    /**
     * A null uri loads the partner from saved state. A deep-link uri is followed only for a valid,
     * non-guest session; otherwise a login event is sent and nothing loads.
     */
    fun loadPartnerDetailsData(uri: Uri?) {
        if (uri != null) {
            if (sessionHandler.isSessionValid() && !sessionHandler.isGuestUser) {
                loadContentForPartner(skywardsDeepLinkManager.getPartnerDetailsParameters(uri))
            } else {
                oneShotEvents.send(NavigateToLoginFlow)
            }
        } else {
            loadPartnerDetailsData()
        }
    }

    /**
     * Starts two independent requests at once. Only the detail request clears the loader, so a
     * failed offers request is just logged and leaves the screen usable.
     */
    fun loadPartnerDetailsData() {
        mutableState.update { it.copy(showLoader = true) }
        val partnerApiId = partnerDbModel.apiId
        val partnerId = partnerDbModel.linkId
        val type = partnerDbModel.type
        // The session data is dereferenced with !!, so this path assumes a current session exists.
        val tierType = sessionHandler.getCurrentSessionData()!!.tierType

        compositeDisposable.add(specialOffersRepository.findSpecialOffersByPartnerId(
            tierType,
            partnerId,
            type
        ).subscribeOn(ioThread).observeOn(mainThread).subscribe({ offers ->
            if (!CollectionUtils.isEmpty(offers)) {
                // A null or empty offers list leaves displaySpecialOffers at its previous value,
                // which is null on first load.
                mutableState.update { it.copy(displaySpecialOffers = offers) }
            }
        }) { error -> Timber.e(error) })

        partnerDetailsRepository.getPartnerDetail(partnerApiId, type).subscribeOn(ioThread)
            .observeOn(mainThread).subscribe(object : SingleObserver<PartnerDetailsDbModel> {
                override fun onSubscribe(disposable: Disposable) {
                    // Registering the subscription here lets onCleared cancel an in-flight detail
                    // request.
                    compositeDisposable.add(disposable)
                }

                override fun onSuccess(swPartnerDetailModel: PartnerDetailsDbModel) {
                    setResult(swPartnerDetailModel)
                    // The model's own component list is replaced by the built list. For example, a
                    // content title plus three components gives four entries, with the title
                    // first.
                    swPartnerDetailModel.componentList = createComponentList(swPartnerDetailModel)
                    mutableState.update {
                        it.copy(
                            showLoader = false,
                            showShareMenuOption = swPartnerDetailModel.shareContent != null,
                            notifySuccess = swPartnerDetailModel,
                            displayCtaButton = TierHelper.isValidCta(swPartnerDetailModel.ctaButton)
                        )
                    }
                }

                override fun onError(throwable: Throwable) {
                    // The partner type is nullable on the model and is asserted non-null here.
                    handleGetPartnerDetailsError(type!!, throwable)
                }
            })
    }

    fun pageOpened() {
        // Publishes the partner's analytics key as the screen name.
        mutableState.update { it.copy(setScreenName = partnerDbModel.analyticsKey) }
    }

    /**
     * On a content-not-found error, the cached data for the section type is cleared before the
     * not-found message. Any other error asks the screen to show a service error and load section
     * data.
     */
    private fun handleGetPartnerDetailsError(type: String, throwable: Throwable) {
        mutableState.update { it.copy(showLoader = false) }

        if (throwable is ContentNotFoundException) {
            partnerDetailsRepository.clearSectionTypeData(type)
            oneShotEvents.send(ShowContentNotFoundMessage)
        } else {
            oneShotEvents.send(ShowServiceErrorAndLoadSectionData)
        }
    }

    /**
     * Builds a new list. A title component is added only when contentTitle is non-empty, followed
     * by any components the model already had.
     */
    private fun createComponentList(swPartnerDetailModel: PartnerDetailsDbModel): List<PartnerDetailsComponentDb> {
        val list = mutableListOf<PartnerDetailsComponentDb>()
        if (StringUtils.isNotEmpty(swPartnerDetailModel.contentTitle)) {
            val titleComp = PartnerDetailsComponentDbBuilder.aSWPartnerDetailsComponentDb().withType("title").withTitle(
                swPartnerDetailModel.contentTitle
            ).build()
            list.add(titleComp!!)
        }
        if (CollectionUtils.isNotEmpty(swPartnerDetailModel.componentList)) {
            list.addAll(swPartnerDetailModel.componentList!!)
        }
        return list
    }

    /**
     * An invalid CTA emits NotifyError and hides the loader. Each known type records the CTA
     * analytics event and then navigates only if its needed fields are present, and unknown types
     * do nothing. Voucher and donation check their fields before tracking, so an invalid one emits
     * ShowErrorInvalidCta untracked.
     */
    fun onButtonClicked(button: CtaButton, partnerDetailsId: String?) {
        if (!TierHelper.isValidCta(button)) {
            notifyError("The CTA Button is not valid")
            return
        }
        when (button.type) {
            "secure_webview" -> {
                sendCtaGaEvent(partnerDbModel.type)
                button.url?.let { oneShotEvents.send(NavigateToSecureWebView(it, partnerDbModel.title!!)) }
            }
            "external_link" -> {
                sendCtaGaEvent(partnerDbModel.type)
                // A non-empty storeUrl wins over url, for example storeUrl "s" and url "u" open
                // "s".
                val url = if (StringUtils.isNotEmpty(button.storeUrl)) button.storeUrl else button.url
                url?.let { oneShotEvents.send(NavigateToWebView(it, partnerDbModel.title!!)) }
            }
            "voucher" -> {
                if (button.voucher?.hasRequiredFields() != true) {
                    oneShotEvents.send(ShowErrorInvalidCta)
                    return
                }
                sendCtaGaEvent(partnerDbModel.type)
                button.voucher?.id?.let { oneShotEvents.send(NavigateToVoucher(partnerDbModel, categoryDbModel, partnerDetailsId, it)) }
            }
            "donation" -> {
                if (button.donation?.hasRequiredFields() != true) {
                    oneShotEvents.send(ShowErrorInvalidCta)
                    return
                }
                sendCtaGaEvent(partnerDbModel.type)
                // Donations reuse the voucher navigation event, passing the donation id in the
                // voucher id slot.
                button.donation?.id?.let { oneShotEvents.send(NavigateToVoucher(partnerDbModel, categoryDbModel, partnerDetailsId, it)) }
            }
            "internal_app" -> {
                sendCtaGaEvent(partnerDbModel.type)
                button.uri?.let { oneShotEvents.send(NavigateToInternalLink(it)) }
            }
            "external_app" -> {
                sendCtaGaEvent(partnerDbModel.type)
                val packageName = button.appPackageName
                val storeUrl = button.storeUrl
                // Both values are needed; if either is null, only the analytics event has
                // happened.
                if (packageName != null && storeUrl != null) {
                    oneShotEvents.send(NavigateToExternalApp(packageName, storeUrl))
                }
            }
            "external_link_authenticated", "external_authenticated" -> {
                sendCtaGaEvent(partnerDbModel.type)
                // Refreshes the access token first. On success, the token goes in a single
                // ssoAccessToken parameter, URL-encoded and turned into bytes as form data, with
                // caching disabled. A failed refresh is only logged and sends no event.
                compositeDisposable += refreshAccessTokenUseCase.execute()
                    .subscribeOn(ioThread)
                    .observeOn(mainThread)
                    .subscribe(
                        {
                            val params = hashMapOf(Pair(PARAMETER_KEY_SSO_ACCESS_TOKEN, it))
                            if (button.url != null && button.title != null) {
                                oneShotEvents.send(
                                    NavigateToAuthenticatedWebView(
                                        button.url!!,
                                        button.title.tridionKey,
                                        DomainUtils.urlEncodeUTF8(params).toByteArray(),
                                        true
                                    )
                                )
                            }
                        },
                        {
                            Timber.e(it, "Error trying to renew the access token")
                        }
                    )
            }
        }
    }

    /**
     * Looks up the category and partner named by the deep link together, and both must succeed.
     * The zip function swaps in the new models before loadPartnerDetailsData reads them.
     */
    private fun loadContentForPartner(deepLinkParameter: SkywardsDeepLinkManager.DeepLinkParameters) {
        mutableState.update { it.copy(showLoader = true) }
        compositeDisposable.add(
            Single.zip(
                categoryRepository.getCategoryByPartnerId(deepLinkParameter.type, deepLinkParameter.category),
                categoryRepository.getPartnerById(
                    deepLinkParameter.category,
                    deepLinkParameter.type,
                    deepLinkParameter.partnerId
                )
            ) { category, partner ->
                categoryDbModel = category
                partnerDbModel = partner
                return@zip true
            }
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(
                    { success ->
                        if (success) {
                            loadPartnerDetailsData()
                        } else {
                            notifyErrorDeepLink()
                            mutableState.update { state -> state.copy(showLoader = false) }
                        }
                    },
                    { executionThrowable ->
                        mutableState.update { it.copy(showLoader = false) }
                        // A NoSuchElementException from either lookup is treated as missing
                        // content; any other error shows the deep-link error.
                        if (executionThrowable is NoSuchElementException) {
                            oneShotEvents.send(ShowContentNotFoundMessage)
                        } else {
                            notifyErrorDeepLink()
                        }
                    }
                )
        )
    }

    private fun sendCtaGaEvent(type: String) {
        // The section type is compared case-insensitively with the EARN name, and any other value
        // is tracked as Spend.
        val earnOrGetOrSpend = if (type.equals(SkywardsSectionType.EARN.getName(), true)) EARN else SPEND
        analyticFacade.trackCtaEvent(
            "CTA",
            LOCATION,
            WordUtils.capitalize(partnerDbModel.categoryId) + COLON + WordUtils.capitalize(getPartnerKey(partnerDbModel.analyticsKey!!)),
            earnOrGetOrSpend
        )
    }

    /**
     * Returns the last "/"-separated token, trimmed of characters at or below space, so "a/b/ c "
     * gives "c". Input with no tokens, such as "" or "/", is returned unchanged.
     */
    private fun getPartnerKey(value: String): String {
        val st = StringTokenizer(value, "/")
        var result = value
        while (st.hasMoreTokens()) {
            result = st.nextToken()
        }
        return result.trim { it <= ' ' }
    }

    private fun notifyError(message: String?) {
        // The message is asserted non-null before it is wrapped in the event.
        oneShotEvents.send(NotifyError(message!!))
        mutableState.update { it.copy(showLoader = false) }
    }

    private fun notifyErrorDeepLink() {
        oneShotEvents.send(NotifyErrorDeepLink)
    }

    /**
     * Component taps: important information opens a more-info screen whose screen name is the
     * analytics key plus " / Important Information". An extra content table opens with its id and
     * the loaded detail title. Other component types are ignored.
     */
    fun onButtonClicked(component: PartnerDetailsComponentDb) {
        when (component.type) {
            "important_information" -> {
                oneShotEvents.send(
                    NavigateToMoreInfoActivity(
                        R.string.sw_important_information_title,
                        component.content,
                        partnerDbModel.analyticsKey + IMPORTANT_INFORMATION
                    )
                )
            }
            "extra_content_table" -> oneShotEvents.send(
                NavigateToTableActivity(
                    component.id!!,
                    result.title
                )
            )
        }
    }

    fun onBackPressed(taskRoot: Boolean) {
        // The event is emitted only when this screen is the task root, so back leads to the
        // earn/spend screen for the current category's type.
        if (taskRoot) {
            oneShotEvents.send(NavigateToEarnSpendActivity(category.type))
        }
    }

    /**
     * Fetches the offer's hybrid URL and the browser id in parallel and merges them. Either
     * failure, or an empty merged URL, hides the loader and emits DisplaySpecialOffersError.
     */
    fun onSpecialOfferItemClick(specialOfferDbModel: SpecialOfferDbModel) {
        mutableState.update { it.copy(showLoader = true) }
        val boxeverObservable = boxEverHelper.callGetBrowserId()
        val hybridSpecialOffersObservable = hybridUrlServicesRepository
            .getHybridUrl(specialOfferDbModel.url)

        Single.zip(hybridSpecialOffersObservable, boxeverObservable, ::MergeResponse)
            .subscribeOn(ioThread)
            .observeOn(mainThread)
            .subscribe(object : SingleObserver<MergeResponse> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(mergeResponse: MergeResponse) {
                    if (!StringUtils.isEmpty(mergeResponse.url)) {
                        onSuccessfulSpecialOfferClickAction(mergeResponse)
                    } else {
                        Timber.e("Error in getting the url for Special offer")
                        specialOfferClickActionFailed()
                    }
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                    specialOfferClickActionFailed()
                }
            })
    }

    private fun specialOfferClickActionFailed() {
        mutableState.update { it.copy(showLoader = false) }
        oneShotEvents.send(DisplaySpecialOffersError)
    }

    private fun onSuccessfulSpecialOfferClickAction(mergeResponse: MergeResponse) {
        mutableState.update { it.copy(showLoader = false) }
        val url = mergeResponse.url
        // Appends the carbon classic and channel parameters to the hybrid URL. The result is then
        // passed with the browser id and the "skywardsspecialoffers" label to the GA URL builder.
        val updatedUrl = uriBuilder
            .setUriString(url!!)
            .appendParameterCarbonClassic()
            .appendParameterChannel().build()
        val finalUrlWithParms = gaUrlBuilder.build(
            updatedUrl,
            mergeResponse.browserId,
            "skywardsspecialoffers"
        )

        oneShotEvents.send(NavigateToWebViewWithParams(
            finalUrlWithParms!!,
            R.string.sw_special_offer_web_view_title,
            mergeResponse.params
        ))
    }

    fun onShareOptionClicked() {
        if (result.shareContent != null) {
            // Shares the share content's URL, asserted non-null.
            oneShotEvents.send(ShareContent(result.shareContent.url!!))
        }
    }

    fun notifyOfflineMode() {
        // Offline mode sets the CTA button state flag to true, and online mode clears it.
        mutableState.update { it.copy(callToActionButtonState = true) }
    }

    fun notifyOnlineMode() {
        mutableState.update { it.copy(callToActionButtonState = false) }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears every tracked subscription, cancelling pending requests so no callback updates
        // state after the screen is gone.
        compositeDisposable.clear()
    }

    /**
     * Read-only alias of the current category model, used by the back navigation.
     */
    private val category get() = categoryDbModel

    private fun setResult(result: PartnerDetailsDbModel) {
        this.result = result
    }

    /**
     * Analytics labels and the form parameter key used by the CTA and component handlers.
     */
    companion object {
        private const val EARN = "Earn"
        private const val SPEND = "Spend"
        private const val LOCATION = "Page Body"
        private const val PARAMETER_KEY_SSO_ACCESS_TOKEN = "ssoAccessToken"
        private const val COLON = ": "
        private const val IMPORTANT_INFORMATION = " / Important Information"
    }

    // -- Events ----------------------------------------------------------------------------------

    sealed interface Events {
        data object NavigateToLoginFlow : Events
        data object NotifyErrorDeepLink : Events
        data class NotifyError(val message: String) : Events
        data class NavigateToEarnSpendActivity(val type: String) : Events
        data class NavigateToTableActivity(val id: Int, val title: String) : Events
        data class NavigateToMoreInfoActivity(
            val id: Int,
            val content: String,
            val screenName: String
        ) : Events

        data class NavigateToExternalApp(val appPackageName: String, val storeUrl: String) : Events
        data class NavigateToSecureWebView(val url: String, val title: String) : Events
        data class NavigateToInternalLink(val internalLink: String) : Events
        data class NavigateToWebView(val url: String, val title: String) : Events
        data class NavigateToVoucher(
            val partnerDbModel: PartnerDbModel,
            val categoryDbModel: CategoryDbModel,
            val partnerId: String?,
            val voucherId: String
        ) : Events

        data class ShareContent(val text: String) : Events
        data object DisplaySpecialOffersError : Events
        data class NavigateToWebViewWithParams(val url: String, val title: Int, val params: String) :
            Events

        /**
         * formData holds the URL-encoded token parameter as bytes, and disableCache is set to true
         * by the authenticated CTA path.
         */
        data class NavigateToAuthenticatedWebView(
            val url: String,
            val title: String?,
            val formData: ByteArray,
            val disableCache: Boolean
        ) : Events

        data object ShowServiceErrorAndLoadSectionData : Events
        data object ShowContentNotFoundMessage : Events
        data object ShowErrorInvalidCta : Events
    }

    /**
     * One snapshot of what the screen renders. notifySuccess holds the loaded detail model, and
     * displaySpecialOffers stays null until a non-empty offers list arrives.
     */
    data class PartnerDetailsState(
        val showLoader: Boolean,
        val callToActionButtonState: Boolean,
        val setScreenName: String?,
        val showShareMenuOption: Boolean,
        val notifySuccess: PartnerDetailsDbModel?,
        val displayCtaButton: Boolean,
        val displaySpecialOffers: List<SpecialOfferDbModel>?
    )
}
