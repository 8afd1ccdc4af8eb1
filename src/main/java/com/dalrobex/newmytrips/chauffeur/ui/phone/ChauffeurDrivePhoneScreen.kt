/*
 * Builds the phone-number step of the chauffeur-drive flow. A stateful entry point wires a view
 * model to a stateless content tree that shows trip details, a phone card, a continue button and a
 * car-count bottom sheet. State flows down from the model's state flow, and every user action goes
 * back up as a callback to a model method. The country code is picked in a separate activity
 * reached through an in-app deep link, and its result returns through onPickerPicked. Navigation
 * arrives as one-shot events, collected only while the lifecycle is at least STARTED, and typed
 * digits are normalised to Latin and capped at a length derived from a mask.
 */
package com.dalrobex.newmytrips.chauffeur.ui.phone

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.dalrobex.base.R
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDriveView
import com.dalrobex.newmytrips.chauffeur.ui.phone.ChauffeurDrivePhoneViewModel.Event
import com.dalrobex.newmytrips.chauffeur.ui.phone.ChauffeurDrivePhoneViewModel.State
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.ext.EmptyTextToolbar
import com.dalrobex.userinterface.compose.ext.appendQueryParameterSafe
import com.dalrobex.userinterface.compose.ext.encoded
import com.dalrobex.userinterface.compose.ext.mirror
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.extensions.OnResume

/**
 * By default the model comes from viewModel with the given factory, scoped to the current
 * ViewModelStoreOwner. A caller may pass a model directly instead.
 */
@Composable
fun ChauffeurDrivePhoneScreen(
    navController: NavHostController,
    factory: ViewModelProvider.Factory,
    onBackClick: () -> Unit,
    model: ChauffeurDrivePhoneViewModel = viewModel(factory = factory),
) {
    // The launcher is registered during composition so it survives recomposition. It must exist
    // before onCountryCodeClicked, which launches it.
    val pickerLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            val event =
                if (result.resultCode == Activity.RESULT_OK) {
                    // The picker returns the chosen code under the same extra key the request
                    // sends it with. A missing extra yields null.
                    result.data?.getStringExtra("PICKER_CODE_SELECTED")
                } else {
                    // A cancelled or failed pick leaves the model untouched.
                    null
                }

            // Only a non-null code reaches the model.
            event?.run { model.onPickerPicked(event) }
        }

    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    val onCountryCodeClicked: (String) -> Unit = {
        val uri =
            Uri
                .Builder()
                .scheme(context.getString(R.string.scheme))
                .authority(context.getString(R.string.host_country_picker))
                .appendEncodedPath(
                    context.getString(R.string.path_prefix_pick).replace("/", ""),
                ).appendQueryParameter("PICKER_MODULE_NAME", "MYB / My Trips".encoded)
                .appendQueryParameterSafe("PICKER_CODE_SELECTED", it.encoded)
                .build()
        val intent =
            Intent(Intent.ACTION_VIEW, uri).apply {
                // Setting the package confines resolution of the link to this app's own
                // activities. Focus is cleared before launch so the number field does not keep
                // focus behind the picker.
                setPackage(context.packageName)
            }

        focusManager.clearFocus()
        pickerLauncher.launch(intent)
    }

    // region Navigation Movement
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on Unit, so collection starts once when this enters composition and is not restarted
    // on recomposition. flowWithLifecycle suspends collection below STARTED, so navigate is never
    // called while the screen is in the background.
    LaunchedEffect(Unit) {
        model.events
            .flowWithLifecycle(lifecycle)
            .collect { event ->
                when (event) {
                    is Event.MoveToReview -> navController.navigate(event.uri)
                }
            }
    }
    // endregion

    val state by model.state.collectAsState()

    // Runs on every resume, so the screen name is set again when the user returns, for example
    // from the country picker.
    OnResume {
        model.setScreenName()
    }

    // Most actions are plain model method references. Only the country-code click needs the
    // context-built intent defined above.
    ChauffeurDrivePhoneScreen(
        state = state,
        onBackClick = onBackClick,
        onCountryCodeClicked = onCountryCodeClicked,
        onNumberChanged = model::onNumberChanged,
        onCarPickerSheetSelected = model::onCarPickerSheetSelected,
        onDismissBottomSheet = model::onDismissBottomSheet,
        onContinueClicked = model::onContinueClicked,
    )
}

