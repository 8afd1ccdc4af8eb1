/*
 * Shows a swipeable onboarding carousel with a page indicator, a primary call-to-action and an
 * optional skip button, and links it to a view model and the camera permission. The route collects
 * the view model's state and sends each primary-button press either to the model or straight to
 * onContinue, depending on the button's subtype. It also handles one-off model events by
 * requesting camera permission, opening the pairing screen or continuing. The stateless screen
 * works out from the pager position whether the first page is effectively showing, and that flag
 * switches the gradient backgrounds behind the logo and text and the dark-theme glow. Subtitles
 * are built as annotated strings whose icon parts are placeholders, filled in through an inline
 * content map keyed by the same ids.
 */
package com.dalrobex.ice.ui.onboarding.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalrobex.ice.R
import com.dalrobex.ice.state.thales.OnboardingState
import com.dalrobex.ice.state.thales.OnboardingState.PrimaryButton
import com.dalrobex.ice.state.thales.OnboardingState.Subtitle
import com.dalrobex.ice.thales.shared.rememberCameraPermissionState
import com.dalrobex.ice.ui.onboarding.OnboardingViewModel
import com.dalrobex.ice.utils.compose.shadow
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.emiratesTypography
import com.dalrobex.userinterface.extensions.OnResume
import com.dalrobex.userinterface.snapshot.IgnoreScreenshotTest
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest

@Composable
fun OnboardingScreenRoute(
    onSyncToScreen: (showQRScanner: Boolean) -> Unit,
    navigateToPasscode: () -> Unit,
    onContinue: () -> Unit,
    model: OnboardingViewModel = hiltViewModel(),
) {
    // The permission helper returns a granted flag and a request function. Allowing opens the sync
    // screen with the QR scanner; refusing goes to the passcode screen. The granted flag is read
    // again whenever the primary button is pressed.
    val (permissionGranted, requestPermission) = rememberCameraPermissionState(
        onAllow = { onSyncToScreen(true) },
        onDontAllow = { navigateToPasscode() },
    )
    val state by model.state.collectAsState()
    // The trailing lambda is the onClick handler. The air-sync button hands the permission and
    // Wi-Fi flags to the model, which decides what to do next. The on-ground button skips the
    // model and calls onContinue directly.
    OnboardingScreen(
        state,
        modifier = Modifier.fillMaxSize(),
        onContinue = onContinue
    ) { id, isWifiConnected ->
        when (id) {
            is PrimaryButton.ActionOnAirSyncScreen -> model.onButtonClick(
                hasCameraPermission = permissionGranted,
                isOnAirWifiConnected = isWifiConnected
            )

            is PrimaryButton.ActionOnGroundContinueToIce -> onContinue()
        }
    }

    // The model is told that onboarding is shown from the OnResume hook, not from composition.
    // Recompositions therefore do not report it again.
    OnResume {
        model.onOnboardingShown()
    }

    // Keying on Unit starts collection once while this route is in composition. collectLatest
    // cancels the handling of an earlier event if a newer one arrives. ShowPairScreen passes its
    // own QR-scanner flag through rather than always true.
    LaunchedEffect(Unit) {
        model.event.collectLatest { event ->
            when (event) {
                is OnboardingViewModel.Event.RequestCameraPermission -> requestPermission()
                is OnboardingViewModel.Event.ShowPairScreen -> onSyncToScreen(event.showQrScanner)
                is OnboardingViewModel.Event.OnContinue -> onContinue()
            }
        }
    }
}

