/*
 * Hosts the ice screens inside a Compose bottom-sheet scaffold. onCreate registers ML Kit barcode
 * components, takes a launch state from the view model, and builds an outer BottomSheetScaffold
 * whose sheet shows controls or a remote player depending on the view model's popupState. Inside
 * it, a plain Scaffold holds the navigation graph. Destinations push a bottom bar and button flags
 * back up through callbacks into remembered state. View-model events start the remote service
 * after a consent check, show announcements, or raise the sheet's peek height, which also pads the
 * inner content.
 */
package com.dalrobex.ice.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.dialogs.bottomsheet.consent.ConsentFragment
import com.dalrobex.dialogs.bottomsheet.consent.ConsentType
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase
import com.dalrobex.ice.state.remote.service.IceRemoteForegroundService
import com.dalrobex.ice.thales.ui.screens.ControlsScreen
import com.dalrobex.ice.ui.activity.IceNativeActivityViewModel.Event
import com.dalrobex.ice.ui.activity.IceNativeActivityViewModel.PopupState
import com.dalrobex.ice.ui.activity.announcements.AnnouncementsDialogHandler
import com.dalrobex.ice.ui.activity.navigation.IceNativeNavigation
import com.dalrobex.ice.ui.activity.remote.IceRemote
import com.dalrobex.ice.ui.shared.IceLaunchState
import com.dalrobex.ice.ui.shared.ShowButton
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.ResourceDrawable
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.ext.mirror
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.iceControls
import com.dalrobex.userinterface.compose.theme.iceControlsText
import com.dalrobex.userinterface.snapshot.IgnoreScreenshotTest
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.internal.BarcodeRegistrar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IceNativeActivity : Hilt_IceNativeActivity() {
    /**
     * Hilt fills these three fields during super.onCreate, so they can be used once onCreate's
     * body runs past that call.
     */
    @Inject
    lateinit var announcements: AnnouncementsDialogHandler

    @Inject
    lateinit var consentUseCase: ConsentUseCase

    @Inject
    lateinit var translationProvider: TranslationProvider

    /**
     * Scoped to this activity, so popupState and events outlive a configuration change while the
     * composition is rebuilt.
     */
    private val iceNativeViewModel: IceNativeActivityViewModel by viewModels()

    /**
     * The peek height applied when a remote notification event arrives. The same value is used as
     * bottom padding on the inner Scaffold, so for example 80.dp of content space is reserved
     * above the peeking sheet.
     */
    private val baseHeight = 80.dp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the common and barcode ML Kit components before any content is set, so
        // destinations reached through navigation can scan codes.
        MlKitContext.initializeIfNeeded(this, listOf(CommonComponentRegistrar(), BarcodeRegistrar()))

        // Computed once per onCreate and captured by the composition below, so a recreated
        // activity asks the view model again.
        val launchState = iceNativeViewModel.initiate()

        setContent {
            EmiratesTheme {
                // The sheet starts collapsed, and with a peek height of 0.dp nothing of it shows
                // until an event raises the peek.
                val scaffoldState =
                    rememberBottomSheetScaffoldState(bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed))
                val navController = rememberNavController()
                // Shared peek state. ShowRemoteNotification sets it to baseHeight, and the remote
                // player's onRemoteAbsent sets it back to 0.dp. Both the sheet peek and the inner
                // bottom padding follow it.
                var currentPeekHeight by remember { mutableStateOf(0.dp) }

                val coroutineScope = rememberCoroutineScope()

                // Read on every recomposition. Any value other than PopupState.Nothing also locks
                // sheet drag gestures.
                val popupState = iceNativeViewModel.popupState.collectAsState().value
                val navBackStackEntry by navController.currentBackStackEntryAsState()
                // Filled by the current destination through onShowBottomBar. While it is null, the
                // bottom bar draws nothing.
                var bottomBar: (@Composable () -> Unit)? by remember { mutableStateOf(null) }
                // Both flags start false, so no bottom bar and no controls button appear until a
                // destination reports otherwise through onShowButton.
                var showButton: ShowButton by remember { mutableStateOf(ShowButton(false, false)) }

                BottomSheetScaffold(
                    sheetContent = {
                        BottomSheetContent(
                            popupState = popupState,
                            scaffoldState = scaffoldState,
                            openSheet = {
                                coroutineScope.launch {
                                    // expand suspends while the sheet animates, so it runs in the
                                    // composition's coroutine scope rather than on the calling
                                    // frame.
                                    scaffoldState.bottomSheetState.expand()
                                }
                            },
                            closeSheet = {
                                iceNativeViewModel.resetPopupState()
                                coroutineScope.launch {
                                    // The view model is told to reset the popup before the
                                    // collapse starts, so the sheet content is recomposed from the
                                    // reset state.
                                    scaffoldState.bottomSheetState.collapse()
                                }
                            },
                            onRemoteAbsent = {
                                currentPeekHeight = 0.dp
                            }
                        )
                    },
                    scaffoldState = scaffoldState,
                    sheetGesturesEnabled = popupState == PopupState.Nothing,
                    sheetBackgroundColor = MaterialTheme.colors.surface,
                    sheetPeekHeight = currentPeekHeight
                ) {
                    // The padding tracks currentPeekHeight, so screen content is not hidden behind
                    // a peeking sheet.
                    Scaffold(
                        modifier = Modifier.padding(bottom = currentPeekHeight),
                        bottomBar = {
                            if (showButton.pairButton && navBackStackEntry?.destination?.route?.contains("Root") == true) {
                                bottomBar?.invoke()
                            }
                        },
                        floatingActionButton = {
                            if (showButton.controls && navBackStackEntry?.destination?.route?.let { route ->
                                    !route.contains("Onboarding") &&
                                            !route.contains("QrScanner") &&
                                            !route.contains("Pair")
                                } == true) {
                                // Reached only when the controls flag is set and the current route
                                // contains none of "Onboarding", "QrScanner" or "Pair". A null
                                // route yields null, which fails the == true test.
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // The click only notifies the view model; what the sheet shows
                                    // comes from popupState, not from this handler.
                                    ControlsButton(
                                        text = translationProvider.getValueForTridionKey("ice.settings.title"),
                                        onClick = { iceNativeViewModel.onControlClicked() }
                                    )
                                }
                            }
                        }
                    ) { padding ->
                        IceNativeNavigation(
                            onBackPressed = { finish() },
                            onShowBottomBar = { viewContent ->
                                bottomBar = viewContent
                            },
                            onShowButton = { newValue ->
                                showButton = newValue
                            },
                            navController = navController,
                            launchState = launchState,
                            modifier = Modifier.padding(paddingValues = padding)
                        )
                    }
                }

                // Each event is handled once: the service path may show a consent sheet instead of
                // starting, and the notification event raises the peek so the sheet becomes
                // visible.
                handleEvents(iceNativeViewModel.events) { event ->
                    when (event) {
                        is Event.StartService -> connectToService()
                        is Event.Announcements -> announcements.display(event.ongoing)
                        is Event.ShowRemoteNotification -> currentPeekHeight = baseHeight
                    }
                }
            }
        }
    }

    /**
     * When the consent sheet can be shown, it is shown and the foreground service is not started
     * from this call. Otherwise the service starts directly.
     */
    private fun connectToService() {
        if (consentUseCase.canShowIceNotificationConsent()) {
            ConsentFragment.newInstance(ConsentType.ICE)
                .show(supportFragmentManager, "ConsentFragment")
        } else {
            startForegroundService(IceRemoteForegroundService.newIntent(this))
        }
    }

    @Composable
    private fun BottomSheetContent(
        popupState: PopupState,
        scaffoldState: BottomSheetScaffoldState,
        openSheet: () -> Unit,
        closeSheet: () -> Unit,
        onRemoteAbsent: () -> Unit
    ) {
        // Chooses sheet content from popupState. Controls draws ControlsScreen and expands the
        // sheet from within composition, with its back action routed to closeSheet. RemotePlayer
        // hands the scaffold state to IceRemote so it can drive the sheet, and reports absence to
        // clear the peek. Any other state leaves the sheet empty.
        when (popupState) {
            is PopupState.Controls -> {
                ControlsScreen(onBack = closeSheet)
                openSheet()
            }

            is PopupState.RemotePlayer -> IceRemote(
                sheetState = scaffoldState,
                onRemoteAbsent = onRemoteAbsent
            )

            else -> Unit
        }
    }

    @Composable
    private fun ControlsButton(
        text: String,
        onClick: () -> Unit
    ) {
        // A pill-shaped button. The shadow and background share the 26.dp corner shape. Because
        // clickable comes before padding, the padded area is also tappable.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .shadow(
                    elevation = 2.dp,
                    shape = RoundedCornerShape(26.dp)
                )
                .clickable { onClick() }
                .background(
                    shape = RoundedCornerShape(26.dp),
                    color = MaterialTheme.colors.iceControls
                )
                .padding(
                    horizontal = SpacerDefaults.Size.medium,
                    vertical = SpacerDefaults.Size.small
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon is looked up by resource name "ic_settings" and drawn with the mirror
            // modifier.
            Image(
                painterResource(id = ResourceDrawable.getId("ic_settings")),
                contentDescription = "settings",
                modifier = Modifier.mirror()
            )

            Spacer(modifier = Modifier.width(SpacerDefaults.Component.medium))
            // Body2 with its weight and size overridden to medium 15.sp, coloured for the controls
            // surface.
            Text(
                text = text,
                style = MaterialTheme.typography.body2.copy(
                    fontWeight = FontWeight.Medium,
                    fontSize = 15.sp
                ),
                color = MaterialTheme.colors.iceControlsText
            )
        }
    }

    /**
     * Renders the button with a fixed label inside the app theme. It is excluded from screenshot
     * tests.
     */
    @Previews
    @IgnoreScreenshotTest("Render problem")
    @Composable
    private fun PreviewControlsButton() {
        EmiratesTheme {
            ControlsButton(text = "Controls") {}
        }
    }

    companion object {
        private const val EXTRA_DEEP_LINK = "deep_link"

        /**
         * Builds the launch intent for this activity. The deep link is stored under
         * EXTRA_DEEP_LINK, and a null deepLink still adds the key with a null value.
         */
        fun intent(context: Context, deepLink: Uri? = null): Intent {
            return Intent(context, IceNativeActivity::class.java).also {
                it.putExtra(EXTRA_DEEP_LINK, deepLink)
            }
        }
    }
}
