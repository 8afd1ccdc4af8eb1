/*
 * Builds the card list for a Skywards miles tab and turns taps on those cards into one-shot
 * navigation or dialog events. loadExpiringMiles zips profile, expiring-miles and more-with-miles
 * data, and getMilesResponseList turns them into MilesTabItem rows published through the state
 * flow. Click handlers first check connectivity, then fetch a URL (hybrid URL zipped with a
 * browser id, or tracking parameters plus a refreshed access token) and emit an Events value for
 * the view to act on. All Rx subscriptions share compositeDisposable, which onViewStopped clears,
 * and loader and error flags live in the single mutableState.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.analytics.GAUrlBuilder
import com.dalrobex.base.analytics.GaModuleName
import com.dalrobex.base.analytics.boxever.IBoxeverHelper
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.UriBuilder
import com.dalrobex.common.forceupdate.app.BaseConsumerFactory
import com.dalrobex.common.translation.StringProvider
import com.dalrobex.ek.android.R
import com.dalrobex.internal.data.repository.mytrips.HybridUrlServicesRepository
import com.dalrobex.internal.data.skywards.entity.CategoryDbModel
import com.dalrobex.internal.data.skywards.entity.ExpiringMilesDb
import com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo
import com.dalrobex.network.services.open.servermodel.HybridUrlResponse
import com.dalrobex.network.skywards.models.MergeResponse
import com.dalrobex.network.skywards.models.SkywardsSectionType
import com.dalrobex.network.skywards.models.tiertab.MilesComponent
import com.dalrobex.network.skywards.models.tiertab.MoreWithMiles
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils
import com.dalrobex.skywards.ui.earnspend.partners.TrackingParametersFactory
import com.dalrobex.skywards.ui.helpers.TridionFormatter
import com.dalrobex.skywards.usecases.RefreshAccessTokenUseCase
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang3.ArrayUtils
import org.apache.commons.lang3.StringUtils
import org.apache.commons.lang3.tuple.Triple
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * Implements MilesTabViewModelConsumerCallback, and this instance is wrapped in
 * MilesTabViewModelBaseConsumerCallback for the error path of loadSkywardsPointsUrl; the four
 * overrides near the end implement that interface.
 */
