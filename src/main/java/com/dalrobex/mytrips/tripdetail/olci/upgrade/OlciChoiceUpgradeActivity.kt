/*
 * Hosts the Compose choice-upgrade screen for one booking reference taken from the launch intent,
 * and links each screen callback to an analytics event. Cash and miles taps also turn the tapped
 * Cta into a view intent and start it for a result. Any result other than cancelled is passed back
 * to this activity's caller and closes the screen. The view model is notified on every start and a
 * screen event is sent on every resume, so both repeat after returning from a launched action.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.dalrobex.analytics.AnalyticsContext
import com.dalrobex.analytics.mapEcommerceToAnalytics
import com.dalrobex.analytics.toAnalyticsMap
import com.dalrobex.base.additionalInfo.InformationActivity
import com.dalrobex.base.analytics.pnr
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.model.Cta
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.network.services.mytrips.servermodel.GaEvent
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Exposes the OLCI choice upgrade screen within the app.
 *
 * Use [OlciChoiceUpgradeLauncher.buildLaunchIntent] to obtain the launch [Intent].
 */
@AndroidEntryPoint
class OlciChoiceUpgradeActivity : Hilt_OlciChoiceUpgradeActivity() {
    private val viewModel by viewModels<ChoiceUpgradeViewModel>()

    @Inject
    lateinit var analyticsContext: AnalyticsContext

    @Inject
    lateinit var translationProvider: TranslationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Error-dialog and close taps finish without setting a result, so the caller receives the
        // default result for this activity.
        setContent {
            EmiratesTheme {
                UpgradeScreen(
                    modifier = Modifier.fillMaxSize(),
                    onTabTap = { tabContent ->
                        tabContent.gaEvent?.let { gaEvent ->
                            analyticsHelper
                                .eventWithAttributes(
                                    name = gaEvent.name,
                                    attributes = mapEcommerceToAnalytics(gaEvent.attributes, analyticsContext.globalProperties)
                                )
                                .send()
                        }
                    },
                    onCashTap = { cta, ctaAttributes ->
                        ctaAttributes.let { ctaAttributes ->
                            if (ctaAttributes != null) {
                                // When CTA attributes are present they are merged with the global
                                // properties; otherwise a bare event is sent; both paths tag the
                                // pnr before sending.
                                analyticsHelper.eventIdWithAttributes(
                                    id = "upgrade-with-cash",
                                    attributes = ctaAttributes.toAnalyticsMap(analyticsContext.globalProperties)
                                )?.pnr(intent.requirePnr())?.send()
                            } else {
                                analyticsHelper.event(id = "upgrade-with-cash")?.pnr(intent.requirePnr())?.send()
                            }
                        }
                        launchCtaAction(cta)
                    },
                    onMilesTap = { cta, ctaAttributes ->
                        ctaAttributes.let { ctaAttributes ->
                            if (ctaAttributes != null) {
                                analyticsHelper.eventIdWithAttributes(
                                    id = "upgrade-with-miles",
                                    attributes = ctaAttributes.toAnalyticsMap(analyticsContext.globalProperties)
                                )?.pnr(intent.requirePnr())?.send()
                            } else {
                                analyticsHelper.event(id = "upgrade-with-miles")?.pnr(intent.requirePnr())?.send()
                            }
                        }
                        launchCtaAction(cta)
                    },
                    onErrorDialogTap = {
                        finish()
                    },
                    onTermsAndConditionsTap = { content, ctaAttributes ->
                        ctaAttributes.let { ctaAttributes ->
                            if (ctaAttributes != null) {
                                // Unlike the cash and miles events, the terms events are sent
                                // without the pnr tag.
                                analyticsHelper.eventIdWithAttributes(
                                    id = "terms-and-conditions",
                                    attributes = ctaAttributes.toAnalyticsMap(analyticsContext.globalProperties)
                                )?.send()
                            } else {
                                analyticsHelper.event(id = "terms-and-conditions")?.send()
                            }
                        }
                        val termsAndConditionsContent = content.content
                        InformationActivity.start(
                            activity = this,
                            toolbarTitle = content.title,
                            content = termsAndConditionsContent,
                            screenEventId = "terms-and-conditions-modal"
                        )
                    },
                    onClose = {
                        finish()
                    },
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including each return from the activity launched by
        // launchCtaAction, not only the first.
        viewModel.onViewChoiceUpgrade(intent.requirePnr())
    }

    /**
     * Registered in a property initializer so the launcher already exists before the activity
     * reaches the started state, which registerForActivityResult requires.
     */
    private val actionLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_CANCELED) {
                setResult(result.resultCode)
                finish()
            }
        }

    fun launchCtaAction(cta: Cta) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The Cta's actionURI decides which activity handles this view intent; its web-view
        // payload is attached under a fixed extra key.
        intent.data = Uri.parse(cta.actionURI)
        intent.putExtra("EXTRA_WEBVIEW_PAYLOAD", cta.webViewPayload)
        actionLauncher.launch(intent)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from a cancelled action or from the terms screen logs
        // the screen again.
        analyticsHelper.screenId("choices-of-upgrade")?.send()
    }

    companion object OlciChoiceUpgradeLauncher {
        /**
         * Extra key for the GaEvent, stored as a JSON string; the extra is absent when
         * buildLaunchIntent gets a null event.
         */
        const val GA_VIEW_ITEM_EVENT = "view_item_event"

        fun buildLaunchIntent(
            context: Context,
            pnr: String,
            gaEvent: GaEvent?
        ): Intent =
            Intent(context, OlciChoiceUpgradeActivity::class.java).apply {
                // The analytics calls and onStart read this booking reference back through
                // requirePnr.
                putExtra("pnr", pnr)
                gaEvent?.let {
                    putExtra(GA_VIEW_ITEM_EVENT, Json.encodeToString(gaEvent))
                }
            }
    }
}
