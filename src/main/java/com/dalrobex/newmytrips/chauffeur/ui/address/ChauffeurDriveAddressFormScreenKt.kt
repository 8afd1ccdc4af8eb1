/*
 * Renders an address form for a chauffeur drive: a fixed map centred on the state's coordinates, a
 * summary of the chosen address, two editable text fields restricted to a fixed character set, two
 * read-only fields and a submit button. The stateful overload gets the view model, collects its
 * state flow, navigates on its events and calls start once. It passes view-model method references
 * to the stateless overload, which draws the content, a back button and a progress overlay. Edits
 * are only forwarded to the view model, and the screen redraws from whatever state the view
 * model's flow emits next.
 */
package com.dalrobex.newmytrips.chauffeur.ui.address

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.mytrips.R
import com.dalrobex.newmytrips.chauffeur.utils.compose.CustomTextField
import com.dalrobex.userinterface.compose.defaults.size
import com.dalrobex.userinterface.compose.defaults.stroke
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.extensions.OnResume
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * Stateful entry point that wires the view model to the stateless screen and turns its MoveOn
 * events into navigation to the event's link.
 */
@Composable
internal fun ChauffeurDriveAddressFormScreen(
    navController: NavHostController,
    factory: ViewModelProvider.Factory,
    onBackClick: () -> Unit,
    model: ChauffeurDriveAddressFormViewModel = viewModel(factory = factory)
) {
    // Delegated state, so every emission of the view model's flow recomposes this function with
    // the latest value.
    val state by model.state.collectAsState()

    // Keyed on Unit, so the collector starts once when the screen enters composition, is not
    // restarted on recomposition, and is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        model.events.collect {
            when (it) {
                is ChauffeurDriveAddressFormViewModel.Events.MoveOn -> {
                    navController.navigate(it.link)
                }
            }
        }
    }

    OnResume { model.setScreenName() }

    // Keyed on Unit, so start runs once per entry into composition rather than on every
    // recomposition. It is declared after the events collector, so that collector is launched
    // first.
    LaunchedEffect(Unit) {
        model.start()
    }

    ChauffeurDriveAddressFormScreen(
        state = state,
        onBackClick = onBackClick,
        onFlatVillaNumberStateChanged = model::onFlatVillaNumberStateChanged,
        onBuildingVillaNameChanged = model::onBuildingVillaNameChanged,
        onSubmitClicked = { model.onSubmitClicked(state) }
    )
}

/**
 * Stateless overload that takes plain state and callbacks, so the preview can render it without a
 * view model.
 */
@Composable
internal fun ChauffeurDriveAddressFormScreen(
    state: ChauffeurDriveAddressFormViewModel.State,
    onBackClick: () -> Unit,
    onFlatVillaNumberStateChanged: (text: String) -> Unit,
    onBuildingVillaNameChanged: (text: String) -> Unit,
    onSubmitClicked: () -> Unit
) {
    // Children are stacked in order: the scrolling content, then the back button drawn over the
    // map's top-left corner, then the progress indicator on top of both.
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.surface)) {
        ChauffeurDriveAddressFormContent(
            state = state,
            onFlatVillaNumberStateChanged = onFlatVillaNumberStateChanged,
            onBuildingVillaNameChanged = onBuildingVillaNameChanged,
            onSubmitClicked = onSubmitClicked
        )
        IconButton(
            onClick = onBackClick,
            modifier = Modifier.align(Alignment.TopStart)
        ) {

            Icon(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = "Back"
            )
        }
        // The indicator only overlays the content. Whether the button can be pressed is decided
        // separately by state.buttonEnabled.
        if (state.progress) {
            CircularProgressIndicator(
                modifier = Modifier.size(ProgressIndicatorDefaults.size.large),
                color = MaterialTheme.colors.onSurface,
                strokeWidth = ProgressIndicatorDefaults.stroke.thin
            )
        }
    }
}

