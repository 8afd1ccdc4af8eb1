/*
 * Shows an address form with four text inputs below a heading and flight details, and passes the
 * user's edits and the submit tap to ChauffeurDriveAddressFormWithoutMapViewModel. The public
 * composable collects the view model's state and event flows, then hands the state and method
 * references to a stateless overload that builds a Scaffold with a scrolling form. Each edit is
 * first checked on the UI side by isLatinLetterOrDigitOrPunctuation. Only passing edits reach the
 * view model, which replies with a new State that redraws the values, errors and button.
 * Navigation happens when the view model emits a MoveOn event carrying the route to open.
 */
package com.dalrobex.newmytrips.chauffeur.ui.address

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDrive
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDriveView
import com.dalrobex.newmytrips.chauffeur.utils.compose.CustomTextField
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.extensions.OnResume

/**
 * Stateful entry point. The view model comes from the given factory unless the caller passes its
 * own instance as model.
 */
@Composable
fun ChauffeurDriveAddressFormWithoutMapScreen(
    navController: NavHostController,
    factory: ViewModelProvider.Factory,
    onBackClick: () -> Unit,
    model: ChauffeurDriveAddressFormWithoutMapViewModel = viewModel(factory = factory),
) {
    // collectAsState recomposes this function each time the view model publishes a new State, so
    // the delegated state always reads the latest value.
    val state: ChauffeurDriveAddressFormWithoutMapViewModel.State by model.state.collectAsState()

    // Keyed on Unit, so event collection starts once when this composable enters composition and
    // is cancelled when it leaves. Recomposition does not restart the collector.
    LaunchedEffect(Unit) {
        model.events.collect {
            // The when has a single branch. The link carried by MoveOn is passed unchanged to the
            // nav controller as the route.
            when (it) {
                is ChauffeurDriveAddressFormWithoutMapViewModel.Events.MoveOn -> navController.navigate(route = it.link)
            }
        }
    }

    // setScreenName runs from the OnResume block rather than in the composable body, so
    // recomposition alone does not call it.
    OnResume {
        model.setScreenName()
    }

    // The submit lambda reads state through its delegate when tapped, so onSubmitClicked receives
    // the latest collected State rather than an older snapshot.
    ChauffeurDriveAddressFormWithoutMapScreen(
        state = state,
        onBackClick = onBackClick,
        onFlatVillaNumberChanged = model::onFlatVillaNumberStateChanged,
        onBuildingVillaNameChanged = model::onBuildingVillaNameChanged,
        onStreetChanged = model::onStreetChanged,
        onAreaChanged = model::onAreaChanged,
        onSubmitClicked = { model.onSubmitClicked(state) },
    )
}

/**
 * Stateless overload: it keeps no state and only forwards callbacks, so it can be driven directly
 * with a hand-built State, as the preview does.
 */
@Composable
internal fun ChauffeurDriveAddressFormWithoutMapScreen(
    state: ChauffeurDriveAddressFormWithoutMapViewModel.State,
    onBackClick: () -> Unit,
    onFlatVillaNumberChanged: (String) -> Unit,
    onBuildingVillaNameChanged: (String) -> Unit,
    onStreetChanged: (String) -> Unit,
    onAreaChanged: (String) -> Unit,
    onSubmitClicked: () -> Unit,
) {
    // The Scaffold's inner padding is applied to the Box so the form is not drawn under the
    // toolbar.
    Scaffold(
        topBar = {
            AppToolbar(
                title = state.title,
                onBackClick = onBackClick
            )
        }
    ) { pad ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(pad),
            contentAlignment = Alignment.TopStart
        ) {
            ChauffeurDriveAddressFormWithoutMapContent(
                state = state,
                onFlatVillaNumberChanged = onFlatVillaNumberChanged,
                onBuildingVillaNameChanged = onBuildingVillaNameChanged,
                onStreetChanged = onStreetChanged,
                onAreaChanged = onAreaChanged,
                onSubmitClicked = onSubmitClicked,
            )
        }
    }
}

