/*
 * Base fragment that ties injected analytics, feature toggles and network-state tracking to the
 * fragment lifecycle. onCreate asks Play Services to update the security provider,
 * onActivityCreated sends a page view event when the toggle allows it, and onStart tags the screen
 * and subscribes to network state. The subscription goes into a shared CompositeDisposable that
 * onStop clears, so each start/stop cycle holds its own subscription. Subclasses set the screen id
 * and PNR through the setters before onStart and override the open hooks to name the page and
 * react to connectivity.
 */
package com.dalrobex.base.hilt_support

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.analytics.AnalyticsWrapper
import com.dalrobex.base.analytics.PnrMetadataProvider
import com.dalrobex.base.analytics.boxever.BoxeverUtils
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.network.state.NetworkChangeListener
import com.dalrobex.base.network.state.NetworkStateProvider
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.security.ProviderInstaller
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

abstract class NewBaseFragment : Fragment(), NetworkChangeListener {

    @Inject
    @Named("mainThreadScheduler")
    lateinit var mainThreadScheduler: Scheduler

    @Inject
    lateinit var analyticFacade: AnalyticFacade

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var boxeverUtils: BoxeverUtils

    @Inject
    lateinit var devFeatureToggleManager: DevFeatureToggleManager

    @Inject
    lateinit var networkStateProvider: NetworkStateProvider
    /**
     * Written only by the public setters and read only in tagScreenName during onStart, so values
     * set after onStart are not sent until the next start.
     */
    private var screenNameId: String? = null
    private var pnr: String? = null

    private val BOXEVER_DEFAULT_PAGE_NAME = ""
    private val BOXEVER_DEFAULT_PAGE_CATEGORY_NAME = ""



    /**
     * Holds the network-state subscription; onStop clears it and leaves it usable, so the next
     * onStart can add a new one.
     */
    private val compositeDisposable = CompositeDisposable()
    @Inject
    lateinit var connectivityUtil: ConnectivityUtil


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs once per activity creation, not on every start, unlike the screen tagging in
        // onStart.
        if (isBoxeverViewEnabled()) sendBoxeverViewEvent()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // installIfNeeded may throw. A repairable failure requests an error dialog for its status
        // code with request code 0, and an unavailable Play Services is only logged, so onCreate
        // carries on in both cases.
        try {
            ProviderInstaller.installIfNeeded(requireActivity())
        } catch (e: GooglePlayServicesRepairableException) {
            GooglePlayServicesUtil.getErrorDialog(e.connectionStatusCode, requireActivity(), 0)
        } catch (e: GooglePlayServicesNotAvailableException) {
            Timber.e(e)
        }
    }

    override fun onStart() {
        super.onStart()
        tagScreenName()
        observeNetworkConnectivityChanges()
    }

    @SuppressLint("CheckResult")
    private fun observeNetworkConnectivityChanges() {
        // Values are delivered on mainThreadScheduler, so the onNetworkConnected and
        // onNetworkDisconnected overrides run there. An error is logged and ends the stream until
        // the next onStart subscribes again.
        networkStateProvider.provideNetworkState()
            .observeOn(mainThreadScheduler)
            .subscribe(
                { isConnected ->
                    if (isConnected) {
                        onNetworkConnected()
                    } else {
                        onNetworkDisconnected()
                    }
                },
                { error ->
                    Timber.e(error, "Error in provide network state")
                }
            )
            .also(compositeDisposable::add)
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the current subscription but, unlike dispose, lets the container accept
        // the one added on the next onStart.
        compositeDisposable.clear()
    }


    /**
     * This method is identify that Boxever view tracking event is enable or not for each app.
     */
    protected open fun isBoxeverViewEnabled(): Boolean {
        return  devFeatureToggleManager.isBoxeverEnabled()
    }

    /**
     * This method will send the boxever view tracking event to boxever.
     */
    fun sendBoxeverViewEvent() {
        // Without a helper from AnalyticsWrapper nothing is sent.
        val boxeverHelper = AnalyticsWrapper.getInstance().getBoxeverHelper() ?: return
        // The name comes first from the subclass hook. If that is empty, boxeverUtils builds it
        // from the category and page name hooks, and if the result is still empty no event is
        // sent.
        var moduleAndPageName = getModuleAndPageName()
        if (moduleAndPageName.isEmpty()) {
            moduleAndPageName = boxeverUtils.getPageName(getBoxeverPageCategory(), getBoxeverPageName())
        }
        if (moduleAndPageName.isNotEmpty()) {
            val boxeverViewEvent = boxeverUtils.createViewEvent(
                boxeverUtils.getLanguage(),
                boxeverUtils.getCurrency(),
                moduleAndPageName
            )
            // Throws NullPointerException if createViewEvent returns null.
            boxeverHelper.sendEvent(boxeverViewEvent!!)
        }
    }

    /**
     * This method will provide module and page name for boxever view tracking. If Empty switch to
     * previous approach of boxever view tracking event sending.
     */
    protected open fun getModuleAndPageName(): String {
        // The base version yields nothing, which sends sendBoxeverViewEvent to the
        // category/page-name lookup.
        return ""
    }

    /**
     * @return the default tag value for the fragments
     */
    val fragmentDefaultTag: String
        get() = this.javaClass.name


    /**
     * Default handlers only log; subclasses override them to react to changes from the
     * subscription.
     */
    override fun onNetworkConnected() {
        Timber.i("onNetworkConnected")
    }

    override fun onNetworkDisconnected() {
        Timber.i("onNetworkDisconnected");
    }

    fun setScreenNameWithPnr(screenNameId: String, pnr: String) {
        setScreenNameId(screenNameId)
        this.pnr = pnr
    }

    fun setScreenNameId(screenNameId: String) {
        this.screenNameId = screenNameId
    }

    private fun tagScreenName() {
        // No tag is sent when no screen id was set, because isNotEmpty treats null as empty. With
        // a PNR, the metadata comes from PnrMetadataProvider.
        if (StringUtils.isNotEmpty(screenNameId)) {
            // Falls back to a plain screen tag when the PNR tag could not be built
            pnr?.let { pnr ->
                analyticsHelper.screenId(screenNameId ?: "")
                    ?.pnrMetadata(PnrMetadataProvider.get(pnr))
                    ?.send()
            } ?: run {
                analyticsHelper.screenId(screenNameId ?: "")
                    ?.send()
            }
        }
    }

    fun isNetworkConnected(): Boolean {
        // One-shot query through connectivityUtil, separate from the subscription that drives the
        // callbacks.
        return connectivityUtil.isNetworkAvailable()
    }


    /**
     * Override in child fragments to specify the boxever view page category name.
     */
    protected open fun getBoxeverPageCategory(): String {
        return BOXEVER_DEFAULT_PAGE_CATEGORY_NAME
    }


    /**
     * Override in child fragments to specify the boxever view page name.
     */
    protected open fun getBoxeverPageName(): String {
        return BOXEVER_DEFAULT_PAGE_NAME
    }


}
