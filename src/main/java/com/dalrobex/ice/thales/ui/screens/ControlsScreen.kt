/*
 * Renders the in-flight cabin controls screen with Jetpack Compose. ControlsScreen gets its view
 * model from Hilt, starts it once and collects controlsState, so each new state recomposes the
 * stateless content below. ControlsContentState lays out a scrolling column with a flight
 * information card and then the cabin controls cards. Taps on the three icons and slider drags are
 * sent up as EventType values through one onEvent callback, which on the running screen is
 * model::onEvent. None of these composables hold state of their own, so an icon, enabled flag or
 * slider position changes only after the model emits a new ControlsState.
 */
package com.dalrobex.ice.thales.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.ice.R
import com.dalrobex.ice.thales.state.Attendant
import com.dalrobex.ice.thales.state.Brightness
import com.dalrobex.ice.thales.state.CabinControls
import com.dalrobex.ice.thales.state.ControlsState
import com.dalrobex.ice.thales.state.EventType
import com.dalrobex.ice.thales.state.FlightInfo
import com.dalrobex.ice.thales.state.FlightStatus
import com.dalrobex.ice.thales.state.ReadLight
import com.dalrobex.ice.thales.state.Segment
import com.dalrobex.ice.thales.viewmodel.ControlsViewModel
import com.dalrobex.ice.utils.compose.IceDivider
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.ResourceDrawable
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.gray
import com.dalrobex.userinterface.compose.theme.iceBrightness
import com.dalrobex.userinterface.compose.theme.iceCardComponentColor
import com.dalrobex.userinterface.compose.theme.iceDisabled
import com.dalrobex.userinterface.compose.theme.text
import com.dalrobex.userinterface.compose.ext.onClickWithoutRipple

/**
 * Entry point of the screen. The system back press and the toolbar's navigation click both end in
 * the same onBack. Callers that pass no model get the one hiltViewModel returns for the current
 * ViewModelStoreOwner.
 */
@Composable
fun ControlsScreen(
    onBack: () -> Unit,
    model: ControlsViewModel = hiltViewModel(),
) {
    // While this composable is in composition, BackHandler takes the system back press away from
    // the default dispatcher behaviour. Back therefore goes through onBack, the same path as the
    // toolbar arrow.
    BackHandler(onBack = { onBack() })

    // Keyed on Unit, so the effect runs when ControlsScreen enters composition and not on later
    // recompositions. It runs again only if the screen leaves composition and comes back, so
    // initiate can be called more than once over the view model's life.
    LaunchedEffect(key1 = Unit) {
        model.initiate()
    }
    // The no-argument collectAsState works on a StateFlow, so the first frame already shows the
    // flow's current value. Every later emission triggers recomposition.
    val state by model.controlsState.collectAsState()

    // Scaffold hands its inner padding to content as it. Forwarding that padding to
    // ControlsContentState keeps the cards clear of the toolbar.
    Scaffold(
        topBar = {
            AppToolbar(
                title = state.title,
                onNavigationClick = onBack
            )
        },
        content = { ControlsContentState(it, state, model::onEvent) }
    )
}

/**
 * This function is stateless and takes only padding, state and a callback. The previews at the
 * bottom can therefore drive it without any view model.
 */
@Composable
private fun ControlsContentState(
    values: PaddingValues,
    state: ControlsState,
    onEvent: (EventType) -> Unit
) {
    // fillMaxSize comes first, so the scroll viewport fills the screen. Because verticalScroll
    // comes before background and both paddings, the Scaffold inset and the outer spacing are part
    // of the scrolled content and move with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colors.background)
            .padding(values)
            .padding(SpacerDefaults.Component.XLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(SpacerDefaults.Component.Large))
        FlightInfoComponent(state.flightInfo)
        Spacer(Modifier.height(SpacerDefaults.Component.XXXLarge))

        CabinControlsComponent(state.cabinControls, onEvent)
    }
}

/**
 * Section title shared by the flight information card and the cabin controls card, so both headers
 * keep the same colour and style.
 */
@Composable
private fun HeaderComponent(header: String) {
    Text(
        text = header,
        color = MaterialTheme.colors.text,
        style = MaterialTheme.typography.body1,
    )
}

