/*
 * Screen for baggage details that sends a Boxever page-view analytics event on creation, but only
 * when the dev feature toggle enables Boxever. Its companion start opens InformationActivity with
 * a title and content, not this activity. Hilt injects the Boxever utilities and the toggle
 * manager.
 */
package com.dalrobex.mytrips.tripdetail.baggage.details

import android.app.Activity
import android.os.Bundle
import com.dalrobex.base.additionalInfo.InformationActivity
import com.dalrobex.base.analytics.AnalyticsWrapper
import com.dalrobex.base.analytics.boxever.BoxeverUtils
import com.dalrobex.base.analytics.boxever.IBoxeverHelper
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BaggageDetailsActivity : Hilt_BaggageDetailsActivity() {
    @Inject
    lateinit var boxeverUtils: BoxeverUtils

    @Inject
    lateinit var devFeatureToggleManager: DevFeatureToggleManager

    companion object {

        fun start(activity: Activity, toolbarTitle: String, content: String) {
            InformationActivity.start(activity, toolbarTitle, content)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (devFeatureToggleManager.isBoxeverEnabled()) {
            sendBoxeverViewEvent()
        }
    }


    private fun sendBoxeverViewEvent() {

        // The page name is looked up with an empty first argument. The event is built and sent
        // only when a non-empty name comes back.
        val pageName = boxeverUtils.getPageName("", BOXEVER_NAME_BAGGAGE_DETAILS_PAGE)!!
        if (pageName.isNotEmpty()) {
            val event = boxeverUtils.createViewEvent(
                boxeverUtils.language, boxeverUtils.currency, pageName
            )
            // The event goes through the shared AnalyticsWrapper instance's Boxever helper, not an
            // injected one.
            val boxeverHelper: IBoxeverHelper = AnalyticsWrapper.getInstance().boxeverHelper
            boxeverHelper.sendEvent(event!!)
        }
    }
}

private const val BOXEVER_NAME_BAGGAGE_DETAILS_PAGE = "Trip Details / Baggage / Baggage Details"
