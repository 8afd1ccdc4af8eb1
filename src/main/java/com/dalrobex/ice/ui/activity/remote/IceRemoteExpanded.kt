/*
 * Renders the full-screen remote control for the item that is playing and sends user actions to
 * the remote view model as callbacks. IceRemoteExpanded binds the view-model methods and the
 * bottom sheet to IceRemoteExpandedInternal. That function takes only plain state and lambdas, so
 * the two previews can drive it with fixed data. Its body stacks three layers in one Box: a
 * collapse arrow, a column of artwork, scrubber, titles, transport controls, volume and connection
 * status, and the language menu on top. The menu is composed only while state.menu is non-null,
 * and the type of that menu chooses which of three sheets is drawn.
 */
package com.dalrobex.ice.ui.activity.remote

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomSheetState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.dalrobex.ice.R
import com.dalrobex.ice.ui.remote.IceRemoteViewModel
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.ImageDefaults
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults.Size
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.defaults.noElevation
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.google.android.exoplayer2.ui.R.drawable.exo_controls_next
import com.google.android.exoplayer2.ui.R.drawable.exo_controls_pause
import com.google.android.exoplayer2.ui.R.drawable.exo_controls_play
import com.google.android.exoplayer2.ui.R.drawable.exo_controls_previous
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Entry point that gets its view model through Hilt when the caller passes none. The remembered
 * coroutine scope survives recomposition and is needed because BottomSheetState.collapse is a
 * suspend function. When remoteSheetState is null, tapping the collapse arrow still launches a
 * coroutine, but it does nothing. Releasing the scrubber is bound to onRewind, which receives the
 * Duration that ScrubberSlider reports.
 */
@Composable
fun IceRemoteExpanded(state: IceRemoteViewModel.State.Media.Expanded, alpha: Float, remoteSheetState: BottomSheetState?, model: IceRemoteViewModel = hiltViewModel()) {
    val scope = rememberCoroutineScope()

    // The announcement is handed on as a StateFlow rather than as a snapshot of its current value.
    return IceRemoteExpandedInternal(
        state = state,
        alpha = alpha,
        announcement = model.announcement,
        onCollapse = { scope.launch { remoteSheetState?.collapse() } },
        onDraggingStarted = model::onDraggingStarted,
        onDraggingFinished = model::onRewind,
        onCloseMenuClicked = model::onCloseMenuClicked,
        onBackClicked = model::onBackClicked,
        onVoiceOverMenuSelected = model::onVoiceOverMenuSelected,
        onSubtitlesSelected = model::onSubtitlesSelected,
        onVoiceOverSelected = model::onVoiceOverSelected,
        onSubtitleSelected = model::onSubtitleSelected,
        onPrevious = model::previous,
        onPause = model::pause,
        onPlay = model::play,
        onNext = model::next,
        onChooseTranslationClicked = model::onChooseTranslationClicked,
        onVolumeChange = model::onVolumeChange,
    )
}

/**
 * Stateless body of the remote: what it shows comes from state, and actions leave only through the
 * callbacks. This is what lets the previews below call it with constant data and no-op lambdas.
 * The alpha is applied to the outer Box, so it fades the whole screen, the menu overlay included.
 */
