/*
 * Draws the chauffeur location picker from the map model's state and sends every user action back
 * to that model, which owns the search, the selection and the permission dialog. The screen itself
 * keeps only the typed query and the camera position. One effect moves the camera to the selected
 * point, and another reports a finished drag back through onMapDragged. On first composition the
 * model is started and the location permission is requested: granting it feeds the last known
 * location to the camera, and refusing it asks the model for its explanation dialog. MapContent
 * chooses between the search results and the map.
 */
package com.dalrobex.newmytrips.chauffeur.ui.map

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel.State
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigation
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigationItem
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.FullScreenCircularProgressBarOverlay
import com.dalrobex.userinterface.extensions.OnResume
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.launch

/**
 * The pick-up / drop-off location screen: a search field over a map. Typing searches places, a
 * result or a point of interest selects a place, and moving the map looks up the address under
 * its centre. Confirm saves the point and goes on to the address form of the same booking and
 * direction. Without the location permission the map starts at the airport, and the model's
 * permission dialog explains why it is asked.
 */
@Composable
internal fun ChauffeurPickupMapScreen(
    navController: NavHostController,
    factory: ViewModelProvider.Factory,
    onBackClick: () -> Unit,
    model: ChauffeurDriveMapViewModel = viewModel(factory = factory),
) {
    // Recomposes on each new state from the model; title, hint and warning are read from every
    // state, the rest only from Loaded.
    val state by model.state.collectAsState()
    // The permission callback runs outside composition, so it launches its work in this scope,
    // which is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Shared by the GoogleMap and both camera effects below, so a programmatic move and a user
    // drag act on the same position.
    val cameraPositionState = rememberCameraPositionState()
    // Turns a camera position into the model's drag call with latitude, longitude and zoom. It is
    // used both after a finished drag and after the permission is granted.
    val onDragged: (CameraPosition) -> Unit = {
        model.onMapDragged(it.target.latitude, it.target.longitude, it.zoom)
    }
    // A grant starts the last-location lookup with the camera state and onDragged. A refusal only
    // asks the model whether to show its dialog and does not launch the request again.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            scope.launch { requestLocationState(model::getLastLocation, cameraPositionState, onDragged) }
        } else {
            model.shouldShowRequestPermissionDialog()
        }
    }

    // Keyed on Unit, so start() and the first permission request run once per entry into
    // composition, not on each recomposition; start() is called before the request.
    LaunchedEffect(Unit) {
        model.start()
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    OnResume { model.setScreenName() }

    // The camera follows the selected point; a drag that ends away from it reports the new centre.
    val loaded = state as? State.Loaded
    // Keyed on the selected point's coordinates and zoom, so the camera jumps only when either one
    // changes. Assigning the position moves it without animation, and while the state is not
    // Loaded nothing happens.
    LaunchedEffect(loaded?.selected?.coordinates, loaded?.selected?.zoom) {
        loaded?.selected?.let {
            cameraPositionState.position = CameraPosition.fromLatLngZoom(it.coordinates, it.zoom)
        }
    }
    // Runs each time isMoving flips. When motion starts the flag is true and nothing is sent. When
    // it stops, the centre is reported only if it differs from the selected coordinates, so a
    // camera resting exactly on the selection reports nothing back.
    LaunchedEffect(cameraPositionState.isMoving) {
        val target = cameraPositionState.position
        if (!cameraPositionState.isMoving && loaded != null && target.target != loaded.selected.coordinates) {
            onDragged(target)
        }
    }

    // The toolbar is drawn for every state, including Loading and Error.
    Scaffold(topBar = { AppToolbar(title = state.title, onBackClick = onBackClick) }) { pad ->
        Box(modifier = Modifier.padding(pad).fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The typed text lives only in this composition. Each change is sent whole to
                // search(), and choosing a place clears it, which brings the map back.
                var query by remember { mutableStateOf("") }
                TextField(
                    value = query,
                    onValueChange = {
                        query = it
                        model.search(it)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(state.inputHint) },
                    singleLine = true,
                )
                // The warning shows under the field in any state that carries one.
                state.warning?.let {
                    Text(text = it, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.caption)
                }
                // Loading draws nothing under the field. In Error, both closing the dialog and its
                // button retry the search with the current query. On confirm the model is told
                // first, then each argument of the current route is copied as a String into a
                // SavedStateHandle for the Address route; Bundle.getString gives null for a
                // non-String value, and without arguments there is no navigation.
                when (val current = state) {
                    is State.Loading -> Unit
                    is State.Error -> AlertDialog(
                        onDismissRequest = { model.search(query) },
                        title = { Text(current.errorTitle) },
                        text = { Text(current.errorContent) },
                        confirmButton = {
                            TextButton(onClick = { model.search(query) }) { Text(current.errorButton) }
                        },
                    )
                    is State.Loaded -> MapContent(
                        state = current,
                        query = query,
                        modifier = Modifier.weight(1f),
                        onPlaceSelected = {
                            query = ""
                            model.onPlaceSelected(it)
                        },
                        map = {
                            GoogleMap(
                                modifier = Modifier.fillMaxSize(),
                                cameraPositionState = cameraPositionState,
                                onPOIClick = { model.onPOIClick(it.placeId, it.latLng) },
                            )
                        },
                        onConfirm = {
                            model.onConfirm()
                            // the route's arguments (booking, flight and direction) lead to the address form
                            navController.currentBackStackEntry?.arguments?.let { arguments ->
                                navController.navigate(
                                    ChauffeurDriveNavigation.buildUriWithType(
                                        ChauffeurDriveNavigationItem.Address,
                                        SavedStateHandle(arguments.keySet().associateWith { arguments.getString(it) })
                                    )
                                )
                            }
                        },
                    )
                }
            }
            // The permission dialog exists only in Loaded. Its positive button first dismisses it
            // and then requests the permission again; the negative button and a tap outside only
            // dismiss it.
            val dialog = loaded?.permissionDialog
            if (dialog != null) {
                AlertDialog(
                    onDismissRequest = model::onPermissionDialogDismissed,
                    title = { Text(dialog.title) },
                    text = { Text(dialog.message) },
                    confirmButton = {
                        TextButton(onClick = {
                            model.onPermissionDialogDismissed()
                            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                        }) { PermissionDialogPositiveButton(dialog).invoke(this) }
                    },
                    dismissButton = {
                        TextButton(onClick = model::onPermissionDialogDismissed) {
                            PermissionDialogNegativeButton(dialog).invoke(this)
                        }
                    },
                )
            }
            // Drawn last in the Box, so the overlay covers the search field and the map while
            // progress is true.
            if (loaded?.progress == true) {
                FullScreenCircularProgressBarOverlay()
            }
        }
    }
}