@Composable
private fun ChauffeurDriveAddressFormContent(
    state: ChauffeurDriveAddressFormViewModel.State,
    onFlatVillaNumberStateChanged: (text: String) -> Unit,
    onBuildingVillaNameChanged: (text: String) -> Unit,
    onSubmitClicked: () -> Unit
) {
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The camera state is remembered across recompositions. The effect is keyed on latitude
        // and longitude, so it re-centres the camera only when one of them changes, always at zoom
        // 14. For example, 25.2532, 55.3657 centres the map on that point.
        val cameraPostState = rememberCameraPositionState()
        LaunchedEffect(state.latitude, state.longitude) {
            val latlng = LatLng(state.latitude, state.longitude)
            cameraPostState.position = CameraPosition.fromLatLngZoom(latlng, 14.0f)
        }
        Box(
            modifier = Modifier.fillMaxWidth().height(250.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Copied to a local val so the null check smart-casts it for use as the Text below.
            val mapUnavailableErrorMessage = state.mapUnavailableErrorMessage
            if (mapUnavailableErrorMessage == null) {
                // Scroll and zoom gestures are off, so the camera stays where the effect put it.
                // The marker image drawn at the box centre therefore sits on the state's
                // coordinates.
                GoogleMap(
                    modifier = Modifier.fillMaxSize()
                        .testTag("map"),
                    cameraPositionState = cameraPostState,
                    uiSettings = MapUiSettings(
                        scrollGesturesEnabled = false,
                        zoomControlsEnabled = false,
                        zoomGesturesEnabled = false
                    )
                )
                Image(
                    painter = painterResource(R.drawable.ic_marker_primary),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center)
                )
            } else {
                // When a message is present, it replaces both the map and the marker, and the box
                // keeps its 250dp height.
                Text(
                    text = mapUnavailableErrorMessage,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.subtitle1,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("selected_street_area"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_marker_secondary),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp)
            )
            Column {
                // Blank parts are dropped before joining. "Sample Villa" and "Example Rd" give
                // "Sample Villa, Example Rd". A blank name gives just "Example Rd". Both blank
                // gives an empty line.
                val address = listOf(state.buildingVillaName.value, state.street.value)
                    .filter(String::isNotBlank)
                    .joinToString(", ")
                Text(
                    text = address,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body1,
                    modifier = Modifier.padding(bottom = 2.dp)
                )
                Text(
                    text = state.area.value,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body2
                )
            }
        }
        Divider(Modifier.fillMaxWidth().padding(horizontal = 24.dp))

        val focusManager = LocalFocusManager.current
        // Shared by all four fields. The Next action moves focus to the next field below.
        val keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
        // Remembered per callback, so the filtering lambda is rebuilt only when the callback
        // changes. A value containing any character outside the allowed set is dropped entirely,
        // so the field keeps showing the old state value; "12é" is rejected. An empty string
        // passes, because all is true for no characters, so clearing the field still works.
        val onValueChange = remember(onFlatVillaNumberStateChanged) {
            { newValue: String ->
                if (newValue.all(Char::isLatinLetterOrDigitOrPunctuation)) {
                    onFlatVillaNumberStateChanged(newValue)
                }
            }
        }
        CustomTextField(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            label = state.flatVillaNumber.label,
            value = state.flatVillaNumber.value,
            onValueChange = onValueChange,
            enabled = true,
            keyboardActions = keyboardActions,
            testTag = "flatVillaNumber"
        )
        // The error text comes only from state and sits directly under the field.
        val flatVillaError = state.flatVillaNumber.error
        if (flatVillaError != null) {
            val errorTextStyle = MaterialTheme.typography.body2.copy(
                color = Color.Red,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
            Text(
                text = flatVillaError,
                style = errorTextStyle,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            )
        }
        Spacer(Modifier.height(16.dp))
        // Applies the same character filter as the flat/villa number field, this time forwarding
        // to the building/villa name callback.
        val onFlatVillaNameChange = remember(onBuildingVillaNameChanged) {
            { newValue: String ->
                if (newValue.all(Char::isLatinLetterOrDigitOrPunctuation)) {
                    onBuildingVillaNameChanged(newValue)
                }
            }
        }
        CustomTextField(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            label = state.buildingVillaName.label,
            value = state.buildingVillaName.value,
            onValueChange = onFlatVillaNameChange,
            enabled = true,
            keyboardActions = keyboardActions,
            testTag = "buildingVillaName"
        )
        val buildingVillaError = state.buildingVillaName.error
        if (buildingVillaError != null) {
            val errorTextStyle = MaterialTheme.typography.body2.copy(
                color = Color.Red,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
            Text(
                text = buildingVillaError,
                style = errorTextStyle,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            )
        }
        Spacer(Modifier.height(16.dp))
        // Street and area are display-only: disabled, with a no-op change handler, so their values
        // can only change through new state.
        CustomTextField(
            modifier = Modifier.padding(16.dp),
            label = state.street.label,
            value = state.street.value,
            onValueChange = {},
            enabled = false,
            keyboardActions = keyboardActions,
            testTag = "street"
        )
        CustomTextField(
            modifier = Modifier.padding(16.dp),
            label = state.area.label,
            value = state.area.value,
            onValueChange = {},
            enabled = false,
            keyboardActions = keyboardActions,
            testTag = "area"
        )
        Spacer(Modifier.weight(1f, false))
        // The button's enabled flag comes straight from state. A click calls the submit callback,
        // which in the stateful overload passes the current state to the view model.
        Button(
            onClick = onSubmitClicked,
            enabled = state.buttonEnabled,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .height(48.dp)
                .testTag("myTrips.tripDetails.chauffeur.welcome.button")
        ) {
            Text(
                text = state.buttonTitle,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.button,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Because mapUnavailableErrorMessage is non-null, the preview shows the text branch instead of the
 * map. Every field also has an error, so both error lines under the editable fields appear.
 */
@Preview
@Composable
fun Preview_ChauffeurDriveAddressFormScreen() {
    EmiratesTheme {
        ChauffeurDriveAddressFormScreen(
            state = ChauffeurDriveAddressFormViewModel.State(
                title = "Address",
                progress = false,
                latitude = 25.2532,
                longitude = 55.3657,
                mapUnavailableErrorMessage = "Google Map is unavailable",
                flatVillaNumber = ChauffeurDriveAddressFormViewModel.State.Field(
                    enabled = true,
                    value = "12",
                    label = "PO Box",
                    error = "TBD",
                ),
                buildingVillaName = ChauffeurDriveAddressFormViewModel.State.Field(
                    enabled = true,
                    value = "Sample Villa",
                    label = "Villa/Building name (optional)",
                    error = "TBD",
                ),
                street = ChauffeurDriveAddressFormViewModel.State.Field(
                    enabled = true,
                    value = "Example Rd",
                    label = "Street",
                    error = "TBD",
                ),
                area = ChauffeurDriveAddressFormViewModel.State.Field(
                    enabled = true,
                    value = "Example District",
                    label = "Area",
                    error = "TBD",
                ),
                buttonTitle = "Confirm"
            ),
            onBackClick = {},
            onFlatVillaNumberStateChanged = {},
            onBuildingVillaNameChanged = {},
            onSubmitClicked = {}
        )
    }
}

/**
 * Accepts only ASCII letters a–z and A–Z, digits 0–9, the space and the listed punctuation marks.
 * Any other character returns false, so the editable fields reject the whole value. That includes
 * accented or non-Latin letters, tabs, newlines and symbols such as '_', '~' or '|'.
 */
private fun Char.isLatinLetterOrDigitOrPunctuation(): Boolean {
    return this in 'a'..'z' || this in 'A'..'Z' || this in '0'..'9' || this in listOf(
        ' ',
        '.',
        ',',
        ';',
        ':',
        '!',
        '?',
        '-',
        '(',
        ')',
        '/',
        '\\',
        '&',
        '%',
        '@',
        '#',
        '$',
        '^',
        '*',
        '+',
        '=',
        '<',
        '>',
        '[',
        ']',
        '{',
        '}',
        '"',
        '\''
    )
}
