/*
 * Renders a Compose search-result screen from ServiceDrivenViewModel state and turns each tapped
 * CTA into an action by matching its action string against BehaviorType values. Taps can refresh
 * the screen, open a bottom sheet, save, go back, open a deep link, or start another instance of
 * this activity as a popup. The popup's returned ActivityResult comes back through the result
 * launcher and can refresh this screen, open a deep link or finish it. A CloseActivity event from
 * the view model finishes the activity, first setting its ActivityResult as the result when there
 * is one. Screen analytics are resent on every resume.
 */
package com.dalrobex.service.driven.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.dalrobex.base.common.cta.UriStarter
import com.dalrobex.base.webview.Header
import com.dalrobex.service.driven.RequestParameters
import com.dalrobex.service.driven.RequestUrlParameter
import com.dalrobex.service.driven.viewmodel.ActivityResult
import com.dalrobex.service.driven.viewmodel.SearchResultEvent
import com.dalrobex.service.driven.viewmodel.ServiceDrivenViewModel
import com.dalrobex.userinterface.compose.SearchResultScreen
import com.dalrobex.userinterface.compose.models.Analytics
import com.dalrobex.userinterface.compose.models.BehaviorType.Back
import com.dalrobex.userinterface.compose.models.BehaviorType.BottomSheet
import com.dalrobex.userinterface.compose.models.BehaviorType.Deeplink
import com.dalrobex.userinterface.compose.models.BehaviorType.Dismiss
import com.dalrobex.userinterface.compose.models.BehaviorType.Popup
import com.dalrobex.userinterface.compose.models.BehaviorType.Refresh
import com.dalrobex.userinterface.compose.models.BehaviorType.Save
import com.dalrobex.userinterface.compose.models.BehaviorType.ToolbarBack
import com.dalrobex.userinterface.compose.models.SearchResultState
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.google.internal.BaseHiltActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ServiceDrivenActivity : BaseHiltActivity() {

    /**
     * Hilt injects this field, so it is read only from callbacks that run after onCreate.
     */
    @Inject
    lateinit var uriStarter: UriStarter

    private val viewModel: ServiceDrivenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            EmiratesTheme {
                Surface {

                    // Receives results from popups started below through getStartIntent. A result
                    // with no data, no ActivityResult extra, or an action other than the three
                    // matched here is ignored.
                    val popUpLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                        it.data?.getParcelableExtra<ActivityResult>(EXTRA_ACTIVITY_RESULT)?.let { result ->
                            with(result) {
                                when {
                                    // A Refresh result without an actionUri matches no branch and
                                    // does nothing.
                                    action == Refresh.value && actionUri != null -> {
                                        viewModel.refresh(actionUri)
                                    }

                                    // When the child also sent a refreshUri, this screen is
                                    // refreshed before the deep link opens with the headers the
                                    // child returned.
                                    action == Deeplink.value -> {
                                        when {
                                            refreshUri != null -> viewModel.refresh(refreshUri)
                                        }
                                        onOpenDeepLink(actionUri!!, result.webViewHeaders)
                                    }
                                    action == Dismiss.value -> finish()
                                }
                            }
                        }
                    }

                    // Keyed on Unit, so one collector starts when the composition is entered and
                    // lives as long as it does. collectLatest cancels the handling of an event
                    // when a newer one arrives.
                    LaunchedEffect(Unit) {
                        viewModel.events.collectLatest { event ->
                            when (event) {
                                is SearchResultEvent.CloseActivity -> {
                                    // With no activityResult the activity finishes without calling
                                    // setResult, so the caller gets the default cancelled code.
                                    event.activityResult?.let {
                                        val returnIntent = Intent()
                                        returnIntent.putExtra(EXTRA_ACTIVITY_RESULT, it)
                                        setResult(Activity.RESULT_OK, returnIntent)
                                    }
                                    finish()
                                }
                            }
                        }
                    }

                    // Every change is accepted because the lambda returns true. A move to Hidden
                    // also tells the view model, keeping its state in step with the sheet.
                    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, confirmValueChange = {
                        if (it == ModalBottomSheetValue.Hidden) {
                            viewModel.onBottomSheetClosed()
                        }
                        true
                    })

                    // The cast assumes the view model's state is always a SearchResultState. Each
                    // new value recomposes the screen.
                    val state = viewModel.state.collectAsState().value
                    SearchResultScreen(
                        searchResultState = state as SearchResultState,
                        modalBottomSheetState = bottomSheetState,
                        onBottomSheetClosed = viewModel::onBottomSheetClosed,

                        onClick = { behaviour ->
                            behaviour.cta.analytics?.event?.let {
                                // The CTA's event is logged before dispatch, so it is logged even
                                // when the action matches no branch below.
                                viewModel.logEvent(it)
                            }
                            when (behaviour.cta.action) {
                                Popup.value -> {
                                    // Opens a new ServiceDrivenActivity for actionUri. Its result
                                    // is handled by popUpLauncher above.
                                    popUpLauncher.launch(getStartIntent(this, RequestUrlParameter(behaviour.cta.actionUri!!)))
                                }
                                Refresh.value -> viewModel.refresh(behaviour.cta.actionUri!!)
                                BottomSheet.value -> viewModel.openBottomSheet(behaviour)
                                Save.value -> viewModel.onSave(behaviour)
                                Back.value -> onBackPressed()
                                Deeplink.value -> {
                                    // Clicks on this screen carry no headers, unlike deep links
                                    // that come back from a popup.
                                    onOpenDeepLink(behaviour.cta.actionUri!!, emptyList())
                                }
                                ToolbarBack.value -> onBackPressed()
                            }
                        },
                        onAnalyticsEvent = ::onAnalyticsEvent
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including after a popup closes. It reads the
        // current state value directly rather than through Compose.
        onAnalyticsEvent((viewModel.state.value as SearchResultState).metadata.analytics)
    }

    /**
     * Sends the screen id only when it is non-empty, then logs event and influencedByEvent through
     * the view model. Each part is skipped when it is null.
     */
    private fun onAnalyticsEvent(analytics: Analytics) {
        analytics.screen?.let {
            if (it.id.isNotEmpty())
                analyticsHelper.screenId(it.id)?.send()
        }
        analytics.event?.let {
            viewModel.logEvent(it)
        }
        analytics.influencedByEvent?.let {
            viewModel.logEvent(it)
        }
    }

    private fun onOpenDeepLink(deeplink: String, webViewHeaders: List<Header>) {
        // webviewPayload is always null here. Only the headers differ between callers.
        uriStarter.startUri(deeplink, webviewPayload = null, webViewHeaders = webViewHeaders)
    }

    companion object {

        const val EXTRA_URL = "url"

        const val INTENT_EXTRA_KEY_REQUEST_PARAMETERS = "Request parameters"

        /**
         * Used by callers outside this class and by the popup launcher above. The parameters
         * travel under INTENT_EXTRA_KEY_REQUEST_PARAMETERS.
         */
        fun getStartIntent(context: Context, requestParameters: RequestParameters): Intent {
            val intent = Intent(context, ServiceDrivenActivity::class.java)
            intent.putExtra(INTENT_EXTRA_KEY_REQUEST_PARAMETERS, requestParameters)
            return intent
        }
    }
}