/**
 * While a query is typed the search results take the place of the map; otherwise the map shows
 * with the address under its centre and the confirm button.
 */
@Composable
private fun MapContent(
    state: State.Loaded,
    query: String,
    modifier: Modifier,
    onPlaceSelected: (String) -> Unit,
    map: @Composable () -> Unit,
    onConfirm: () -> Unit,
) {
    // The caller's modifier carries weight(1f), so this column fills the space left below the
    // search field and the warning.
    Column(modifier = modifier.fillMaxWidth()) {
        // Because the check is isNotBlank, a query of only spaces, such as two blanks, still shows
        // the map even though search() received it.
        if (query.isNotBlank()) {
            // Initial shows the model's prompt and Empty shows a title and subtitle. Results is a
            // lazy list whose rows pass the place id to onPlaceSelected; the caller then clears
            // the query, which switches this column back to the map.
            when (val results = state.searchResults) {
                is State.Loaded.SearchResults.Initial -> Text(results.message, Modifier.padding(16.dp))
                is State.Loaded.SearchResults.Empty -> Column(Modifier.padding(16.dp)) {
                    Text(results.title, style = MaterialTheme.typography.subtitle1)
                    Text(results.subtitle)
                }
                is State.Loaded.SearchResults.Results -> LazyColumn {
                    items(results.items) { item ->
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .clickable { onPlaceSelected(item.id) }
                                .padding(16.dp)
                        ) {
                            Text(item.name, style = MaterialTheme.typography.subtitle1)
                            Text(item.address, style = MaterialTheme.typography.body2)
                        }
                    }
                }
            }
        } else {
            // The map box takes the remaining height, which keeps the address and the button at
            // the bottom. A non-null mapUnavailableErrorMessage replaces the map with text.
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                val unavailable = state.mapUnavailableErrorMessage
                if (unavailable != null) Text(unavailable, Modifier.padding(16.dp)) else map()
            }
            // An actual address shows its name and its address on two lines, and an error shows
            // its message. Loading and Hidden give null, so no address text is drawn.
            val addressText = when (val address = state.selected.address) {
                is State.Loaded.Location.Full.Address.Actual -> address.name + "\n" + address.address
                is State.Loaded.Location.Full.Address.Error -> address.error
                State.Loaded.Location.Full.Address.Loading, State.Loaded.Location.Full.Address.Hidden -> null
            }
            addressText?.let { Text(it, Modifier.padding(16.dp)) }
            // Follows the model's buttonEnabled. The caller's onConfirm both informs the model and
            // navigates to the address form.
            Button(
                onClick = onConfirm,
                enabled = state.buttonEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(48.dp),
            ) {
                Text(state.buttonText)
            }
        }
    }
}
