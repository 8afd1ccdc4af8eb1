/*
 * Shows a full-screen map on which the user picks a US address, by tapping the map or a point of
 * interest or by searching, and hands the chosen address back to the launching screen as Intent
 * extras. The view model's map UI state decides which of three screens is composed: a map with a
 * bottom confirm sheet, a full-screen search list, or a progress indicator. A map tap moves the
 * pin locally and asks the view model to reverse-geocode the point. When the state reports a
 * selected address, an effect re-centres the camera and shows a popup whose content depends on
 * that address's US-territory validation result. Confirming reads the view model's selected
 * location, prepares its fields through OlciUSAddressTypeRules and sets RESULT_OK; back and the
 * empty-results action finish without a result.
 */
package com.dalrobex.mytrips.tripdetail.us

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.base.extension.handleBackPressed
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchResponse
import com.dalrobex.newmytrips.lastmiledelivery.ui.map.MapOverlay
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.caption
import com.dalrobex.userinterface.compose.theme.dividerGrey
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hosts the OLCI US map picker and returns the selected address data in the Activity result intent.
 */
@AndroidEntryPoint
class OlciUSInfoMapActivity : Hilt_OlciUSInfoMapActivity() {

    /**
     * Scoped to this Activity by viewModels(), so it survives configuration changes while the
     * remembered Compose state below does not; every composable here reads from and reports to
     * this one instance.
     */
    private val viewModel: OlciUSInfoViewModel by viewModels()
    /**
     * Assigned in onCreate before any other use; reading it earlier would throw because it is
     * lateinit.
     */
    private lateinit var arrivalAirport: String
    /**
     * Zoom level shared by both pin-placement paths, so a tap and a state-driven selection end at
     * the same zoom.
     */
    private val mapCameraZoom = 16f
    /**
     * Added to mapMarkerHeight to get the vertical distance between the pin position and the
     * popup's anchor.
     */
    private val mapAddressPopupGap = 8.dp
    /**
     * Height in dp that the popup offset leaves clear for the marker; it is turned into pixels
     * with the current density when composed.
     */
    private val mapMarkerHeight = 48.dp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls the same transition helper that both finish paths call again after finish().
        AnimationViewHelper.entryExitAnimation(this)

        // A missing extra becomes an empty string rather than null, so the lateinit field is
        // always set before the view model call below.
        arrivalAirport = intent.getStringExtra("arrival_airport").orEmpty()
        // Called before setContent, so the start-location request is issued before the first
        // composition collects mapUiState.
        viewModel.initializeStartLocation(arrivalAirport)

        // System back takes the same no-result exit as the toolbar arrow, so back never returns a
        // partial selection.
        handleBackPressed(this) {
            finishWithoutResult()
        }