@Composable
private fun ChauffeurDrivePhoneScreen(
    state: State,
    onBackClick: () -> Unit,
    onCountryCodeClicked: (String) -> Unit,
    onNumberChanged: (String) -> Unit,
    onCarPickerSheetSelected: (Int) -> Unit,
    onDismissBottomSheet: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    ChauffeurDrivePhoneContent(
        state = state,
        onBackClick = onBackClick,
        onCountryCodeClicked = onCountryCodeClicked,
        onNumberChanged = onNumberChanged,
        onCarPickerSheetSelected = onCarPickerSheetSelected,
        onDismissBottomSheet = onDismissBottomSheet,
        onContinueClicked = onContinueClicked,
    )
}

@Composable
internal fun ChauffeurDrivePhoneContent(
    state: State,
    onBackClick: () -> Unit,
    onCountryCodeClicked: (String) -> Unit,
    onNumberChanged: (String) -> Unit,
    onCarPickerSheetSelected: (Int) -> Unit,
    onDismissBottomSheet: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    // Both state variants carry a title, so the toolbar is shown while loading too. The when is an
    // expression over State, so adding a new subtype makes this fail to compile until it is
    // handled.
    val title =
        when (state) {
            is State.Loaded -> state.title
            is State.Loading -> state.title
        }

    Scaffold(
        topBar = {
            AppToolbar(title = title, onBackClick = onBackClick)
        },
    ) { pad ->
        Box(modifier = Modifier.fillMaxSize().padding(pad)) {
            // While loading, only the toolbar is shown and the body stays empty.
            if (state is State.Loaded) {
                // Whenever the sheet asks to move to Hidden, the model is told so it can clear its
                // show flag. Returning true means no change is ever vetoed.
                val bottomSheetState =
                    rememberModalBottomSheetState(
                        initialValue = ModalBottomSheetValue.Hidden,
                        confirmValueChange = {
                            if (it == ModalBottomSheetValue.Hidden) {
                                onDismissBottomSheet()
                            }
                            true
                        },
                    )
                val keyboardController = LocalSoftwareKeyboardController.current

                // Keyed on the show flag, so it reruns only when the flag flips and brings the
                // sheet in line with the model. The keyboard is hidden first so it does not sit
                // over the opening sheet.
                LaunchedEffect(state.bottomSheetState.show) {
                    if (state.bottomSheetState.show) {
                        keyboardController?.hide()
                        bottomSheetState.show()
                    } else {
                        bottomSheetState.hide()
                    }
                }

                // Selections made in the sheet go to onCarPickerSheetSelected. The phone form is
                // the layout's main content behind the sheet.
                ModalBottomSheetLayout(
                    sheetContent = {
                        CarCountPickerSheet(state.bottomSheetState, onCarPickerSheetSelected)
                    },
                    modifier = Modifier.fillMaxSize(),
                    sheetState = bottomSheetState,
                ) {
                    ChauffeurDrivePhoneContentLayout(
                        state = state,
                        onCountryCodeClicked = onCountryCodeClicked,
                        onNumberChanged = onNumberChanged,
                        onContinueClicked = onContinueClicked,
                    )
                }
            }
        }
    }
}

