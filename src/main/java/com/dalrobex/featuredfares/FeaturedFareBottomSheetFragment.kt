/*
 * Shows the featured-fares bottom sheet in Compose and carries out what its view model decides.
 * newInstance puts a Destination in the arguments; onCreateView hands it to the view model, draws
 * the state inside an offline snackbar and collects the view model's events. A search tap ends
 * either as a booking deeplink, after which the sheet dismisses itself, or as an offline signal
 * that shows or shakes the snackbar. Both fare taps send their analytics before being acted on.
 */
package com.dalrobex.featuredfares

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import com.dalrobex.base.additionalInfo.InformationActivityLauncher
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.common.cta.UriStarter
import com.dalrobex.base.network.state.AbstractNetworkStateViewModel
import com.dalrobex.featuredfares.model.Cta
import com.dalrobex.featuredfares.model.Destination
import com.dalrobex.featuredfares.ui.compose.FeaturedFaresBottomSheetScreen
import com.dalrobex.userinterface.compose.OfflineSnackBar
import com.dalrobex.userinterface.compose.SnackBarShakeAnimation
import com.dalrobex.userinterface.compose.models.Analytics
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

private const val KEY_DESTINATION = "featured_fare_destination"

@AndroidEntryPoint
class FeaturedFareBottomSheetFragment : Hilt_FeaturedFareBottomSheetFragment() {

    companion object {
        const val TAG = "FeatureFaresBottomSheetFragment"

        fun newInstance(destination: Destination): FeaturedFareBottomSheetFragment {
            return FeaturedFareBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // This literal key must match the one read in onCreateView, or the view model
                    // never gets a destination.
                    putParcelable("featured_fare_destination", destination)
                }
            }
        }
    }

    @Inject
    lateinit var analyticFacade: AnalyticFacade

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var informationActivityLauncher: InformationActivityLauncher

    @Inject
    @Named("NetworkStateViewModelFactory")
    lateinit var networkStateViewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate, which runs before onCreateView reads it for the snackbar and the
     * offline handling.
     */
    private lateinit var networkStateViewModel: AbstractNetworkStateViewModel

    @Inject
    lateinit var uriStarter: UriStarter

    internal val viewModel by viewModels<FeaturedFaresBottomSheetViewModel>()

    /**
     * One instance shared by the event handler and OfflineSnackBar, so play() shakes the snackbar
     * that is on screen.
     */
    internal val snackBarShakeAnimation = SnackBarShakeAnimation()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment and built through the injected named factory, so it lives as
        // long as the fragment does.
        networkStateViewModel = ViewModelProvider(this, networkStateViewModelProviderFactory)[AbstractNetworkStateViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation; the view model outlives the view, so a recreated view just
        // writes the same destination again.
        arguments?.get("featured_fare_destination")?.let {
            viewModel.setDestination(it as Destination)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                val coroutineScope = rememberCoroutineScope()

                // Keyed on Unit, so collection starts once when this content first composes;
                // flowWithLifecycle stops collecting while the view lifecycle is below STARTED.
                LaunchedEffect(key1 = Unit) {
                    coroutineScope.launch {
                        viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { event ->
                            when (event) {
                                is Event.DeeplinkToBooking -> {
                                    onOpenDeepLink(event.cta)
                                    // Dismisses even when onOpenDeepLink skipped an empty URI, so
                                    // the sheet closes either way.
                                    dismiss()
                                }

                                is Event.Offline -> {
                                    // shake the offline panel if it is already shown, otherwise request it
                                    if (networkStateViewModel.offlineInfoPanelShownLiveData.value == true) {
                                        snackBarShakeAnimation.play()
                                    } else {
                                        networkStateViewModel.requestOfflineInfoPanelOrShake(value = true)
                                    }
                                }
                            }
                        }
                    }
                }
                EmiratesTheme {
                    // Collected as Compose state so the screen recomposes whenever setDestination
                    // changes the flow.
                    val bottomSheetState = viewModel.state.collectAsState()

                    // observeAsState starts at null before the LiveData has a value; the fallback
                    // below keeps the snackbar hidden until then.
                    val offlineInfoPanelShown = networkStateViewModel.offlineInfoPanelShownLiveData.observeAsState()
                    // The close button asks for the panel to be hidden by passing false, the
                    // reverse of the offline event.
                    OfflineSnackBar(
                        visible = offlineInfoPanelShown.value ?: false,
                        message = "Offline mode",
                        onCloseClick = { networkStateViewModel.requestOfflineInfoPanelOrShake(value = false) },
                        animation = snackBarShakeAnimation,
                        content = {
                            FeaturedFaresBottomSheetScreen(
                                featureFaresBottomSheetState = bottomSheetState.value,
                                onClick = {
                                    onAnalyticsEvent(it.cta.analytics)
                                    viewModel.onSearchClicked(it.cta)
                                },
                                onFareConditionClick = {
                                    onAnalyticsEvent(it.analytics)
                                    informationActivityLauncher.start(requireActivity(), it.title, it.text)
                                },
                            )
                        },
                    )
                }
            }
        }
    }

    /**
     * An empty URI is ignored, so nothing is launched for it.
     */
    internal fun onOpenDeepLink(cta: Cta) {
        if (cta.uri.isNotEmpty()) {
            uriStarter.startUri(cta.uri)
        }
    }

    /**
     * A null analytics object sends nothing. The screen id and the event are handled separately,
     * so either one can be sent without the other. The screen id is sent only when the screen is
     * present and its id is non-empty, and only if screenId returns a non-null result.
     */
    internal fun onAnalyticsEvent(analytics: Analytics?) {
        analytics?.let {
            val screen = it.screen
            if (screen != null && screen.id.isNotEmpty()) {
                analyticsHelper.screenId(screen.id)?.send()
            }
            it.event?.let { event ->
                analyticFacade.trackEvent(event.name, event.attributes)
            }
        }
    }
}