@Composable
internal fun OnboardingScreen(
    state: OnboardingState,
    modifier: Modifier = Modifier,
    onContinue: () -> Unit,
    onClick: (id: PrimaryButton, isWiFiConnected: Boolean) -> Unit
) {
    // The page count is supplied as a lambda reading state.pages.size, so the pager follows
    // changes to the pages list without being recreated.
    val pagerState = rememberPagerState(pageCount = { state.pages.size })
    // The flag is true on page 0. On any other page it is true while page 0 is within 0.8 pages of
    // the scroll position. For example, on page 1 dragged a quarter page back, the distance is
    // 0.75, so the flag is true. derivedStateOf makes readers recompose only when the boolean
    // flips, not on every scroll frame.
    val isFirstIndex by remember {
        derivedStateOf {
            val offsetDistance = abs(pagerState.getOffsetDistanceInPages(0))
            val maxDistance = if (pagerState.currentPage == 0) 0.7f else 0.8f
            val isFirstPage = pagerState.currentPage == 0
            isFirstPage || offsetDistance <= maxDistance
        }
    }

    // The Box layers its children: the pager and controls column is drawn first, and the logo is
    // drawn afterwards on top of the pager's upper part.
    Box(modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // weight(1f) gives the pager whatever height is left after the indicator, buttons and
            // bottom spacer are measured.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f)
            ) { page ->
                PagerContent(
                    modifier = Modifier.fillMaxSize(),
                    page = state.pages[page],
                    isFirstIndex = isFirstIndex,
                    isOnAirWifiConnected = state.isOnAirWifiConnected
                )
            }

            Column(Modifier.fillMaxWidth()) {
                PagerIndicator(
                    state = pagerState,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = SpacerDefaults.Component.XLarge)
                )

                OnboardingButtonsView(
                    primaryCtaButton = state.primaryCtaButton,
                    skipButtonText = state.continueToIceButton,
                    onSkip = onContinue,
                    isOnAirWifiConnected = state.isOnAirWifiConnected,
                    onClick = onClick
                )

                Spacer(Modifier.height(SpacerDefaults.Component.XXLarge))
            }
        }

        // The logo overlay covers the top quarter of the screen. While isFirstIndex holds, the
        // gradient runs from the bottom edge (infinite y) up to the top. It is transparent at the
        // bottom, 80% background at 0.35 and solid from 0.60 up, so page content fades out under
        // the logo.
        IceIcon(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.25f)
                .then(
                    if (isFirstIndex) {
                        Modifier.background(
                            brush = Brush.linearGradient(
                                0.0f to Color.Transparent,
                                0.35f to MaterialTheme.colors.background.copy(alpha = 0.8f),
                                0.60f to MaterialTheme.colors.background,
                                start = Offset(0.0f, Float.POSITIVE_INFINITY),
                                end = Offset(0.0f, 0.0f)
                            )
                        )
                    } else Modifier
                )
                .align(Alignment.TopCenter)
        )
    }
}

/**
 * The image is fixed at 200 by 80 dp, and its top padding is applied inside that size. Larger
 * padding therefore shrinks the drawn logo instead of moving it down.
 */
@Composable
private fun IceIcon(modifier: Modifier = Modifier) {
    Box(modifier) {
        Image(
            painter = painterResource(R.drawable.ice_logo),
            contentDescription = "Ice logo",
            modifier = Modifier
                .align(Alignment.TopCenter)
                .width(200.dp)
                .height(80.dp)
                .padding(top = PaddingDefaults.Size.XXLarge)
        )
    }
}

/**
 * Each page stacks an optional dark-theme glow, the page image and a bottom-aligned title and
 * subtitle block, all sized against the page's constraints.
 */
@Composable
private fun PagerContent(
    modifier: Modifier = Modifier,
    page: OnboardingState.Page,
    isFirstIndex: Boolean,
    isOnAirWifiConnected: Boolean
) {
    // BoxWithConstraints exposes maxWidth, which sets the glow's size to a square as wide as the
    // page.
    BoxWithConstraints(modifier = modifier) {
        // The glow appears only in dark theme and only once the view is away from the first page,
        // that is, exactly when the text gradient below is off.
        if (isSystemInDarkTheme() && isFirstIndex.not()) {
            Box(
                modifier = Modifier
                    .size(maxWidth)
                    .padding(bottom = PaddingDefaults.Size.XLarge)
                    .align(Alignment.Center)
                    .shadow(
                        shape = CircleShape,
                        color = Color(0xFF1C1C1E),
                        blur = 100.dp,
                        spread = 0.dp,
                    )
            )
        }
        // The image fills the width and keeps its aspect ratio via FillWidth. It is centred, with
        // 40 dp of top padding pushing it below the logo area.
        Image(
            painter = painterResource(page.imageId),
            contentDescription = "onboarding_image",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.Center)
                .padding(top = 40.dp),
            contentScale = ContentScale.FillWidth
        )
        // Exactly one of the two height modifiers applies, because their conditions are opposites.
        // The text block takes 28% of the page height when on-air Wi-Fi is connected and 40%
        // otherwise, which leaves room for the extra skip button.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .then(
                    if (isOnAirWifiConnected) {
                        Modifier.fillMaxHeight(0.28f)
                    } else Modifier
                )
                .then(
                    if (isOnAirWifiConnected.not()) {
                        Modifier.fillMaxHeight(0.4f)
                    } else Modifier
                )
                .then(
                    if (isFirstIndex) {
                        // This gradient runs top to bottom, the reverse of the logo's. It goes
                        // from transparent to half-alpha background at 0.3 and to solid from 0.7,
                        // so the title stays readable over the image on the first page.
                        Modifier.background(
                            brush = Brush.linearGradient(
                                0.0f to Color.Transparent,
                                0.3f to MaterialTheme.colors.background.copy(alpha = 0.5f),
                                0.7f to MaterialTheme.colors.background,
                                start = Offset(0.0f, 0.0f),
                                end = Offset(0.0f, Float.POSITIVE_INFINITY),
                            )
                        )
                    } else Modifier
                ),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = page.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = PaddingDefaults.Size.XLarge),
                textAlign = TextAlign.Center,
                style = emiratesTypography.h2.copy(fontWeight = FontWeight.Medium)
            )
            Spacer(Modifier.height(SpacerDefaults.Component.Medium))
            // The inline content map must use the same ids that getStrings appended. A placeholder
            // with no matching entry is left blank.
            Text(
                text = page.subtitle.getStrings(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = PaddingDefaults.Size.XLarge),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
                inlineContent = page.subtitle.getSubtitleInlineContent()
            )
        }
    }
}