@Suppress("LongParameterList")
@Composable
internal fun IceRemoteExpandedInternal(
    state: IceRemoteViewModel.State.Media.Expanded,
    alpha: Float,
    announcement: StateFlow<Boolean>,
    onCollapse: () -> Unit,
    onDraggingStarted: () -> Unit,
    onDraggingFinished: (Duration) -> Unit,
    onCloseMenuClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onVoiceOverMenuSelected: () -> Unit,
    onSubtitlesSelected: () -> Unit,
    onVoiceOverSelected: (String) -> Unit,
    onSubtitleSelected: (String?) -> Unit,
    onPrevious: () -> Unit,
    onPause: () -> Unit,
    onPlay: () -> Unit,
    onNext: () -> Unit,
    onChooseTranslationClicked: () -> Unit,
    onVolumeChange: (Int) -> Unit,
) {
    // Children of this Box are drawn in declaration order, so the language menu, declared last,
    // lies above both the collapse arrow and the main column.
    Box(modifier = Modifier.fillMaxSize().alpha(alpha), contentAlignment = Alignment.TopStart) {
        // The up arrow is rotated by 180 degrees to point down and acts as the collapse control.
        // Because clickable comes after padding in the chain, only the icon itself reacts to taps,
        // not its margin.
        Image(
            painter = painterResource(id = com.dalrobex.userinterface.R.drawable.ic_arrow_up_white_24dp),
            modifier = Modifier
                .padding(Size.medium)
                .rotate(180f)
                .clickable(onClick = onCollapse),
            contentDescription = stringResource(id = com.dalrobex.base.R.string.action_close),
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Size.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Headline across the full width, centered, with a large vertical gap above and below
            // it.
            Text(
                text = state.headline,
                color = Color.White,
                fontSize = TextDefaults.size.medium,
                fontWeight = FontWeight.W100,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(vertical = Size.large)
                    .fillMaxWidth(),
            )
            // weight(1f) gives the artwork whatever height the fixed rows leave, and FillHeight
            // scales the image to that height, so the poster is what shrinks on short screens. The
            // placeholder shows until Coil has loaded state.image.
            AsyncImage(
                model = state.image,
                placeholder = painterResource(id = R.drawable.img_placeholder_movie),
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Size.large)
                    .weight(1f),
            )
            Spacer(modifier = Modifier.height(PaddingDefaults.Size.small))
            // Arguments are positional: the description joined to the title as one string, the
            // elapsed and total Durations, the playing flag, the announcement flow, then the
            // drag-start and drag-end callbacks.
            ScrubberSlider(
                state.description + state.title,
                state.elapsed,
                state.duration,
                state.playing,
                announcement,
                onDraggingStarted,
                onDraggingFinished,
            )
            Spacer(modifier = Modifier.height(PaddingDefaults.Size.large))
            // The title uses the large size and W600 weight, so it stands out from the lighter
            // headline and description.
            Text(
                text = state.title,
                color = Color.White,
                fontSize = TextDefaults.size.large,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(modifier = Modifier.height(PaddingDefaults.Size.large))

            // A null description renders as an empty line, so the spacing below it stays the same.
            Text(
                text = state.description.orEmpty(),
                color = Color.White,
                fontSize = TextDefaults.size.medium,
                fontWeight = FontWeight.W100,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
            // The two medium spacers in a row give twice the medium gap above the transport
            // controls.
            Spacer(modifier = Modifier.height(Size.medium))
            Spacer(modifier = Modifier.height(Size.medium))

            Controls(
                state = state,
                onPrevious = onPrevious,
                onPause = onPause,
                onPlay = onPlay,
                onNext = onNext,
                onChooseTranslationClicked = onChooseTranslationClicked,
            )

            Spacer(modifier = Modifier.height(Size.medium))
            // Each volume change arrives as an Int and is forwarded unchanged to onVolumeChange.
            VolumeSlider(state) { onVolumeChange(it) }
            Spacer(modifier = Modifier.height(Size.medium))
            ConnectionIndicator(state)
            Spacer(modifier = Modifier.height(60.dp))
        }
        // Composed last, so while a menu is open it covers the remote. When no menu is open it
        // emits nothing and leaves the remote underneath reachable.
        IceRemoteExpandedInternationalizationMenu(
            state = state,
            closeMenu = onCloseMenuClicked,
            onVoiceOverMenuSelected = onVoiceOverMenuSelected,
            onVoiceOverSelected = onVoiceOverSelected,
            onSubtitleSelected = onSubtitleSelected,
            onSubtitlesSelected = onSubtitlesSelected,
            onBackClicked = onBackClicked,
        )
    }
}

/**
 * Overlay for choosing audio and subtitle languages. It fills the screen, dims the area above the
 * sheet and closes the menu on a tap there. At the bottom it puts one of three sheets, chosen by
 * the type of state.menu.
 */
@Composable
private fun IceRemoteExpandedInternationalizationMenu(
    state: IceRemoteViewModel.State.Media.Expanded,
    closeMenu: () -> Unit,
    onVoiceOverMenuSelected: () -> Unit,
    onVoiceOverSelected: (String) -> Unit,
    onSubtitleSelected: (String?) -> Unit,
    onSubtitlesSelected: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // Returns early when no menu is open, so no overlay is composed and nothing blocks the remote.
    val menu = state.menu ?: return

    Column(
        modifier = Modifier
            .fillMaxSize()
            // Swallows taps so they do not reach the remote underneath the menu.
            .clickable { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) makes the dimmed area take all the height the sheet does not use. The sheet
        // therefore sits at the bottom and grows upward with its content. A tap in the dimmed area
        // calls closeMenu.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(
                    Color.Black.copy(
                        alpha = .3f,
                    ),
                )
                .clickable(onClick = closeMenu),
        )

        // The sheet uses the theme's background color instead of the white-on-dark styling of the
        // remote behind it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // General shows the current choices with a close control. Audio and Subtitles each
            // list languages under a back arrow, which reports through onBackClicked rather than
            // closing the menu.
            when (menu) {
                is IceRemoteViewModel.State.Media.Expanded.Menu.General -> IceRemoteExtendedInternationalizationAudioAndSubtitlesMenu(menu as IceRemoteViewModel.State.Media.Expanded.Menu.General, onVoiceOverMenuSelected, onSubtitlesSelected, closeMenu)

                is IceRemoteViewModel.State.Media.Expanded.Menu.Audio -> IceRemoteExtendedInternationalizationVoiceOverMenu(menu as IceRemoteViewModel.State.Media.Expanded.Menu.Audio, onVoiceOverSelected, onBackClicked)

                is IceRemoteViewModel.State.Media.Expanded.Menu.Subtitles -> IceRemoteExtendedInternationalizationSubtitlesMenu(menu as IceRemoteViewModel.State.Media.Expanded.Menu.Subtitles, onSubtitleSelected, onBackClicked)
            }
        }
    }
}