/**
 * Draws the header, then a rounded card split into three columns: departure on the left, total
 * duration and plane in the middle, arrival on the right. An optional remaining-time line sits
 * under the columns.
 */
@Composable
private fun FlightInfoComponent(info: FlightInfo) {
    val colors = MaterialTheme.colors
    HeaderComponent(info.header)
    Spacer(Modifier.height(SpacerDefaults.Component.XLarge))
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colors.iceCardComponentColor, CardDefaults.Shape),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = PaddingDefaults.Size.XXLarge,
                vertical = PaddingDefaults.Size.XXXLarge
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each of the three child columns has weight(1f), so each takes one third of the
            // card's inner width whatever the length of its text.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = info.departure.code,
                        modifier = Modifier.padding(PaddingDefaults.Size.Small),
                        color = colors.text,
                        style = MaterialTheme.typography.body1.copy(fontSize = 18.sp)
                    )
                    Text(
                        text = info.departure.terminal,
                        modifier = Modifier.padding(PaddingDefaults.Size.Small),
                        color = colors.gray,
                        style = MaterialTheme.typography.body2
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = info.totalDuration,
                        modifier = Modifier.padding(PaddingDefaults.Size.Small),
                        color = colors.gray,
                        style = MaterialTheme.typography.body2
                    )
                    // The Box wraps its children, so the alignment below only moves the plane
                    // within the space taken by the larger of IceDivider and the icon.
                    Box(
                        modifier = Modifier.wrapContentSize(),
                        contentAlignment = run {
                            // Example: OnDeparture pins the plane to the start and OnArrival pins
                            // it to the end. Any other status, such as OnAir in the previews,
                            // centres it.
                            when (info.flightStatus) {
                                is FlightStatus.OnDeparture -> Alignment.CenterStart
                                is FlightStatus.OnArrival -> Alignment.CenterEnd
                                else -> Alignment.Center
                            }
                        }
                    ) {
                        IceDivider()
                        // The drawable id comes from ResourceDrawable.getId with a name string,
                        // not from a compiled R.drawable constant as the cabin controls use.
                        Image(
                            imageVector = ImageVector.vectorResource(id = ResourceDrawable.getId("ic_plane")),
                            contentDescription = "plane"
                        )
                    }
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = info.arrival.code,
                        modifier = Modifier.padding(PaddingDefaults.Size.Small),
                        color = colors.text,
                        style = MaterialTheme.typography.body1.copy(fontSize = 18.sp)
                    )
                    Text(
                        text = info.arrival.terminal,
                        modifier = Modifier.padding(PaddingDefaults.Size.Small),
                        color = colors.gray,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
            // remainingDuration is nullable. When it is null, both the spacer and the text are
            // left out and the card ends after the row of columns.
            info.remainingDuration?.let {
                Spacer(Modifier.height(SpacerDefaults.Component.XLarge))
                // Label up to the first ':' keeps the gray text colour, the value after it is highlighted
                val subText = buildAnnotatedString {
                    // Worked example: "Flight time remaining: 2hr 51min" has its first ':' at
                    // index 21. The builder appends "Flight time remaining: " unstyled, then " 2hr
                    // 51min" (the substring after the colon, leading space included) in
                    // colors.text.
                    val positions = it.indexOf(':')
                    // If the text has no ':', nothing is appended. The Text below then shows an
                    // empty string, while the spacer and padding still take room.
                    if (positions != -1) {
                        val heading = it.substring(0, positions).trimEnd(':')
                        append("$heading: ")
                        withStyle(style = SpanStyle(color = colors.text)) {
                            append(it.substring(positions + 1))
                        }
                    }
                }
                // color here is gray and applies only to the unstyled heading span. The SpanStyle
                // inside the builder overrides it for the value part.
                Text(
                    text = subText,
                    modifier = Modifier.padding(PaddingDefaults.Size.Small),
                    color = colors.gray,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }

}

/**
 * Draws a full-width brightness card, with icon and slider on one row and info text beneath. A row
 * of two equal cards for the reading light and the attendant call follows.
 */
@Composable
private fun CabinControlsComponent(controls: CabinControls, onEvent: (EventType) -> Unit) {
    val colors = MaterialTheme.colors

    HeaderComponent(controls.header)
    Spacer(Modifier.height(SpacerDefaults.Component.XLarge))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colors.iceCardComponentColor, CardDefaults.Shape),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.padding(
                    horizontal = PaddingDefaults.Size.XXLarge,
                    vertical = PaddingDefaults.Size.XXXLarge
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon follows brightness.state. A tap sends EventType.Brightness with no
                    // on/off flag, so the view itself never flips the state.
                    Image(
                        imageVector = ImageVector.vectorResource(
                            id = if (controls.brightness.state)
                                R.drawable.ic_brightness_on else
                                R.drawable.ic_brightness_off
                        ),
                        contentDescription = "brightness",
                        modifier = Modifier.onClickWithoutRipple {
                            onEvent(EventType.Brightness)
                        }
                    )
                    Spacer(Modifier.width(SpacerDefaults.Component.XLarge))
                    // value is read straight from state, so the thumb moves only when the model
                    // emits a new brightness.value. enabled follows brightness.state, so switching
                    // brightness off disables the slider and shows the iceDisabled colours. With
                    // valueRange 0..100, the preview value 50f puts the thumb at the midpoint.
                    Slider(
                        value = controls.brightness.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                            .clip(RoundedCornerShape(4.dp)),
                        enabled = controls.brightness.state,
                        valueRange = 0f..100f,
                        colors = SliderDefaults.colors(
                            thumbColor = Color(0xFF406DC0),
                            disabledThumbColor = colors.iceDisabled,
                            activeTrackColor = Color(0xFF406DC0),
                            inactiveTrackColor = colors.iceBrightness,
                            disabledInactiveTrackColor = colors.iceDisabled,
                        ),
                        onValueChange = remember(onEvent) {
                            {
                                // Called on every drag step with the raw Float in 0..100, so the
                                // model gets a stream of BrightnessValue events, not one on
                                // release. The enclosing remember(onEvent) reuses the same lambda
                                // across recompositions and builds a new one only when onEvent
                                // changes.
                                onEvent(
                                    EventType.BrightnessValue(value = it)
                                )
                            }
                        }
                    )
                }
                Spacer(Modifier.height(SpacerDefaults.Component.XLarge))
                Text(
                    text = controls.brightness.infoText,
                    modifier = Modifier.padding(PaddingDefaults.Size.Small),
                    color = colors.gray,
                    style = MaterialTheme.typography.body2
                )
            }
        }
        Spacer(Modifier.height(SpacerDefaults.Component.XLarge))
        // The two cards share this Row. Each receives the Row's own RowScope as this, so each can
        // claim weight(1f) and split the width left after the spacer.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // ReadLightComponent and FlightAttendantComponent are plain functions, not RowScope
            // extensions, so the scope is passed in explicitly.
            ReadLightComponent(this, controls.readLight, onEvent)
            Spacer(Modifier.width(SpacerDefaults.Component.XLarge))
            FlightAttendantComponent(this, controls.attendant, onEvent)
        }
    }
}