@Composable
internal fun ChauffeurDrivePhoneContentLayout(
    state: State.Loaded,
    onCountryCodeClicked: (String) -> Unit,
    onNumberChanged: (String) -> Unit,
    onContinueClicked: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .verticalScroll(rememberScrollState()),
    ) {
        // Fixed spacers set the spacing: 24 dp above the heading, 16 dp between info blocks and 32
        // dp before the phone card title.
        Spacer(modifier = Modifier.height(24.dp))

        ChauffeurDriveView.Heading(state.headline)
        Spacer(modifier = Modifier.height(16.dp))

        ChauffeurDriveView.FlightInfo(state.flightInfo)
        Spacer(modifier = Modifier.height(16.dp))

        ChauffeurDriveView.SectionInfo(state.addressInfo)
        // The pickup-time block and its leading spacer appear only when pickupTimeInfo is
        // non-null, so no gap is left when it is absent.
        state.pickupTimeInfo?.let {
            Spacer(modifier = Modifier.height(16.dp))
            ChauffeurDriveView.SectionInfo(it)
        }

        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = state.phoneSelectCard.title,
            style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold, lineHeight = 18.sp),
        )

        Spacer(modifier = Modifier.height(16.dp))

        Card(modifier = Modifier.fillMaxWidth(), elevation = 2.dp) {
            Column(
                modifier =
                    Modifier
                        .padding(vertical = 16.dp)
                        .wrapContentHeight(),
            ) {
                // The interaction source is remembered so it stays the same across recompositions.
                // With indication = null, the country-code row shows no ripple when tapped.
                val interactionSource = remember { MutableInteractionSource() }
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .clickable(interactionSource = interactionSource, indication = null) {
                                // The code currently shown is sent with the click, so it goes into
                                // the picker request as PICKER_CODE_SELECTED.
                                onCountryCodeClicked(state.phoneSelectCard.code)
                            },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = state.phoneSelectCard.code, style = MaterialTheme.typography.subtitle1.copy(lineHeight = 16.sp))
                    Image(
                        painter = painterResource(id = com.dalrobex.userinterface.R.drawable.ic_chevron),
                        modifier = Modifier.mirror(),
                        contentDescription = null,
                        colorFilter =
                            ColorFilter.tint(
                                MaterialTheme.colors.primary,
                            ),
                    )
                }

                // Error visibility is held here and shared with the input, which sets it from the
                // model's error and clears it on each edit. It only drives the field's error
                // styling; the message text below follows the model's error directly.
                val isErrorVisible = remember { mutableStateOf(false) }
                // Read before the input forces LTR, so the placeholder can be given back the
                // screen's own direction.
                val layoutDirection = LocalLayoutDirection.current
                CompositionLocalProvider(
                    LocalTextToolbar provides EmptyTextToolbar,
                ) {
                    ChauffeurDrivePhoneNumberInput(
                        state = state,
                        layoutDirection = layoutDirection,
                        onNumberChanged = onNumberChanged,
                        isErrorVisible = isErrorVisible,
                    )
                }

                // The message is shown whenever the model holds an error, whatever the value of
                // isErrorVisible.
                state.phoneSelectCard.error?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style =
                            MaterialTheme.typography.body2.copy(
                                color = Color.Red,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                            ),
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))

        Spacer(modifier = Modifier.weight(1f, true))

        // Whether the button is enabled comes entirely from the model. The button only forwards
        // the click.
        Button(
            onClick = onContinueClicked,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .height(48.dp),
            enabled = state.buttonEnabled,
        ) {
            Text(
                text = state.buttonTitle,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button,
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * The number field of the phone card. Digits are laid out left to right whatever the screen's
 * direction, while the placeholder keeps the screen's direction. Arabic-Indic digits are turned
 * into Latin ones, anything else is dropped, and input stops at maxDigits digits. An edit hides
 * the error until the model reports one again.
 */
@Composable
internal fun ChauffeurDrivePhoneNumberInput(
    state: State.Loaded,
    layoutDirection: LayoutDirection,
    onNumberChanged: (String) -> Unit,
    isErrorVisible: MutableState<Boolean>,
) {
    // Keyed on the error value, so a new or changed error turns the styling back on. If the same
    // error is reported again, the effect does not rerun, so the styling stays off after an edit
    // until the error value changes.
    LaunchedEffect(state.phoneSelectCard.error) {
        isErrorVisible.value = state.phoneSelectCard.error != null
    }
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The field shows only the number stored in the model, so normalised text appears once the
        // model updates its state. Conversion runs before filtering, because otherwise
        // Arabic-Indic digits would be stripped as non-Latin. take runs last so the cap counts
        // only kept digits; for example "+٩٧١ 50" becomes "97150".
        TextField(
            value = state.phoneSelectCard.number.orEmpty(),
            onValueChange = {
                isErrorVisible.value = false
                onNumberChanged(it.convertToLatinDigits().onlyLatinDigits().take(maxDigits))
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            placeholder = {
                CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                    Text(text = state.phoneSelectCard.placeholder)
                }
            },
            isError = isErrorVisible.value,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
        )
    }
}

@Previews
@Composable
fun Preview_ChauffeurDriveSummaryContent() {
    EmiratesTheme {
    }
}

/**
 * Each '0' in the mask is one digit slot and spaces are not counted, so maxDigits is 3 + 3 + 3 + 3
 * + 4 = 16.
 */
private const val MASK = "000 000 000 000 0000"
private const val MASK_NUMBER = '0'

internal val maxDigits = MASK.count { it == MASK_NUMBER }

/**
 * Removes every character outside ASCII 0–9, including '+', spaces and dashes. An empty string
 * stays empty.
 */
internal fun String.onlyLatinDigits(): String = replace(Regex("[^0-9]"), "")

internal fun String.convertToLatinDigits(): String {
    val numbersTable =
        mapOf(
            '٠' to '0',
            '١' to '1',
            '٢' to '2',
            '٣' to '3',
            '٤' to '4',
            '٥' to '5',
            '٦' to '6',
            '٧' to '7',
            '٨' to '8',
            '٩' to '9',
        )

    // Characters missing from the table pass through unchanged. Latin digits and other characters
    // are therefore kept for onlyLatinDigits to filter.
    return this
        .map {
            // The mapping works per Char. Each Arabic-Indic digit is a single UTF-16 unit, so each
            // maps one to one, and the length of the string is preserved.
            numbersTable[it] ?: it
        }.joinToString("")
}