@Composable
private fun ChauffeurDriveAddressFormWithoutMapContent(
    state: ChauffeurDriveAddressFormWithoutMapViewModel.State,
    onFlatVillaNumberChanged: (String) -> Unit,
    onBuildingVillaNameChanged: (String) -> Unit,
    onStreetChanged: (String) -> Unit,
    onAreaChanged: (String) -> Unit,
    onSubmitClicked: () -> Unit,
) {
    // verticalScroll lets the whole form scroll when its content is taller than the space left
    // below the toolbar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // One focus manager is shared by the Next keyboard action of all four fields.
        val focusManager = LocalFocusManager.current
        Spacer(
            modifier = Modifier
                .height(24.dp)
        )
        // The heading and flight info only display values from state and take no callbacks.
        ChauffeurDriveView.Heading(state.headline)
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
        ChauffeurDriveView.FlightInfo(state.flightInfo)
        Spacer(
            modifier = Modifier
                .height(24.dp)
        )
        Text(
            text = state.addressSectionTitle,
            style = MaterialTheme.typography.subtitle1.copy(
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp
            ),
        )
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
        Card(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
            ) {
                // The field is controlled: it shows state.flatVillaNumber.value, and an edit is
                // forwarded only if every character passes the filter. A rejected edit leaves the
                // state unchanged, so the field keeps its old text; typing 'é' after "Villa"
                // leaves "Villa". Clearing the field is forwarded, because all() returns true for
                // an empty string. A paste with even one rejected character is dropped as a whole.
                CustomTextField(
                    label = state.flatVillaNumber.label,
                    value = state.flatVillaNumber.value,
                    onValueChange = {
                        if (it.all { char -> char.isLatinLetterOrDigitOrPunctuation() }) {
                            onFlatVillaNumberChanged(it)
                        }
                    },
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }),
                    testTag = "flatVillaNumber"
                )
                // The red error line is drawn only while the view model sets a non-null error on
                // this field. A null error removes the line and its space.
                state.flatVillaNumber.error?.let { error ->
                    Text(
                        text = error,
                        style = MaterialTheme.typography.body2.copy(
                            color = Color.Red,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Same controlled value and character filter as the flat/villa field, forwarding
                // to onBuildingVillaNameChanged.
                CustomTextField(
                    label = state.buildingVillaName.label,
                    value = state.buildingVillaName.value,
                    onValueChange = {
                        if (it.all { char -> char.isLatinLetterOrDigitOrPunctuation() }) {
                            onBuildingVillaNameChanged(it)
                        }
                    },
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }),
                    testTag = "buildingVillaName"
                )
                state.buildingVillaName.error?.let { error ->
                    Text(
                        text = error,
                        style = MaterialTheme.typography.body2.copy(
                            color = Color.Red,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Same filtering rule; accepted street text goes to onStreetChanged.
                CustomTextField(
                    label = state.street.label,
                    value = state.street.value,
                    onValueChange = {
                        if (it.all { char -> char.isLatinLetterOrDigitOrPunctuation() }) {
                            onStreetChanged(it)
                        }
                    },
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }),
                    testTag = "street"
                )
                state.street.error?.let { error ->
                    Text(
                        text = error,
                        style = MaterialTheme.typography.body2.copy(
                            color = Color.Red,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Last input. Its Next action still calls moveFocus(Down) like the fields above,
                // and no keyboard action here submits the form.
                CustomTextField(
                    label = state.area.label,
                    value = state.area.value,
                    onValueChange = {
                        if (it.all { char -> char.isLatinLetterOrDigitOrPunctuation() }) {
                            onAreaChanged(it)
                        }
                    },
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }),
                    testTag = "area"
                )
                state.area.error?.let { error ->
                    Text(
                        text = error,
                        style = MaterialTheme.typography.body2.copy(
                            color = Color.Red,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                }
            }
        }

        Spacer(
            modifier = Modifier
                .weight(1f)
        )

        // enabled comes straight from state.buttonEnabled, so the view model decides when submit
        // is possible. Taps on a disabled button do not reach onSubmitClicked.
        Button(
            onClick = onSubmitClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp)
                .height(48.dp)
                .testTag("myTrips.tripDetails.chauffeur.welcome.button"),
            enabled = state.buttonEnabled
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = state.buttonTitle,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button,
                color = MaterialTheme.colors.onPrimary
            )
        }
    }
}

/**
 * The preview builds State by hand and omits buttonEnabled and each Field's error, so the defaults
 * declared on those types apply.
 */
@Previews
@Composable
private fun Preview_ChauffeurDriveAddressFormWithoutMapScreen() = EmiratesTheme {
    // Renders empty fields and blank flight info, as the screen shows before its data arrives.
    val emptyField = ChauffeurDriveAddressFormWithoutMapViewModel.State.Field(
        label = null,
        value = "",
        maxLength = Int.MAX_VALUE,
        enabled = true,
    )
    // One Field instance is reused for all four inputs. This is harmless here because the preview
    // callbacks ignore edits.
    ChauffeurDriveAddressFormWithoutMapScreen(
        state = ChauffeurDriveAddressFormWithoutMapViewModel.State(
            title = "",
            headline = "",
            flightInfo = ChauffeurDrive.FlightInfo(from = "", to = "", date = ""),
            addressSectionTitle = "",
            flatVillaNumber = emptyField,
            street = emptyField,
            buildingVillaName = emptyField,
            area = emptyField,
            buttonTitle = "",
        ),
        onBackClick = {},
        onFlatVillaNumberChanged = {},
        onBuildingVillaNameChanged = {},
        onStreetChanged = {},
        onAreaChanged = {},
        onSubmitClicked = {},
    )
}

/**
 * Accepts ASCII letters a–z and A–Z, digits 0–9, space and the 28 listed punctuation marks. The
 * ranges compare char codes, so accented and non-Latin letters fail. Tab, newline and symbols
 * missing from the list, such as '_', '~', '|' and '`', also fail. The 29-entry list is rebuilt on
 * every call and scanned one entry at a time.
 */
private fun Char.isLatinLetterOrDigitOrPunctuation(): Boolean {
    return this in 'a'..'z' || this in 'A'..'Z' || this in '0'..'9' || listOf(
        ' ', '.', ',', ';', ':', '!', '?', '-', '(', ')', '/', '\\', '&', '%', '@', '#',
        '$', '^', '*', '+', '=', '<', '>', '[', ']', '{', '}', '"', '\''
    ).contains(this)
}