class MilesTabViewModel @Inject constructor(
    private val hybridUrlServicesRepository: HybridUrlServicesRepository,
    private val skywardsProfileRepo: SkywardsProfileRepo,
    private val connectivityUtil: ConnectivityUtil,
    private val translationProvider: TranslationProvider,
    private val stringProvider: StringProvider,
    private val uriBuilder: UriBuilder,
    @Named("ioScheduler") private val subscribeOn: Scheduler,
    @Named("mainThreadScheduler") private val observeOn: Scheduler,
    private val boxEverHelper: IBoxeverHelper,
    private val gaUrlBuilder: GAUrlBuilder,
    private val baseConsumerFactory: BaseConsumerFactory,
    private val analyticsHelper: AnalyticsHelper,
    private val trackingParametersFactory: TrackingParametersFactory,
    private val refreshAccessTokenUseCase: RefreshAccessTokenUseCase
) : ViewModel(), MilesTabViewModelConsumerCallback {

    /**
     * Holds every subscription started here, including the ones added from onSubscribe in the
     * SingleObserver handlers. clear() in onViewStopped cancels them but leaves the container
     * usable for later subscriptions.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The list starts as null rather than empty, so "not loaded yet" can be told apart from
     * "loaded". Only loadExpiringMiles sets the list.
     */
    private val mutableState = MutableStateFlow(
        MilesTabState(
            showLoader = false,
            showServiceErrorMessage = false,
            showSkywardsMilesResponse = null
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * Navigation, dialogs and offline feedback go out here instead of through state, so each one
     * is delivered as a one-shot event. The view reads them through the receive-only events.
     */
    private val _events = OneShotEvents<Events>()
    val events = _events.receiveOnly()

    /**
     * Profile and more-with-miles come from toFlowable() with no backpressure argument, so each
     * emits at most once. Flowable.zip pairs the n-th items of all three sources, so at most one
     * Triple is produced even if the expiring-miles stream emits more often.
     */
    fun loadExpiringMiles() {
        val profileObservable = skywardsProfileRepo.getProfile().toFlowable()
        val expiringMilesObservable = skywardsProfileRepo.getExpiringMilesDb()

        val moreWithMilesObservable = skywardsProfileRepo.getMoreWithMiles().toFlowable()

        // Triple is the commons-lang3 tuple: left is the profile, middle the expiring miles and
        // right the more-with-miles data, which is the order getMilesResponseList expects. An
        // error from any one source goes to the error handler below.
        val zipFlowable = Flowable.zip<SkywardsProfileDb, ExpiringMilesDb, MoreWithMiles, Triple<SkywardsProfileDb, ExpiringMilesDb, MoreWithMiles>>(
            profileObservable,
            expiringMilesObservable,
            moreWithMilesObservable
        ) { profile, expiringMilesDb, moreWithMiles ->
            Triple.of(profile, expiringMilesDb, moreWithMiles)
        }.subscribeOn(subscribeOn).observeOn(observeOn)

        compositeDisposable.add(
            zipFlowable.subscribe(
                { tuple ->
                    mutableState.update {
                        // The list is replaced and the error flag is cleared. The loader flag
                        // keeps whatever value it already had.
                        it.copy(
                            showServiceErrorMessage = false,
                            showSkywardsMilesResponse = getMilesResponseList(
                                tuple.left, tuple.middle,
                                tuple.right
                            )
                        )
                    }
                },
                { throwable ->
                    mutableState.update {
                        // The last successful list is kept, and only the error flag is raised. The
                        // loader flag is not touched.
                        it.copy(showServiceErrorMessage = true)
                    }
                    Timber.e(throwable)
                })
        )
    }

    /**
     * Fixed row order: optional expiry alert, optional email status, spend, earn, transactions
     * header, transactions card, optional more-with-miles, optional family card and optional
     * calculator. Example: no expiring miles, no email status, an empty component list, the family
     * card hidden and no calculator give exactly four rows.
     */
    private fun getMilesResponseList(
        profileDb: SkywardsProfileDb,
        expiringMilesDb: ExpiringMilesDb?,
        moreWithMiles: MoreWithMiles?
    ): List<MilesTabItem> {
        val items = mutableListOf<MilesTabItem>()

        // A null record or a miles value of zero or less adds no alert row.
        if (expiringMilesDb != null && expiringMilesDb.miles > 0) {
            // The date is formatted as day, short month and year, and the translated template is
            // then filled with that date and the miles count.
            val extensionDate = DateUtils.getFormattedDate(expiringMilesDb.date, "dd MMM yyyy")
            val title = TridionFormatter.newInstance(getTranslation(R.string.sw_expiry_placeholder_message))
                .setDate(extensionDate)
                .setMiles(expiringMilesDb.miles)
                .format()

            // Tapping an ALERT row opens the transactions URL with the "extendmiles" module.
            // showExtension() only decides whether the row shows its CTA.
            items.add(
                MilesTabItem.Builder().withTitle(title)
                    .withType(SkywardsSectionType.ALERT)
                    .withShowCta(expiringMilesDb.showExtension())
                    .build()
            )
        }

        // The label, CTA text and analytics event all come from the profile. sendEmail reads the
        // event back from the item when the CTA is tapped.
        if (profileDb.emailsStatus != null) {
            items.add(
                MilesTabItem.Builder().withTitle(profileDb.emailsStatus.txtLabel)
                    .withCta(profileDb.emailsStatus.label)
                    .withType(SkywardsSectionType.EMAIL_STATUS)
                    .withEvent(profileDb.emailsStatus.event)
                    .build()
            )
        }
        // Spend and earn cards are always present. Tapping either one goes through
        // handleEarnSpendClick with the row's type.
        items.add(
            MilesTabItem.Builder().withTitle(getTranslation(R.string.sw_spend_sky_wards_miles_title))
                .withDescription(getTranslation(R.string.sw_spend_miles_description))
                .withCta(getTranslation(R.string.sw_cta_explore_offers))
                .withType(SkywardsSectionType.SPEND)
                .withImage(R.drawable.bg_spend_card)
                .build()
        )

        items.add(
            MilesTabItem.Builder().withTitle(getTranslation(R.string.sw_earn_miles_title))
                .withDescription(getTranslation(R.string.sw_earn_miles_description))
                .withCta(getTranslation(R.string.sw_cta_explore_partners))
                .withType(SkywardsSectionType.EARN)
                .withImage(R.drawable.bg_earn_card)
                .build()
        )

        // This header row has no click branch in onListItemClick, so a tap on it only logs.
        items.add(
            MilesTabItem.Builder().withTitle(getTranslation(R.string.sw_miles_do_more_header))
                .withType(SkywardsSectionType.MILES_TRANSACTIONS_TITLE)
                .build()
        )

        items.add(
            MilesTabItem.Builder().withTitle(getTranslation(R.string.sw_miles_transactions_header))
                .withDescription(getTranslation(R.string.sw_miles_transactions_body_text))
                .withType(SkywardsSectionType.MILES_TRANSACTIONS_CARD)
                .build()
        )

        if (moreWithMiles != null) {
            // The component list is copied to an array only to test it for emptiness. An empty
            // list adds no row.
            if (ArrayUtils.isNotEmpty(moreWithMiles.component.toTypedArray())) {
                items.add(
                    MilesTabItem.Builder().withDoMoreWithMiles(moreWithMiles)
                        .withType(SkywardsSectionType.MORE_WITH_MILES)
                        .build()
                )
            }
        }

        // The description reuses the transactions body text, and only the title changes with
        // family membership.
        if (profileDb.isFamilyCardVisible) {
            items.add(MilesTabItem.Builder().withTitle(getTitleForFamilyProgramCardView(profileDb))
                .withDescription(getTranslation(R.string.sw_miles_transactions_body_text))
                .withType(SkywardsSectionType.FAMILY_PROGRAM)
                .build())
        }

        // Title and subtitle are Tridion keys resolved here. The CTA field stores the calculator
        // URI, which handleCalculator later sends as the web-view URL.
        if(profileDb.milesCalculator != null) {
            items.add(MilesTabItem.Builder()
                .withTitle(translationProvider.getValueForTridionKey(profileDb.milesCalculator.title))
                .withDescription(translationProvider.getValueForTridionKey(profileDb.milesCalculator.subtitle))
                .withCta(profileDb.milesCalculator.cta.uri)
                .withType(SkywardsSectionType.MILES_CALCULATOR)
                .build())
        }

        return items
    }

    /**
     * Picks the existing-member title when the profile already belongs to a family group,
     * otherwise the new-member title.
     */
    private fun getTitleForFamilyProgramCardView(profileDb: SkywardsProfileDb): String {
        val titleTridionId = if (profileDb.belongsToFamilyGroup()) R.string.skywards_family_program_existing_member
        else
            R.string.skywards_family_program_new_member
        return getTranslation(titleTridionId)
    }


    /**
     * Drops all in-flight requests, so no result callback runs after this. loadExpiringMiles has
     * to be called again to refresh the list.
     */
    fun onViewStopped() {
        compositeDisposable.clear()
    }

    /**
     * Load skywards points url
     *
     * @param moduleName GA module name used for tracking and building the url
     */
    private fun loadSkywardsPointsUrl(@GaModuleName moduleName: String) {
        // On success the loader is hidden in handleSkywardsPointsUrl. Errors go to the consumer
        // built by baseConsumerFactory instead.
        showLoader(true)

        // Both the browser id and the hybrid URL for "SKY_POINTS" must succeed, because Single.zip
        // fails as soon as either one fails.
        val single = boxEverHelper.callGetBrowserId()
        val hybridUrl = hybridUrlServicesRepository.getHybridUrl("SKY_POINTS")

        val zipSingle = Single.zip<HybridUrlResponse, String, MergeResponse>(
            hybridUrl,
            single
        ) { response, browserId ->
            MergeResponse(response, browserId)
        }.subscribeOn(subscribeOn).observeOn(observeOn)

        compositeDisposable.add(
            zipSingle.subscribe({ mergeResponse ->
                handleSkywardsPointsUrl(moduleName, mergeResponse)
                // Sent after the URL has been handled, using the same module name. Nothing is sent
                // when event() returns null.
                analyticsHelper.event(moduleName)?.send()
            }, baseConsumerFactory.make(MilesTabViewModelBaseConsumerCallback(this)))
        )
    }

    /**
     * URL pipeline: add the carbon-classic and channel parameters, let gaUrlBuilder add the
     * browser id and module name, then add the extend-miles fragment only for a non-empty module.
     * Example: the transactions card passes "" and gets no fragment, while the alert passes
     * "extendmiles" and gets it.
     */
    private fun handleSkywardsPointsUrl(@GaModuleName moduleName: String, mergeResponse: MergeResponse) {
        showLoader(false)
        // StringUtils.isEmpty treats null and "" alike, so both show the URL error event. The
        // loader has already been hidden.
        if (StringUtils.isEmpty(mergeResponse.url)) {
            displaySkyPointsUrlError()
            return
        }
        var url: String? =
            uriBuilder.setUriString(mergeResponse.url).appendParameterCarbonClassic().appendParameterChannel().build()

        url =
            gaUrlBuilder.build(url, mergeResponse.browserId, moduleName)

        // The empty module name from the transactions card skips this step.
        if(StringUtils.isNotEmpty(moduleName)){
            url = uriBuilder.setUriString(url).appendFragmentExtendMiles().build()
        }

        // If a builder returns null, no event is sent at all. The loader is already hidden at this
        // point.
        if (url != null) {
            // When the response carries params, the ParamsReady event passes them along with the
            // URL. Otherwise the plain ready event is sent.
            if (mergeResponse.params != null) {
                _events.send(
                    Events.OnSkyPointsUrlParamsReady(
                        title = getTranslation(R.string.miles_transactions_title),
                        url = url,
                        params = mergeResponse.params
                    )
                )
            } else {
                _events.send(
                    Events.OnSkyPointsUrlReady(
                        title = getTranslation(R.string.miles_transactions_title),
                        url = url
                    )
                )
            }
        }
    }

    /**
     * Email-status and more-with-miles rows are not routed here: they have their own entry points,
     * onEmailVerifyClick and onMoreWithMilesListItemClick. Those rows and the header fall through
     * to the logging branch.
     */
    fun onListItemClick(item: MilesTabItem) {
        when(item.type) {
            SkywardsSectionType.EARN, SkywardsSectionType.SPEND -> handleEarnSpendClick(item.type, item)
            // An empty module name loads the transactions URL without the extend-miles fragment.
            SkywardsSectionType.MILES_TRANSACTIONS_CARD -> handleMilesTransactionClick("")
            SkywardsSectionType.ALERT -> handleMilesTransactionClick("extendmiles")
            SkywardsSectionType.FAMILY_PROGRAM -> handleFamilyProgramClick()
            SkywardsSectionType.MILES_CALCULATOR -> handleCalculator(item)
            else -> Timber.d("Unexpected behavior, should not happen!")
        }
    }

    /**
     * item.cta holds the calculator URI set when the row was built. The web view receives
     * SKYWARDS_HOME as its previous-page name.
     */
    private fun handleCalculator(item: MilesTabItem) {
        if(connectivityUtil.isNetworkAvailable()) {
            _events.send(
                Events.NavigateToWebViewWithPreviousPage(
                    url = item.cta,
                    title = item.title,
                    previousPage = SKYWARDS_HOME
                )
            )
        }else {
            _events.send(Events.ShowOfflineInfoPanelOrShake)
        }
    }

    fun onMoreWithMilesListItemClick(moreWithMilesItem: MilesComponent) {
        if (connectivityUtil.isNetworkAvailable()) {
            handleMoreWithMilesClick(moreWithMilesItem)
        } else {
            _events.send(Events.ShowOfflineInfoPanelOrShake)
        }
    }

    fun onEmailVerifyClick(item: MilesTabItem) {
        if (connectivityUtil.isNetworkAvailable()) {
            sendEmail(item)
        } else {
            _events.send(Events.ShowOfflineInfoPanelOrShake)
        }

    }

    /**
     * Analytics are sent only when the row carries an event. The request goes out either way.
     */
    private fun sendEmail(item: MilesTabItem) {
        if (item.event != null) {
            analyticsHelper.event(item.event.name, item.event.attributes).send()
        }
        compositeDisposable.add(
            skywardsProfileRepo.sendVerificationEmail().subscribeOn(subscribeOn).observeOn(observeOn)
                .subscribe({
                    // The dialog text (title, message and button) comes from the verification
                    // response, not from translations.
                    _events.send(
                        Events.EmailSent(
                            title = it.title,
                            message = it.message,
                            btnText = it.btnText
                        )
                    )
                },
                    {
                        // A failed request is logged and the view gets EmailError. No error state
                        // is set.
                        Timber.e(it)
                        _events.send(Events.EmailError)
                    })
        )
    }

    /**
     * Dispatches on the CTA type string, and any type not listed does nothing. "voucher" reuses
     * the transactions flow with analyticsId as the module name, so a non-empty ID adds the
     * extend-miles fragment.
     */
    private fun handleMoreWithMilesClick(moreWithMilesItem: MilesComponent) {
        when (moreWithMilesItem.ctaButton.type) {
            "external_app" -> handleLinkToExternalApp(moreWithMilesItem)
            "external_link" -> handleLinkToWebView(moreWithMilesItem)
            "external_authenticated", "external_link_authenticated" ->
                handleLinkToAuthenticatedWebView(moreWithMilesItem)
            "voucher" -> handleMilesTransactionClick(moreWithMilesItem.ctaButton.analyticsId)
        }
    }

    private fun handleLinkToWebView(moreWithMilesItem: MilesComponent) {
        // Analytics are sent before the null checks, so they go out even when no navigation
        // follows.
        analyticsHelper.event(moreWithMilesItem.ctaButton.analyticsId)?.send()
        // Navigation happens only when both the URI and the title are non-null. The title is
        // resolved from its Tridion key.
        moreWithMilesItem.ctaButton.uri?.let { url ->
            moreWithMilesItem.ctaButton.title?.let {
                _events.send(
                    Events.NavigateToWebView(
                        title = translationProvider.getValueForTridionKey(it.tridionKey),
                        url = url
                    )
                )
            }
        }
    }

    private fun handleLinkToExternalApp(moreWithMilesItem: MilesComponent) {
        analyticsHelper.event(moreWithMilesItem.ctaButton.analyticsId)?.send()
        // The whole component is handed to the view, which decides how to launch the app.
        _events.send(
            Events.LaunchApp(milesComponent = moreWithMilesItem)
        )
    }

    private fun handleLinkToAuthenticatedWebView(moreWithMilesItem: MilesComponent) {
        if (connectivityUtil.isNetworkAvailable()) {
            showLoader(true)
            // The CTA uri field is resolved as a Tridion key before generateUrl is applied to it.
            val uriString = translationProvider.getValueForTridionKey(moreWithMilesItem.ctaButton.uri)
            // The outer loader is hidden here only on error. On success openPromotionUrl keeps it
            // shown and hides it when its own request ends. Tracking init must finish before
            // generateUrl is called, and a failure here is
            // only logged, with no event sent to the user.
            compositeDisposable.add(
                trackingParametersFactory.init(TRACKING_PARAMETER_VALUE_PREVIOUS_PAGE_NAME)
                    .subscribeOn(subscribeOn).observeOn(observeOn)
                    .doOnError { showLoader(false) }
                    .subscribe(
                        {
                            // The title is resolved only after tracking init completes, and the
                            // URL comes from generateUrl, which depends on that init.
                            val title = translationProvider.getValueForTridionKey(moreWithMilesItem.title)
                            openPromotionUrl(
                                moreWithMilesItem.ctaButton.type,
                                title,
                                trackingParametersFactory.generateUrl(uriString)
                            )
                            // This analytics event is sent only after init succeeds.
                            analyticsHelper.event(moreWithMilesItem.ctaButton.analyticsId)?.send()
                        },
                        { throwable ->
                            Timber.e(throwable, "Error trying to retrieve the url")
                        }
                    )
            )

        } else {
            _events.send(Events.ShowOfflineInfoPanelOrShake)
        }
    }

    /**
     * Callers pass ctaButton.type. For the authenticated types a fresh access token is turned into
     * a POST body, and any other type not listed does nothing.
     */
    private fun openPromotionUrl(ctaType: String, title: String, url: String) {
        when (ctaType) {
            "external_authenticated", "external_link_authenticated" -> {
                // The loader stays on during the token refresh. doAfterTerminate hides it after
                // either success or failure.
                showLoader(true)
                compositeDisposable.add(
                    refreshAccessTokenUseCase.execute().subscribeOn(subscribeOn).observeOn(observeOn)
                        .doAfterTerminate { showLoader(false) }
                        .subscribe(
                            { accessToken ->
                                _events.send(
                                    Events.NavigateToSecureWebPage(
                                        title = title,
                                        url = url,
                                        formData = trackingParametersFactory.generatePostBody(accessToken),
                                        disableCache = true
                                    )
                                )
                            },
                            { throwable ->
                                // Something wrong happened, open web page without access token
                                Timber.e(throwable, "Error refreshing the access token")
                                // The page still opens on failure, with a POST body built from an
                                // empty token.
                                _events.send(
                                    Events.NavigateToSecureWebPage(
                                        title = title,
                                        url = url,
                                        formData = trackingParametersFactory.generatePostBody(""),
                                        disableCache = true
                                    )
                                )
                            }
                        )
                )
            }
            "external_link" -> {
                _events.send(Events.NavigateToWebView(title = title, url = url))
            }
        }
    }

    /**
     * gaEvent is used both as the analytics module name and to decide whether the extend-miles
     * fragment is added.
     */
    private fun handleMilesTransactionClick(@GaModuleName gaEvent: String) {
        if (connectivityUtil.isNetworkAvailable()) {
            loadSkywardsPointsUrl(gaEvent)
        } else {
            _events.send(Events.ShowOfflineInfoPanelOrShake)
        }
    }

    private fun handleFamilyProgramClick() {
        if (connectivityUtil.isNetworkAvailable()) {
            loadFamilyProgramUrl()
        } else {
            _events.send(Events.ShowOfflineInfoPanelOrShake)
        }
    }

    /**
     * Follows the same browser-id and hybrid-URL zip as loadSkywardsPointsUrl, but with
     * FAMILY_BENEFITS as the key. The disposable is added in onSubscribe so onViewStopped can
     * cancel the request.
     */
    private fun loadFamilyProgramUrl() {
        showLoader(true)

        val single = boxEverHelper.callGetBrowserId()
        val hybridUrl = hybridUrlServicesRepository.getHybridUrl(FAMILY_PROGRAM_KEY)

        Single.zip<HybridUrlResponse, String, MergeResponse>(
            hybridUrl,
            single
        ) { response, browserId ->
            MergeResponse(response, browserId)
        }.subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(object : SingleObserver<MergeResponse> {
                override fun onSubscribe(disposable: Disposable) {
                    compositeDisposable.add(disposable)
                }

                override fun onSuccess(mergeResponse: MergeResponse) {
                    handleLoadFamilyProgramSuccess(mergeResponse)
                }

                // Unlike the points flow, errors here are handled locally: the failure is logged,
                // the loader hidden and the shared URL error event sent.
                override fun onError(e: Throwable) {
                    Timber.e(e)
                    showLoader(false)
                    displaySkyPointsUrlError()
                }
            })
    }


    /**
     * Uses the fixed GA module "shareyourmileswithfamily" and never adds the extend-miles
     * fragment.
     */
    private fun handleLoadFamilyProgramSuccess(mergeResponse: MergeResponse) {
        showLoader(false)
        // TextUtils.isEmpty is true for both null and "", which routes either to the URL error
        // event.
        if (TextUtils.isEmpty(mergeResponse.url)) {
            displaySkyPointsUrlError()
        } else {
            var url: String? =
                uriBuilder.setUriString(mergeResponse.url).appendParameterCarbonClassic().appendParameterChannel().build()
            url = gaUrlBuilder.build(url, mergeResponse.browserId, "shareyourmileswithfamily")
            if (mergeResponse.params != null) {
                // url!! throws if a builder returned null, unlike the points flow, which skips
                // sending in that case.
                _events.send(
                    Events.OnSkyPointsUrlParamsReady(
                        title = getTranslation(R.string.skywards_family_program_title_webview),
                        url = url!!,
                        params = mergeResponse.params
                    )
                )
            } else {
                _events.send(
                    Events.OnSkyPointsUrlReady(
                        title = getTranslation(R.string.skywards_family_program_title_webview),
                        url = url!!
                    )
                )
            }
        }
    }

    /**
     * Cached categories let the partner list open even while offline. With an empty cache,
     * navigation needs a network connection.
     */
    private fun handleEarnSpendClick(type: SkywardsSectionType, item: MilesTabItem) {
        skywardsProfileRepo.getCategoriesCache(type)
            .subscribeOn(subscribeOn).observeOn(observeOn).subscribe(object :
                SingleObserver<List<CategoryDbModel>> {
                override fun onSubscribe(disposable: Disposable) {
                    compositeDisposable.add(disposable)
                }

                override fun onSuccess(categoryDbModels: List<CategoryDbModel>) {
                    if (CollectionUtils.isNotEmpty(categoryDbModels)) {
                        _events.send(Events.NavigateToPartnerList(item))
                    } else if (connectivityUtil.isNetworkAvailable()) {
                        _events.send(Events.NavigateToPartnerList(item))
                    } else {
                        _events.send(Events.ShowOfflineInfoPanelOrShake)
                    }
                }

                // A cache read failure is only logged, and the view gets no event.
                override fun onError(e: Throwable) {
                    Timber.e(e)
                }
            })
    }

    /**
     * Two steps: the string resource yields a Tridion key, and the translation provider turns that
     * key into display text.
     */
    fun getTranslation(stringRes: Int): String {
        return translationProvider.getValueForTridionKey(stringProvider.getString(stringRes))
    }

    /**
     * Changes only the loader flag, so list and error flag stay as they are.
     */
    override fun showLoader(visible: Boolean) {
        mutableState.update { it.copy(showLoader = visible) }
    }

    /**
     * Shared by both URL flows, so the view shows the same error for points and family URLs.
     */
    override fun displaySkyPointsUrlError() {
        _events.send(Events.DisplaySkyPointsUrlError)
    }

    override fun displayUnAuthorizedExceptionDialog() {
        _events.send(Events.ShowUnAuthorizedDialog)
    }

    override fun displayForceUpdateError(message: String) {
        _events.send(Events.ShowForceUpgradeDialog(message))
    }

    /**
     * showSkywardsMilesResponse is null until the first successful load.
     */
    data class MilesTabState(
        val showLoader: Boolean,
        val showServiceErrorMessage: Boolean,
        val showSkywardsMilesResponse: List<MilesTabItem>?
    )

    sealed class Events {
        data object DisplaySkyPointsUrlError : Events()
        data class OnSkyPointsUrlParamsReady(val title: String, val url: String, val params: String) : Events()
        data class OnSkyPointsUrlReady(val title: String, val url: String) : Events()
        data class NavigateToWebViewWithPreviousPage(val url: String, val title: String, val previousPage: String) :
            Events()
        data class NavigateToWebView(val url: String, val title: String) : Events()
        /**
         * formData is a ByteArray, so the generated equals compares it by reference, not by
         * content.
         */
        data class NavigateToSecureWebPage(
            val url: String,
            val title: String,
            val formData: ByteArray,
            val disableCache: Boolean
        ) : Events()

        data class NavigateToPartnerList(val milesTabItem: MilesTabItem) : Events()
        data class ShowForceUpgradeDialog(val message: String) : Events()
        data object ShowUnAuthorizedDialog : Events()
        data class EmailSent(val title: String, val message: String, val btnText: String) : Events()
        data object EmailError : Events()
        data object ShowOfflineInfoPanelOrShake : Events()
        data class LaunchApp(val milesComponent: MilesComponent) : Events()
    }


    companion object {
        private const val FAMILY_PROGRAM_KEY = "FAMILY_BENEFITS"
        /**
         * Passed as the previous-page name to trackingParametersFactory.init before generateUrl is
         * called.
         */
        private const val TRACKING_PARAMETER_VALUE_PREVIOUS_PAGE_NAME = "/ Skywards Landing / Miles Tab "
        /**
         * Sent as previousPage when the calculator web view is opened.
         */
        private const val SKYWARDS_HOME = "/ Skywards Home"
    }

}