/**
 * A header with a back arrow and the menu title, followed by one radio row per entry in
 * menu.languages, in list order. The selection callback takes a nullable String, unlike the
 * voice-over callback, which needs a non-null one.
 */
@Composable
private fun IceRemoteExtendedInternationalizationSubtitlesMenu(menu: IceRemoteViewModel.State.Media.Expanded.Menu.Subtitles, onSubtitleSelected: (String?) -> Unit, onBackClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 25.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The back arrow reports through onBackClicked; what the menu shows next is decided by the
        // view model.
        Image(
            painter = painterResource(id = com.dalrobex.userinterface.R.drawable.ic_back_red),
            contentDescription = stringResource(id = com.dalrobex.base.R.string.action_back),
            modifier = Modifier.clickable(onClick = onBackClicked),
        )
        // weight(1f) lets the title fill the rest of the header after the arrow.
        Text(
            text = menu.title,
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body1,
        )
    }
    // Rows are emitted straight into the caller's Column, so they stack under the header. An empty
    // list leaves only the header.
    menu.languages.forEach {
        RadioButtonRow(it.label, it.selected) { onSubtitleSelected(it.iso) }
    }
}

/**
 * Same layout as the subtitles sheet, but a tapped entry reports its iso through
 * onVoiceOverSelected.
 */
@Composable
private fun IceRemoteExtendedInternationalizationVoiceOverMenu(menu: IceRemoteViewModel.State.Media.Expanded.Menu.Audio, onVoiceOverSelected: (String) -> Unit, onBackClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 25.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(id = com.dalrobex.userinterface.R.drawable.ic_back_red),
            contentDescription = stringResource(id = com.dalrobex.base.R.string.action_back),
            modifier = Modifier.clickable(onClick = onBackClicked),
        )
        Text(
            text = menu.title,
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body1,
        )
    }
    menu.languages.forEach {
        RadioButtonRow(it.label, it.selected) { onVoiceOverSelected(it.iso) }
    }
}

/**
 * Because clickable comes before padding in the chain, the whole row is the click target,
 * including its start and bottom padding. The Radio inside only draws the selected state and has
 * no click handling of its own.
 */
@Composable
private fun RadioButtonRow(text: String, selected: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets a long label take the free width and pushes the radio to the end of
            // the row.
            Text(text = text, color = MaterialTheme.colors.onBackground, modifier = Modifier.weight(1f))

            Radio(selected = selected)
        }
        // The divider's vertical padding of 11 dp separates each entry from the next row.
        Divider(
            Modifier
                .padding(vertical = 11.dp)
                .fillMaxWidth(),
        )
    }
}

/**
 * Draws a 20 dp ring with a 2 dp primary border and, when selected, an 8 dp filled dot at its
 * center. The end padding comes before size, so it adds 16 dp outside the ring (36 dp wide in
 * total) without shrinking the circle. Clip and border then act on the 20 dp box only.
 */
@Composable
fun Radio(selected: Boolean) {
    Box(
        modifier = Modifier
            .padding(end = 16.dp)
            .size(20.dp)
            .clip(CircleShape)
            .border(2.dp, MaterialTheme.colors.primary, CircleShape),
    ) {
        if (selected) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .clip(CircleShape)
                    .size(8.dp)
                    .background(MaterialTheme.colors.primary),
            )
        }
    }
}