/**
 * Text and icon parts are appended in list order. Each icon becomes an inline-content marker keyed
 * by its id. An empty list gives an empty string.
 */
private fun List<Subtitle>.getStrings(): AnnotatedString =
    buildAnnotatedString {
        forEach { subtitle ->
            when (subtitle) {
                is Subtitle.Text -> append(subtitle.string)
                is Subtitle.Icon -> appendInlineContent(subtitle.id)
            }
        }
    }

/**
 * Only Icon entries produce map entries; text entries map to null and are dropped. If two icons
 * share an id, toMap keeps the last one. Each placeholder is a 16 sp square centred on the text
 * line, so it scales with the user's font size.
 */
private fun List<Subtitle>.getSubtitleInlineContent() = mapNotNull { subtitle ->
    if (subtitle is Subtitle.Icon) {
        subtitle.id to InlineTextContent(
            placeholder = Placeholder(
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                width = 16.sp,
                height = 16.sp
            ),
            children = {
                Icon(
                    imageVector = ImageVector.vectorResource(subtitle.icon),
                    contentDescription = "favorite_icon",
                    modifier = Modifier.fillMaxSize()
                )
            }
        )
    } else {
        null
    }
}.toMap()

/**
 * The buttons are emitted straight into the caller's Column rather than wrapped in their own
 * layout. The primary button always sends its subtype together with the current Wi-Fi flag.
 */
@Composable
private fun OnboardingButtonsView(
    primaryCtaButton: PrimaryButton,
    skipButtonText: String,
    onSkip: () -> Unit,
    isOnAirWifiConnected: Boolean,
    onClick: (id: PrimaryButton, isWiFiConnected: Boolean) -> Unit
) {
    Button(
        onClick = { onClick(primaryCtaButton, isOnAirWifiConnected) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacerDefaults.Component.XLarge)
            .testTag("primaryCtaButton")
    ) {
        Text(
            text = primaryCtaButton.text,
            Modifier.padding(SpacerDefaults.Component.Medium),
            style = MaterialTheme.typography.button
        )
    }

    // The skip button and the spacer above it appear only when on-air Wi-Fi is connected. That
    // matches the taller 40% text block used when it is not.
    if (isOnAirWifiConnected) {
        Spacer(
            Modifier.padding(top = PaddingDefaults.Size.XLarge)
        )
        TextButton(
            onClick = onSkip,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = PaddingDefaults.Size.XLarge)
        ) {
            Text(
                text = skipButtonText,
                Modifier.testTag("continueButton"),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body1
            )
        }
    }
    Spacer(
        Modifier.padding(top = PaddingDefaults.Size.XXLarge)
    )
}

/**
 * Draws one rounded bar per pager page. The selected bar widens to dotSize times
 * selectedWidthFactor, 8 dp × 4 = 32 dp by default, animating over 500 ms; the others stay as 8 dp
 * grey dots.
 */
@Composable
private fun PagerIndicator(
    state: PagerState,
    modifier: Modifier = Modifier,
    dotSize: Dp = 8.dp,
    selectedWidthFactor: Int = 4,
) {
    Row(
        modifier = modifier.wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(SpacerDefaults.Component.Medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(
            times = state.pageCount,
            action = { currentIndex ->
                val isSelected by remember {
                    derivedStateOf {
                        currentIndex == state.currentPage
                    }
                }

                val width by animateDpAsState(
                    targetValue = if (isSelected) {
                        dotSize.times(selectedWidthFactor)
                    } else dotSize,
                    label = "pager_indicator_size_animation",
                    animationSpec = tween(500)
                )

                val color = if (isSelected) {
                    MaterialTheme.colors.primary
                } else Color(0xFFD8D8D8)

                Canvas(
                    modifier = Modifier
                        .size(width = width, height = dotSize)
                ) {
                    // The corner radius equals dotSize, which is more than half the height, so
                    // both ends come out fully rounded at any animated width.
                    drawRoundRect(
                        color = color,
                        size = Size(
                            width = width.toPx(),
                            height = dotSize.toPx()
                        ),
                        cornerRadius = CornerRadius(x = dotSize.toPx())
                    )
                }
            }
        )
    }
}

@Previews
@IgnoreScreenshotTest(reason = "No ActivityResultRegistryOwner was provided")
@Composable
private fun OnboardingScreenPreview() {
    EmiratesTheme {
    }
}