/**
 * Half-width card for the reading light. It needs a RowScope because its Box uses weight, which
 * exists only inside a Row.
 */
@Composable
private fun ReadLightComponent(
    scope: RowScope,
    light: ReadLight,
    onEvent: (EventType) -> Unit
) {
    // with(scope) brings RowScope.weight into reach for the Box modifier below.
    with(scope) {
        Box(
            Modifier
                .weight(1f)
                .wrapContentHeight()
                .background(MaterialTheme.colors.iceCardComponentColor, CardDefaults.Shape),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.padding(
                    horizontal = PaddingDefaults.Size.XXLarge,
                    vertical = PaddingDefaults.Size.XXXLarge
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The drawable follows light.state. The tap below sends ReadLight and leaves
                // the switch to the model.
                val painter = if (light.state) R.drawable.ic_read_light_on else
                    R.drawable.ic_read_light_off
                Image(
                    imageVector = ImageVector.vectorResource(
                        id = painter
                    ),
                    contentDescription = "read_light",
                    modifier = Modifier.onClickWithoutRipple {
                        onEvent(EventType.ReadLight)
                    }
                )
                Spacer(Modifier.height(SpacerDefaults.Component.XLarge))
                // infoText is shown as given, in gray body2, the same style as the other cards'
                // captions.
                Text(
                    text = light.infoText,
                    modifier = Modifier.padding(PaddingDefaults.Size.Small),
                    color = MaterialTheme.colors.gray,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

/**
 * Works like ReadLightComponent: the icon follows attendant.state, and a tap sends a single event
 * with weight(1f) giving the card half of the row.
 */
@Composable
private fun FlightAttendantComponent(
    scope: RowScope,
    attendant: Attendant,
    onEvent: (EventType) -> Unit
) {
    with(scope) {
        Box(
            Modifier
                .weight(1f)
                .wrapContentHeight()
                .background(MaterialTheme.colors.iceCardComponentColor, CardDefaults.Shape),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.padding(
                    horizontal = PaddingDefaults.Size.XXLarge,
                    vertical = PaddingDefaults.Size.XXXLarge
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(
                        id = if (attendant.state) R.drawable.ic_call_attendant_on else
                            R.drawable.ic_call_attendant_off
                    ),
                    contentDescription = "call_attendant",
                    modifier = Modifier.onClickWithoutRipple {
                        // The same CallAttendant event is sent whether attendant.state is true or
                        // false. The view passes no direction, so any call or cancel meaning is
                        // left to whatever handles the event.
                        onEvent(EventType.CallAttendant)
                    }
                )
                Spacer(Modifier.height(SpacerDefaults.Component.XLarge))
                Text(
                    text = attendant.infoText,
                    modifier = Modifier.padding(PaddingDefaults.Size.Small),
                    color = MaterialTheme.colors.gray,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

/**
 * Renders the content with all three toggles on, so the enabled slider colours and the on
 * drawables can be checked.
 */
@Previews
@Composable
private fun PreviewsControlsContentWithTrueStates() {
    PreviewControlsContentState(
        isBrightnessOn = true,
        isReadLightOn = true,
        isAttendantOn = true
    )
}

/**
 * Renders the same content with all three toggles off, covering the disabled slider colours and
 * the off drawables.
 */
@Previews
@Composable
private fun PreviewsControlsContentWithFalseStates() {
    PreviewControlsContentState(
        isBrightnessOn = false,
        isReadLightOn = false,
        isAttendantOn = false
    )
}

/**
 * Builds a complete ControlsState with fixed text and wraps the content in the app theme, so
 * MaterialTheme.colors and typography resolve. flightStatus OnAir centres the plane, and the
 * remaining-time text contains ':' so the highlighted split appears. onEvent is a no-op, so taps
 * in an interactive preview change nothing.
 */
@Composable
private fun PreviewControlsContentState(
    isBrightnessOn:Boolean,
    isReadLightOn:Boolean,
    isAttendantOn:Boolean
) {
    EmiratesTheme {
        ControlsContentState(
            values = PaddingValues(SpacerDefaults.Component.XLarge),
            state = ControlsState(
                showProgress = false,
                title = "Cabin controls & Info",
                flightInfo = FlightInfo(
                    header = "Flight Information",
                    departure = Segment(code = "DXB", terminal = "Terminal 1"),
                    arrival = Segment(code = "LHR", terminal = "Terminal 3"),
                    flightStatus = FlightStatus.OnAir,
                    totalDuration = "5hr 21min",
                    remainingDuration = "Flight time remaining: 2hr 51min"
                ),
                cabinControls = CabinControls(
                    header = "Cabin controls",
                    brightness = Brightness(
                        state = isBrightnessOn,
                        value = 50f,
                        infoText = "Inflight screen brightness"
                    ),
                    readLight = ReadLight(
                        state = isReadLightOn,
                        infoText = "Reading light"
                    ),
                    attendant = Attendant(
                        state = isAttendantOn,
                        infoText = "Call attendant"
                    )
                ),
            ),
            onEvent = {}
        )
    }
}