/**
 * Summary sheet. It shows a title with a close icon, then two tappable blocks with the label and
 * current value for the voice-over language and for the subtitles, then a full-width button.
 * Tapping a block opens its submenu through onVoiceOverMenuSelected or onSubtitlesSelected. The
 * close icon and the button both call onCloseClicked.
 */
@Composable
private fun IceRemoteExtendedInternationalizationAudioAndSubtitlesMenu(menu: IceRemoteViewModel.State.Media.Expanded.Menu.General, onVoiceOverMenuSelected: () -> Unit, onSubtitlesSelected: () -> Unit, onCloseClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 25.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = menu.title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body1,
        )
        // The close drawable is tinted with the primary color to match the other controls on the
        // sheet.
        Image(
            painter = painterResource(id = R.drawable.ic_close_black),
            contentDescription = stringResource(id = com.dalrobex.base.R.string.action_close),
            modifier = Modifier.clickable(onClick = onCloseClicked),
            colorFilter = ColorFilter.tint(color = MaterialTheme.colors.primary),
        )
    }
    // The whole block is one click target, so tapping either the label or the value opens the
    // voice-over list.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onVoiceOverMenuSelected),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = menu.language.label,
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier.padding(start = 16.dp),
        )
        Text(
            text = menu.language.value,
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier.padding(start = 16.dp),
        )
    }

    Divider(
        Modifier
            .padding(vertical = 11.dp)
            .fillMaxWidth(),
    )
    // Same structure as the voice-over block, but a tap opens the subtitle list through
    // onSubtitlesSelected.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onSubtitlesSelected),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = menu.subtitle.label,
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier.padding(start = 16.dp),
        )
        Text(
            text = menu.subtitle.value,
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier.padding(start = 16.dp),
        )
    }
    Divider(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 11.dp),
    )

    // noElevation removes the button's shadow, and the label text comes from menu.button.
    Button(
        onClick = onCloseClicked,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
        elevation = ButtonDefaults.noElevation(),
    ) {
        Text(
            text = menu.button,
            modifier = Modifier.padding(4.dp),
            style = MaterialTheme.typography.button,
            fontSize = 18.sp,
        )
    }
}

/**
 * Shows state.status next to a 10 dp dot. The dot is always drawn in the same green, whatever the
 * status text says.
 */