        // The composable tree is driven by view-model state; the two callbacks let it end the
        // Activity with or without a result.
        setContent {
            EmiratesTheme {
                MapScreen(
                    onBackClick = ::finishWithoutResult,
                    onNavigate = ::finishWithResult,
                )
            }
        }
    }

    /**
     * Exit used by back, the toolbar arrow and the empty-search action; no result is set, so the
     * caller receives the platform default, RESULT_CANCELED.
     */
    private fun finishWithoutResult() {
        finish()
        AnimationViewHelper.entryExitAnimation(this)
    }

    /**
     * Builds the result from the view model's selection at the moment of the click. If
     * selectedLocation() returns null, no result is set but the Activity still finishes, so the
     * caller sees RESULT_CANCELED just as it does after back.
     */
    private fun finishWithResult() {
        viewModel.selectedLocation()?.let { location ->
            val resultIntent = Intent().apply {
                // Put only inside this block, so it is present only when a selected location
                // existed at confirm time.
                putExtra(RESULT_CONFIRMED, true)
                // Address, city and zip each pass through OlciUSAddressTypeRules before they are
                // returned, so the caller gets the values those rules produce rather than the raw
                // location fields.
                putExtra(
                    RESULT_ADDRESS,
                    OlciUSAddressTypeRules.prepareMapAddressDetailsValue(location.name),
                )
                putExtra(RESULT_CITY, OlciUSAddressTypeRules.prepareMapCityValue(location.city))
                putExtra(RESULT_ZIP, OlciUSAddressTypeRules.trimMapResultValue(location.zipCode, 10))
                // Prefers the view model's display name for the state and falls back to the
                // location's raw state value when that lookup returns null.
                putExtra(
                    RESULT_STATE,
                    viewModel.resolveFormStateDisplayName(location) ?: location.state,
                )
                // Unlike RESULT_STATE, the state code has no fallback here and comes only from the
                // view model's resolver.
                putExtra(RESULT_STATE_CODE, viewModel.resolveFormStateCode(location))
            }
            // Set before finish() so that the result goes out with this Activity's exit.
            setResult(Activity.RESULT_OK, resultIntent)
        }
        finish()
        AnimationViewHelper.entryExitAnimation(this)
    }

    /**
     * Switches the whole screen on mapUiState. MapPicker shows the map inside a bottom-sheet
     * scaffold, Search replaces it with a full-screen search, and Loading shows only a spinner.
     * Each branch is its own composition subtree, so leaving MapPicker for Search discards the
     * map's remembered camera, pin and popup state. Coming back rebuilds that state and reruns the
     * selection effects, which put the pin back.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun MapScreen(
        onBackClick: () -> Unit,
        onNavigate: () -> Unit,
    ) {
        // Collection pauses while the lifecycle is below STARTED, so state emitted in the
        // background is applied on return.
        val uiState by viewModel.mapUiState.collectAsStateWithLifecycle()

        // Remembered outside the when, so the sheet state itself persists while the screen
        // switches between MapPicker and Search.
        val sheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.PartiallyExpanded,
        )

        val scaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = sheetState,
        )

        // Binding the state to a val smart-casts it, so each branch can read that state type's own
        // fields.
        when (val state = uiState) {
            is OlciUSInfoViewModel.MapUiState.MapPicker -> {
                // Keyed on Unit, so it runs once each time the MapPicker branch enters
                // composition, for example after returning from search. It does not rerun when
                // only the picker's mode changes.
                LaunchedEffect(Unit) {
                    sheetState.expand()
                }

                // The sheet is rectangular with no drag handle and holds the title, the read-only
                // search field and the confirm button, while the map fills the body.
                BottomSheetScaffold(
                    sheetShape = RectangleShape,
                    sheetDragHandle = null,
                    scaffoldState = scaffoldState,
                    topBar = {
                        TopBar(
                            onBackClick = onBackClick,
                            toolBarTitle = state.mode.toolBarTitle,
                        )
                    },
                    sheetContent = {
                        BottomConfirmSection(
                            picker = state,
                            onConfirm = onNavigate,
                        )
                    },
                    containerColor = colorResource(com.dalrobex.userinterface.R.color.card_background),
                    modifier = Modifier
                        .dtFunctionName("MapScreen")
                        .fillMaxSize(),
                ) {
                    MapContent(
                        picker = state,
                    )
                }
            }

            is OlciUSInfoViewModel.MapUiState.Search -> {
                // Manual add from the empty-results view is wired to onBackClick, so it closes
                // this Activity without a result.
                FullScreenSearch(
                    search = state,
                    onManualAddClick = onBackClick,
                )
            }

            is OlciUSInfoViewModel.MapUiState.Loading -> {
                CircularProgressBar()
            }
        }
    }

    /**
     * Owns the map's local view state: the camera, a single marker, its visibility and the current
     * popup. Pins arrive by two routes. A direct map tap goes through placePinAtTap, and
     * view-model selections go through MapPickerSelectionEffects calling showPin. Only the second
     * route sets a popup.
     */
    @Composable
    private fun MapContent(
        picker: OlciUSInfoViewModel.MapUiState.MapPicker,
    ) {
        val cameraPositionState = rememberCameraPositionState()
        val pinState = remember { MarkerState() }
        val scope = rememberCoroutineScope()
        val isMarkerVisible = remember { mutableStateOf(true) }
        // Popup for the current pin, where null hides it; showPin sets it, and a map tap or the
        // popup's close button clears it.
        val popup = remember { mutableStateOf<MapAddressPopup?>(null) }

        // Suspend version used by the selection effects. It moves the pin and sets or clears the
        // popup, then animates the camera with the default duration. It runs inside a
        // LaunchedEffect, so a new effect key cancels an animation that has not finished.
        suspend fun showPin(
            position: LatLng,
            popupState: MapAddressPopup?,
        ) {
            pinState.position = position
            isMarkerVisible.value = true
            popup.value = popupState
            // Pin and popup are updated before the animation is awaited, so they appear at once
            // while the camera is still moving.
            cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(position, mapCameraZoom))
        }

        // Handles a raw map tap without waiting for geocoding. The pin jumps to the tapped point,
        // and any popup is dropped so an old address is not shown at the new position. The camera
        // animation is launched in the remembered scope with a 450 ms duration, so the tap handler
        // returns immediately.
        fun placePinAtTap(position: LatLng) {
            pinState.position = position
            isMarkerVisible.value = true
            popup.value = null
            scope.launch {
                cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(position, mapCameraZoom), 450)
            }
        }

        // Reacts to the picker mode; its effects are keyed, so recomposition alone does not pan
        // the camera again.
        MapPickerSelectionEffects(
            mode = picker.mode,
            showPin = ::showPin,
        )

        Box(
            modifier = Modifier
                .dtFunctionName("MapContent")
                .fillMaxSize(),
        ) {
            // A tap on the plain map moves the pin locally and also requests reverse geocoding. A
            // tap on a point of interest only requests geocoding; the pin does not move here and
            // follows only a later SelectedAddress change, if one comes.
            GoogleMap(
                cameraPositionState = cameraPositionState,
                onMapClick = { tapLatLng ->
                    placePinAtTap(tapLatLng)
                    viewModel.reverseGeoCodePlace(tapLatLng.latitude, tapLatLng.longitude)
                },
                onPOIClick = {
                    viewModel.reverseGeoCodePlace(it.latLng.latitude, it.latLng.longitude)
                },
            ) {
                // One marker is reused for every selection; moving the pin means changing
                // pinState.position, never adding markers.
                Marker(
                    state = pinState,
                    visible = isMarkerVisible.value,
                )
            }

            // Drawn above the map inside the Box only while a popup value exists, and anchored to
            // pinState.position, the same state the marker uses.
            popup.value?.let { currentPopup ->
                MapAddressPopupOverlay(
                    popup = currentPopup,
                    position = pinState.position,
                    cameraPositionState = cameraPositionState,
                    onDismiss = { popup.value = null },
                )
            }
        }
    }

    /**
     * Connects the picker mode to the map. SelectedAddress pins the selected location with a popup
     * built from its validation state. Initial pins the arrival airport's coordinates, with no
     * popup, once they are known.
     */
    @Composable
    private fun MapPickerSelectionEffects(
        mode: OlciUSInfoViewModel.MapUiState.MapPicker.MapPickerMode,
        showPin: suspend (LatLng, MapAddressPopup?) -> Unit,
    ) {
        when (mode) {
            is OlciUSInfoViewModel.MapUiState.MapPicker.MapPickerMode.SelectedAddress -> {
                // Keyed on the selected address, so the camera moves only when a different address
                // arrives, not on every recomposition; a new key cancels an animation still
                // running for the previous one.
                LaunchedEffect(mode.selectedAddress) {
                    val location = mode.selectedAddress.location
                    showPin(
                        location.coordinates.toLatLng(),
                        mapAddressPopupFor(mode.selectedAddress.validationState, location),
                    )
                }
            }

            is OlciUSInfoViewModel.MapUiState.MapPicker.MapPickerMode.Initial -> {
                // Collected only while in Initial mode, so airport coordinates that arrive later
                // still move the pin as long as no address has been selected.
                val arrivalCoordinates = viewModel.arrivalAirportCoordinates
                    .collectAsStateWithLifecycle()
                    .value

                // Restarts whenever the coordinates change; while they are still null the let
                // skips the pin.
                LaunchedEffect(arrivalCoordinates) {
                    arrivalCoordinates?.let {
                        showPin(
                            it,
                            null,
                        )
                    }
                }
            }
        }
    }

    /**
     * Places the popup card in screen pixels relative to the pin. MapOverlay supplies a projection
     * tied to cameraPositionState, which turns the pin's LatLng into a screen point. The card's
     * top-left corner goes at that point's x, and at its y minus the marker-plus-gap offset.
     * Example: at density 2, (48 + 8) dp is 112 px, so a pin at (300, 800) puts the card at (300,
     * 688).
     */
    @Composable
    private fun MapAddressPopupOverlay(
        popup: MapAddressPopup,
        position: LatLng,
        cameraPositionState: CameraPositionState,
        onDismiss: () -> Unit,
    ) {
        // Read here in composable scope because it needs LocalDensity, then captured by the offset
        // lambda below.
        val popupOffset = addressPopupAnchorOffsetPx()

        MapOverlay(cameraPositionState) { projection ->
            val anchorPoint = projection.toScreenLocation(position)

            MapAddressPopupCard(
                onDismiss = onDismiss,
                modifier = Modifier.offset {
                    IntOffset(
                        x = anchorPoint.x,
                        y = anchorPoint.y - popupOffset,
                    )
                },
                leading = if (popup is MapAddressPopup.Invalid) {
                    { InvalidAddressPopupIcon() }
                } else {
                    // Only invalid addresses get the leading info icon; valid ones start directly
                    // with their text.
                    null
                },
            ) {
                // Valid shows the location's name and subtitle; Invalid shows the validation
                // message as plain text.
                when (popup) {
                    is MapAddressPopup.Valid -> ValidAddressPopupContent(popup.location)
                    is MapAddressPopup.Invalid -> Text(popup.message)
                }
            }
        }
    }

    /**
     * Two lines: the location name, then the city, state code and zip joined by pinSubtitle, with
     * blank parts left out.
     */
    @Composable
    private fun ValidAddressPopupContent(location: LocationSearchResponse.Location) {
        Column(
            modifier = Modifier
                .dtFunctionName("ValidAddressPopupContent")
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = location.name,
                fontWeight = FontWeight.Medium,
                color = colorResource(com.dalrobex.userinterface.R.color.text_color),
            )
            Text(
                text = pinSubtitle(location),
                style = MaterialTheme.typography.body2,
                color = colorResource(com.dalrobex.userinterface.R.color.text_color),
            )
        }
    }

    @Composable
    private fun InvalidAddressPopupIcon() {
        Image(
            painter = painterResource(id = com.dalrobex.ek.android.R.drawable.app_assets_icons_icon_info),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.caption),
            modifier = Modifier
                .dtFunctionName("InvalidAddressPopupIcon")
                .padding(8.dp),
        )
    }

    // Vertical distance in pixels between the pin position and the popup anchor.
    @Composable
    private fun addressPopupAnchorOffsetPx(): Int =
        with(LocalDensity.current) {
            (mapMarkerHeight + mapAddressPopupGap).roundToPx()
        }

    /**
     * Generic popup row with an optional leading slot, the content, and a close button. Its
     * children are centred vertically when a leading slot is present and top-aligned otherwise.
     */
    @Composable
    private fun MapAddressPopupCard(
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
        leading: (@Composable () -> Unit)? = null,
        content: @Composable () -> Unit,
    ) {
        // The no-op clickable without indication absorbs taps on the card, so they do not fall
        // through to the map behind it as map clicks, and it shows no ripple.
        Row(
            modifier = modifier
                .dtFunctionName("MapAddressPopupCard")
                .background(
                    color = colorResource(com.dalrobex.userinterface.R.color.card_background),
                    shape = RoundedCornerShape(4.dp),
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {},
                )
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = if (leading != null) Alignment.CenterVertically else Alignment.Top,
        ) {
            leading?.invoke()
            // weight with fill = false lets long text shrink to leave room for the close button,
            // without stretching short text across the row.
            Box(
                modifier = Modifier
                    .dtFunctionName("MapAddressPopupCard")
                    .weight(1f, fill = false),
            ) {
                content()
            }
            // The only dismiss control; in MapContent it just clears the popup and leaves the pin
            // and the view-model selection as they are.
            IconButton(
                modifier = Modifier
                    .dtFunctionName("MapAddressPopupCard")
                    .size(24.dp),
                onClick = onDismiss,
            ) {
                Image(
                    painter = popupClosePainter(),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                )
            }
        }
    }

    /**
     * Picks the close drawable from the system dark-mode setting, not from the app theme, with
     * each drawable taken from a different resource module.
     */
    @Composable
    private fun popupClosePainter(): Painter = painterResource(
        id = if (isSystemInDarkTheme()) {
            com.dalrobex.ek.android.R.drawable.app_assets_icons_close_player_android
        } else {
            com.dalrobex.ice.R.drawable.ic_close_black
        },
    )

    /**
     * Sheet content for the MapPicker state: the mode title, a read-only field that opens search,
     * and a confirm button. The field shows the selected address name in SelectedAddress mode and
     * stays empty in Initial mode.
     */
    @Composable
    private fun BottomConfirmSection(
        picker: OlciUSInfoViewModel.MapUiState.MapPicker,
        modifier: Modifier = Modifier,
        onConfirm: () -> Unit,
    ) {
        Column(
            modifier = modifier
                .dtFunctionName("BottomConfirmSection")
                .fillMaxWidth()
                .background(
                    color = colorResource(com.dalrobex.userinterface.R.color.card_background),
                )
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = picker.mode.title,
                modifier = Modifier
                    .dtFunctionName("BottomConfirmSection")
                    .padding(bottom = 12.dp)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(com.dalrobex.userinterface.R.color.text_color),
            )

            // The Box stacks a clickable layer over the read-only text field, so a tap anywhere on
            // the field opens search instead of focusing it.
            Box(
                modifier = Modifier.dtFunctionName("BottomConfirmSection"),
            ) {
                MapSearchTextField(
                    value = when (val pickerMode = picker.mode) {
                        is OlciUSInfoViewModel.MapUiState.MapPicker.MapPickerMode.SelectedAddress -> pickerMode.selectedAddress.location.name
                        is OlciUSInfoViewModel.MapUiState.MapPicker.MapPickerMode.Initial -> ""
                    },
                    onValueChange = {},
                    label = picker.mode.searchFieldHint,
                    readOnly = true,
                )

                // matchParentSize covers exactly the field's bounds without making the Box bigger;
                // its click switches the view model into the search state.
                Box(
                    modifier = Modifier
                        .dtFunctionName("BottomConfirmSection")
                        .matchParentSize()
                        .clickable(onClick = { viewModel.toggleSearch(true) },
                        ),
                )
            }

            Spacer(modifier = Modifier.dtFunctionName("BottomConfirmSection").height(12.dp))

            // Both conditions must hold for the button to appear: the picker flag and
            // SelectedAddress mode. In Initial mode nothing is shown even when the flag is true.
            if (picker.isConfirmButtonVisible) {
                when (val mode = picker.mode) {
                    is OlciUSInfoViewModel.MapUiState.MapPicker.MapPickerMode.Initial -> Unit
                    is OlciUSInfoViewModel.MapUiState.MapPicker.MapPickerMode.SelectedAddress -> {
                        // onConfirm is finishWithResult, which reads the view model's selection at
                        // click time rather than the mode shown here.
                        Button(
                            modifier = Modifier
                                .dtFunctionName("BottomConfirmSection")
                                .fillMaxWidth(),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color.Red,
                            ),
                            onClick = onConfirm,
                        ) {
                            Text(
                                text = mode.buttonLabel,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Search screen for the Search state. The typed query lives in local remembered state and is
     * pushed to the view model on every change, while the area below renders one of five search
     * states. The query is remembered inside the Search branch, so it starts empty each time
     * search is reopened.
     */
    @Composable
    private fun FullScreenSearch(
        search: OlciUSInfoViewModel.MapUiState.Search,
        onManualAddClick: () -> Unit,
    ) {
        // Local state only; this value is never read back from the view model.
        var query by remember { mutableStateOf("") }

        Column(
            modifier = Modifier
                .dtFunctionName("FullScreenSearch")
                .fillMaxSize()
                .background(color = colorResource(com.dalrobex.userinterface.R.color.card_background))
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Box(
                modifier = Modifier
                    .dtFunctionName("FullScreenSearch")
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 14.dp),
            ) {
                Text(
                    modifier = Modifier
                        .dtFunctionName("FullScreenSearch")
                        .align(Alignment.Center),
                    text = search.title,
                    color = colorResource(com.dalrobex.userinterface.R.color.text_color),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.body2,
                )

                // Closing asks the view model to leave search; the typed text is lost along with
                // this composable.
                Icon(
                    modifier = Modifier
                        .dtFunctionName("FullScreenSearch")
                        .align(Alignment.CenterEnd)
                        .clickable(
                            onClick = {
                                viewModel.toggleSearch(false)
                            },
                        ),
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close",
                    tint = colorResource(com.dalrobex.userinterface.R.color.emirates_red_color),
                )
            }

            // Each keystroke updates the local query and also calls onQueryChange, so the view
            // model sees every intermediate value; the testTag lets UI tests find this field.
            MapSearchTextField(
                modifier = Modifier
                    .dtFunctionName("FullScreenSearch")
                    .testTag("search_text")
                    .fillMaxWidth(),
                value = query,
                onValueChange = {
                    query = it
                    viewModel.onQueryChange(it)
                },
                label = search.searchFieldHint,
                readOnly = false,
            )

            Spacer(modifier = Modifier.dtFunctionName("FullScreenSearch").height(12.dp))

            // Idle draws nothing below the field, Loading shows a spinner, Success lists the
            // places, Empty offers manual entry, and Error shows the message with a retry button.
            when (val state = search.state) {

                is OlciUSInfoViewModel.MapUiState.Search.SearchState.Loading -> {
                    CircularProgressBar()
                }

                is OlciUSInfoViewModel.MapUiState.Search.SearchState.Idle -> {}

                is OlciUSInfoViewModel.MapUiState.Search.SearchState.Success -> {
                    ResultsLoaded(results = state.results)
                }

                is OlciUSInfoViewModel.MapUiState.Search.SearchState.Empty -> {
                    EmptyResults(
                        state = state,
                        onManualAddClick = onManualAddClick,
                    )
                }

                is OlciUSInfoViewModel.MapUiState.Search.SearchState.Error -> {
                    // The current query is passed in so that the retry button is enabled only for
                    // non-blank text.
                    ErrorStateContent(
                        state = state,
                        doSearch = {},
                        searchText = query,
                    )
                }
            }
        }
    }

    /**
     * Each row shows the name and address joined by a comma, and a tap passes the whole place to
     * onPlaceSelected.
     */
    @Composable
    private fun ResultsLoaded(
        results: List<LocationSearchResponse.Place>,
    ) {
        LazyColumn {
            // No item key is given, so rows are identified by their position in the list.
            items(results) { place ->
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.onPlaceSelected(place) }
                        .padding(16.dp),
                    text = "${place.name}, ${place.address}",
                    color = colorResource(com.dalrobex.userinterface.R.color.text_color),
                )
            }
        }
    }

    /**
     * Centred empty state with a title, a subtitle and an action row; the row's click calls
     * onManualAddClick, which here ends the Activity without a result.
     */
    @Composable
    private fun EmptyResults(
        state: OlciUSInfoViewModel.MapUiState.Search.SearchState.Empty,
        onManualAddClick: () -> Unit,
    ) {
        Box(
            modifier = Modifier
                .dtFunctionName("EmptyResults")
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .padding(horizontal = 32.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier.dtFunctionName("EmptyResults"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = com.dalrobex.ek.android.R.drawable.app_assets_icons_icon_info),
                    contentDescription = null,
                )

                // Uses the Material 2 Text by its full name because the plain Text import in this
                // file is the Material 3 one.
                androidx.compose.material.Text(
                    modifier = Modifier
                        .dtFunctionName("EmptyResults")
                        .padding(bottom = 8.dp),
                    text = state.title,
                    style = MaterialTheme.typography.subtitle1,
                    color = MaterialTheme.colors.onBackground,
                )

                androidx.compose.material.Text(
                    modifier = Modifier
                        .dtFunctionName("EmptyResults")
                        .padding(bottom = 40.dp),
                    text = state.subtitle,
                    style = MaterialTheme.typography.body2,
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                )

                Row(
                    modifier = Modifier
                        .dtFunctionName("EmptyResults")
                        .clickable(
                            onClick = onManualAddClick,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Image(
                        painter = painterResource(id = com.dalrobex.mytrips.R.drawable.ic_marker_primary),
                        contentDescription = null,
                        modifier = Modifier
                            .dtFunctionName("EmptyResults")
                            .size(16.dp),
                    )
                    androidx.compose.material.Text(
                        text = state.action,
                        style = MaterialTheme.typography.subtitle1,
                        color = MaterialTheme.colors.primary,
                    )
                }
            }
        }
    }

    // ─── Error state ─────────────────
    @Composable
    private fun ErrorStateContent(
        state: OlciUSInfoViewModel.MapUiState.Search.SearchState.Error,
        doSearch: (String) -> Unit,
        searchText: String,
    ) {
        // Retry is enabled only when searchText is non-blank. The click handler checks the same
        // condition again, and the label turns divider grey while the button is disabled.
        Card(
            modifier = Modifier
                .dtFunctionName("ErrorStateContent")
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            Column(
                modifier = Modifier
                    .dtFunctionName("ErrorStateContent")
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    modifier = Modifier
                        .dtFunctionName("ErrorStateContent")
                        .align(Alignment.CenterHorizontally),
                    text = state.errorContent,
                    style = MaterialTheme.typography.subtitle2,
                    color = MaterialTheme.colors.error,
                    textAlign = TextAlign.Center,
                )
                Button(
                    modifier = Modifier.dtFunctionName("ErrorStateContent"),
                    onClick = {
                        if (searchText.isNotBlank()) {
                            doSearch(searchText)
                        }
                    },
                    colors = ButtonDefaults.buttonColors(disabledBackgroundColor = dividerGrey),
                    enabled = searchText.isNotBlank(),
                ) {
                    Text(
                        text = "Retry",
                        color = when {
                            searchText.isNotBlank() -> MaterialTheme.colors.onPrimary
                            else -> dividerGrey
                        },
                    )
                }
            }
        }
    }

    /**
     * Material 3 top bar with a back arrow that calls onBackClick and the mode's toolbar title;
     * the center-aligned color defaults are used only to set the container color.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun TopBar(
        onBackClick: () -> Unit,
        toolBarTitle: String,
    ) {
        TopAppBar(
            title = {
                Text(
                    text = toolBarTitle,
                    color = colorResource(com.dalrobex.userinterface.R.color.text_color),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                )
            },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = "Back",
                        tint = colorResource(com.dalrobex.userinterface.R.color.text_color),
                    )
                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = colorResource(com.dalrobex.userinterface.R.color.card_background),
            ),
        )
    }

    /**
     * Single-line field shared by the sheet and the search screen. It takes the theme's small
     * shape and zeroes three corners, so only the top-end corner stays rounded. Focused and
     * unfocused colors are the same. A caller that passes its own modifier loses the default
     * fillMaxWidth, which is why FullScreenSearch adds it back.
     */
    @Composable
    private fun MapSearchTextField(
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        modifier: Modifier = Modifier.fillMaxWidth(),
        readOnly: Boolean = false,
    ) {
        TextField(
            modifier = modifier
                .dtFunctionName("MapSearchTextField"),
            value = value,
            onValueChange = onValueChange,
            readOnly = readOnly,
            label = {
                Text(
                    text = label,
                    fontSize = 16.sp,
                )
            },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                )
            },
            textStyle = LocalTextStyle.current.copy(
                fontSize = 16.sp,
                color = colorResource(com.dalrobex.userinterface.R.color.text_color),
            ),
            shape = MaterialTheme.shapes.small.copy(
                bottomEnd = ZeroCornerSize,
                topStart = ZeroCornerSize,
                bottomStart = ZeroCornerSize,
            ),
            maxLines = 1,
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = colorResource(com.dalrobex.userinterface.R.color.text_color),
                backgroundColor = Color.Unspecified,
                cursorColor = colorResource(com.dalrobex.userinterface.R.color.text_color),
                focusedIndicatorColor = dividerGrey,
                unfocusedIndicatorColor = dividerGrey,
                focusedLabelColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                unfocusedLabelColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
            ),
        )
    }

    /**
     * Static copy of BottomConfirmSection's layout with fixed strings and no view-model calls,
     * because the real section reads the Activity's view model.
     */
    @Preview(showBackground = true)
    @Composable
    private fun BottomConfirmSectionWithAddressPreview() {
        EmiratesTheme {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        colorResource(com.dalrobex.userinterface.R.color.card_background),
                    )
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "Search for location or move map",
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .align(Alignment.CenterHorizontally),
                    color = colorResource(com.dalrobex.userinterface.R.color.text_color),
                )

                MapSearchTextField(
                    value = "",
                    onValueChange = {},
                    label = "Search on map",
                )

                Spacer(modifier = Modifier.height(12.dp))

                Button(
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.Red,
                    ),
                    onClick = {},
                ) {
                    Text(
                        text = "Confirm address",
                    )
                }
            }
        }
    }

    /**
     * Popup content for the current pin: Valid carries the location to describe, and Invalid
     * carries the message to show.
     */
    private sealed interface MapAddressPopup {
        data class Valid(val location: LocationSearchResponse.Location) : MapAddressPopup
        data class Invalid(val message: String) : MapAddressPopup
    }

    /**
     * Turns the view model's validation result into a popup; any validation state other than Valid
     * or Invalid gives null, so no popup is shown for it.
     */
    private fun mapAddressPopupFor(
        validationState: OlciUSInfoViewModel.USTerritoryValidationState,
        location: LocationSearchResponse.Location,
    ): MapAddressPopup? = when (validationState) {
        is OlciUSInfoViewModel.USTerritoryValidationState.Valid -> MapAddressPopup.Valid(location)
        is OlciUSInfoViewModel.USTerritoryValidationState.Invalid -> MapAddressPopup.Invalid(validationState.message)
        else -> null
    }

    private fun LocationSearchResponse.Location.Coordinates.toLatLng(): LatLng =
        LatLng(latitude.toDouble(), longitude.toDouble())

    /**
     * Leaves out null and blank parts before joining with a comma. Example: city "Springfield",
     * state code "IL" and a blank zip give "Springfield, IL".
     */
    private fun pinSubtitle(location: LocationSearchResponse.Location): String =
        listOf(
            location.city.takeIf { it.isNotBlank() },
            location.stateCode?.takeIf { it.isNotBlank() },
            location.zipCode?.takeIf { it.isNotBlank() },
        ).filterNotNull().joinToString(", ")

    companion object {
        // Builds the launch intent; the arrival_airport key here has to match the one onCreate
        // reads.
        @JvmStatic
        fun getIntent(
            context: Context,
            paxIdentifier: String,
            paxInfant: Boolean,
            arrivalAirport: String,
        ): Intent = Intent(context, OlciUSInfoMapActivity::class.java).apply {
            putExtra("apiRequestKeyPaxIdentifier", paxIdentifier)
            putExtra("apiRequestKeyPaxInfantStatus", paxInfant)
            putExtra("arrival_airport", arrivalAirport)
        }

        // Keys for the result Intent's extras, which the caller must read with these same
        // constants.
        const val RESULT_CONFIRMED = "olci_us_map_result_confirmed"
        const val RESULT_ADDRESS = "olci_us_map_result_address"
        const val RESULT_CITY = "olci_us_map_result_city"
        const val RESULT_STATE = "olci_us_map_result_state"
        const val RESULT_STATE_CODE = "olci_us_map_result_state_code"
        const val RESULT_ZIP = "olci_us_map_result_zip"
    }
}

// Tags the modifier chain with the composable's name for Dynatrace user-interaction tracking.
private fun Modifier.dtFunctionName(name: String): Modifier = then(DTFunctionNameModifier(name))
