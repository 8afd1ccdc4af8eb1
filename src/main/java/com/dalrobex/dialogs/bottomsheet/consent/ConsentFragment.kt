/*
 * Compose-hosted consent screen whose content and actions are driven by ConsentViewModel. The
 * screen is drawn only while consentViewState is a Success, and its data fills ConsentScreen.
 * Button and link taps go to the view model along with the consent type read from the arguments.
 * The view model answers through its events flow, which is collected only while the view is at
 * least STARTED. Those events open notification settings, dismiss the screen, start the link
 * intent, or show or shake the offline snackbar. The offline snackbar's visibility is shared with
 * a network-state view model, which is built in onCreate from the injected factory.
 */
package com.dalrobex.dialogs.bottomsheet.consent

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import com.dalrobex.base.network.state.AbstractNetworkStateViewModel
import com.dalrobex.userinterface.compose.ConsentView
import com.dalrobex.userinterface.compose.OfflineSnackBar
import com.dalrobex.userinterface.compose.SnackBarShakeAnimation
import com.dalrobex.userinterface.compose.rememberSnackBarShakeAnimation
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.red
import com.dalrobex.userinterface.state.State as ViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

const val TAG = "ConsentFragment"

@AndroidEntryPoint
class ConsentFragment : Hilt_ConsentFragment() {

    companion object {
        const val ARGUMENT_CONSENT_TYPE = "ConsentType"

        fun newInstance(
            consentType: ConsentType
        ) = ConsentFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARGUMENT_CONSENT_TYPE, consentType)
            }
        }
    }

    /**
     * Created in onCreate, so it must not be read before that call.
     */
    private lateinit var networkStateViewModel: AbstractNetworkStateViewModel

    @Inject
    @Named("NetworkStateViewModelFactory")
    lateinit var networkStateViewModelProviderFactory: ViewModelProvider.Factory

    private val viewModel: ConsentViewModel by viewModels()

    /**
     * Set only through setLinkIntent; while it is null, OpenLinkEvent does nothing.
     */
    private var linkIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        networkStateViewModel = ViewModelProvider(
            this,
            networkStateViewModelProviderFactory
        )[AbstractNetworkStateViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()

        // Covers the user coming back from system settings: once notifications are on, a
        // NOTIFICATION consent has nothing left to ask, so it closes itself. Other consent types
        // stay open.
        if (
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled() &&
            getConsentType() == ConsentType.NOTIFICATION
        ) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val snackBarOffsetAnimation = rememberSnackBarShakeAnimation()

            // Keyed on Unit, so the collector starts once per composition. flowWithLifecycle
            // pauses collection below STARTED, so events are not handled while the view is
            // stopped.
            LaunchedEffect(Unit) {
                viewModel.events
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect { event ->
                        when (event) {
                            // Settings is launched before dismiss so the intent starts while the
                            // fragment is still attached.
                            Event.OpenNotificationSettingEvent -> {
                                launchNotificationSettings()
                                dismiss()
                            }
                            Event.DismissScreenEvent -> dismiss()
                            Event.OpenLinkEvent -> openLink()
                            Event.ShowOfflineInfoPanelOrShakeEvent -> {
                                // If the offline panel is already visible, the snackbar shakes
                                // instead of the panel being requested again.
                                if (networkStateViewModel.offlineInfoPanelShownLiveData.value == true) {
                                    snackBarOffsetAnimation.play()
                                } else {
                                    networkStateViewModel.requestOfflineInfoPanelOrShake(true)
                                }
                            }
                        }
                    }
            }

            val consentViewState by viewModel.consentViewState.collectAsState()
            // observeAsState yields null until the LiveData has a value, which is why the value is
            // compared with true below.
            val offlineSnackbarVisible by networkStateViewModel.offlineInfoPanelShownLiveData.observeAsState()
            EmiratesTheme {
                (consentViewState as? ViewState.Success)?.let { state ->
                    ConsentScreen(
                        state.data,
                        offlineSnackbarVisible == true,
                        ::dismiss,
                        snackBarOffsetAnimation
                    )
                }
            }
        }
    }

    private fun launchNotificationSettings() {
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
            }
        )
    }

    /**
     * Fails if the arguments are missing or hold no ConsentType, so the fragment must be built
     * through newInstance.
     */
    private fun getConsentType() = requireArguments()[ARGUMENT_CONSENT_TYPE] as ConsentType

    private fun openLink() {
        linkIntent?.let {
            startActivity(it)
        }
    }

    /**
     * Appends the link after a space, and the space and link are drawn in red. For example, "Read
     * more" with link "Terms" gives "Read more Terms" with " Terms" in red. A null link leaves
     * only the plain text.
     */
    private fun getSecondaryText(secondaryText: String, link: String?) = buildAnnotatedString {
        append(secondaryText)
        if (link != null) {
            withStyle(SpanStyle(color = red)) {
                append(" ")
                append(link)
            }
        }
    }

    @Composable
    fun ConsentScreen(
        consentModel: ConsentModel,
        offlineSnackbarVisible: Boolean,
        onDismissOfflineSnackbarClick: () -> Unit,
        snackBarOffsetAnimation: SnackBarShakeAnimation,
    ) {
        Surface {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The consent type is read again at each tap rather than captured, so each handler
                // gets the value currently in the arguments.
                ConsentView(
                    title = consentModel.title,
                    description = consentModel.description,
                    information = getSecondaryText(consentModel.information, consentModel.link),
                    primaryButtonText = consentModel.primaryButtonText,
                    secondaryButtonText = consentModel.secondaryButtonText,
                    onPrimaryButtonClicked = { viewModel.onPrimaryButtonClickListener(getConsentType()) },
                    onSecondaryButtonClicked = { viewModel.onSecondaryButtonClickListener(getConsentType()) },
                    onLinkClicked = { viewModel.onLinkClicked(getConsentType()) }
                )

                AnimatedVisibility(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    visible = offlineSnackbarVisible,
                    enter = fadeIn() + slideIn {
                        // Offsets by the snackbar's own height, so it slides in from just below
                        // its bottom-aligned spot and back out the same way.
                        IntOffset(0, it.height)
                    },
                    exit = fadeOut() + slideOut {
                        IntOffset(0, it.height)
                    }
                ) {
                    OfflineSnackBar(
                        message = consentModel.offlineMessage,
                        onCloseClick = onDismissOfflineSnackbarClick,
                        animation = snackBarOffsetAnimation
                    )
                }
            }
        }
    }

    /**
     * Returns the fragment itself, so the call can be chained after newInstance.
     */
    @Suppress("unused")
    fun setLinkIntent(intent: Intent) = apply {
        linkIntent = intent
    }
}