@Composable
private fun ConnectionIndicator(state: IceRemoteViewModel.State.Media.Expanded) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Size.small),
    ) {
        // drawCircle with no radius fills the smaller side of the canvas, so the dot has a 5 dp
        // radius here.
        Canvas(modifier = Modifier.size(10.dp)) {
            drawCircle(color = Color(0xFF12A714))
        }
        Spacer(modifier = Modifier.width(PaddingDefaults.Size.medium))

        Text(
            text = state.status,
            color = Color.White,
            fontSize = TextDefaults.size.medium,
            fontWeight = FontWeight.W100,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The row is forced left to right. Its two weighted ends, a spacer on the left and a box on the
 * right, get equal width, so the three transport buttons stay centered whether or not the
 * translation icon is shown.
 */
@Composable
private fun Controls(state: IceRemoteViewModel.State.Media.Expanded, onPrevious: () -> Unit, onPause: () -> Unit, onPlay: () -> Unit, onNext: () -> Unit, onChooseTranslationClicked: () -> Unit) {
    // Playback controls keep a left-to-right order regardless of the locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.weight(1f))
            // For movies, the previous and next buttons become rewind and fast-forward icons with
            // 4 dp of vertical padding inside the icon height. For other media, ExoPlayer's
            // previous and next drawables are used. The callbacks are the same in both cases.
            Image(
                painter = painterResource(id = if (state.isMovie) R.drawable.ic_rewind else exo_controls_previous),
                modifier = Modifier
                    .clickable(onClick = onPrevious)
                    .height(ImageDefaults.Height.icon)
                    .padding(vertical = if (state.isMovie) 4.dp else 0.dp),
                contentScale = ContentScale.FillHeight,
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(Size.large))
            // One button toggles playback. The click reads state.playing from the composition that
            // built it: a tap while playing calls onPause, otherwise onPlay. The icon shows pause
            // while playing and play while paused.
            Image(
                painter = painterResource(id = if (state.playing) exo_controls_pause else exo_controls_play),
                modifier = Modifier
                    .clickable(onClick = { if (state.playing) onPause() else onPlay() })
                    .height(ImageDefaults.Height.iconLarge),
                contentScale = ContentScale.FillHeight,
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(Size.large))
            Image(
                painter = painterResource(id = if (state.isMovie) R.drawable.ic_fast_forward else exo_controls_next),
                modifier = Modifier
                    .clickable(onClick = onNext)
                    .height(ImageDefaults.Height.icon)
                    .padding(vertical = if (state.isMovie) 4.dp else 0.dp),
                contentScale = ContentScale.FillHeight,
                contentDescription = null,
            )
            // The box is kept even when translations is null, so the weight balance of the row
            // holds. Only its content depends on translations.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                if (state.translations != null) {
                    TintedImage(
                        painter = painterResource(id = R.drawable.ic_subtitles),
                        tint = MaterialTheme.colors.primary,
                        contentScale = ContentScale.FillHeight,
                        onClicked = onChooseTranslationClicked,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

/**
 * Icon that is tinted while pressed and reports a click only on release. isPressed is remembered
 * across recompositions. pointerInput is keyed on Unit, so the gesture block is not restarted when
 * the arguments change. tryAwaitRelease returns true when the pointer lifts and false when the
 * press is cancelled, so a cancelled press clears the tint without calling onClicked.
 */
@Composable
fun TintedImage(
    painter: Painter,
    contentDescription: String?,
    tint: Color,
    contentScale: ContentScale,
    onClicked: () -> Unit,
) {
    val isPressed = remember { mutableStateOf(false) }
    // With no color filter, the drawable shows its own colors.
    val colorFilter = if (isPressed.value) ColorFilter.tint(color = tint) else null
    Image(
        painter = painter,
        modifier = Modifier
            .height(ImageDefaults.Height.icon)
            .pointerInput(Unit) {
                detectTapGestures(
                    onPress = {
                        // Tinted only while the finger is down.
                        isPressed.value = true
                        val released = tryAwaitRelease()
                        isPressed.value = false
                        if (released) onClicked()
                    },
                )
            },
        contentDescription = contentDescription,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}

/**
 * Preview of a movie that is playing, with the whole screen at 30 percent opacity and an
 * announcement flow held at false.
 */
@Previews
@Composable
fun IceRemoteExpandedVideoPreview() {
    EmiratesTheme {
        IceRemoteExpandedInternal(
            state = videoPreview(),
            onCollapse = { },
            onDraggingFinished = {},
            onDraggingStarted = {},
            onCloseMenuClicked = {},
            onVoiceOverMenuSelected = {},
            onSubtitlesSelected = {},
            onVoiceOverSelected = {},
            onSubtitleSelected = {},
            onPause = {},
            onPlay = {},
            onNext = {},
            onPrevious = {},
            onChooseTranslationClicked = {},
            onVolumeChange = {},
            alpha = .3f,
            onBackClicked = {},
            announcement = MutableStateFlow(false),
        )
    }
}

/**
 * Preview built from audioPreview. Because isMovie is false and playing is false, it shows the
 * previous and next drawables and the play icon.
 */
@Previews
@Composable
fun IceRemoteExpandedAudioPreview() {
    EmiratesTheme {
        IceRemoteExpandedInternal(
            state = audioPreview(),
            onCollapse = { },
            onDraggingFinished = {},
            onDraggingStarted = {},
            onCloseMenuClicked = {},
            onVoiceOverMenuSelected = {},
            onSubtitlesSelected = {},
            onVoiceOverSelected = {},
            onSubtitleSelected = {},
            onPause = {},
            onPlay = {},
            onNext = {},
            onPrevious = {},
            onChooseTranslationClicked = {},
            onVolumeChange = {},
            alpha = .3f,
            onBackClicked = {},
            announcement = MutableStateFlow(false),
        )
    }
}

/**
 * A film two-fifths of the way through (about 40.67 s of 2 m 2 s), playing, with no menu open.
 */
private fun videoPreview() = IceRemoteViewModel.State.Media.Expanded(
    playing = true,
    image = "poster path",
    isMovie = true,
    headline = "Now Playing",
    title = "Marvel: Avengers End",
    description = "PG 13 | 2h 5m",
    status = "Connected",
    elapsed = 122.seconds / 3,
    duration = 122.seconds,
    volume = 0.5f,
    translations = null,
    menu = null,
    isSubtitleSelected = false,
)

/**
 * A paused song at 52 s of 2 m 36 s, with no menu open.
 */
private fun audioPreview() = IceRemoteViewModel.State.Media.Expanded(
    playing = false,
    image = "poster path",
    isMovie = false,
    headline = "Now Playing",
    title = "Pop: Song",
    description = "Some song",
    status = "Connected",
    elapsed = 156.seconds / 3,
    duration = 156.seconds,
    volume = 0.5f,
    translations = null,
    menu = null,
    isSubtitleSelected = false,
)
