/*
 * Renders the playlist screen from the view model's state and turns each user action into either a
 * navigation route or a view-model call. Camera permission status is remembered here and passed
 * into seat pairing. The view model answers through its event flow, either asking for the
 * permission or giving a pair route. On each resume, pairing status, screen name and favorites are
 * reloaded.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrobex.ice.thales.shared.rememberCameraPermissionState
import com.dalrobex.ice.ui.activity.navigation.PairType
import com.dalrobex.ice.ui.playlist.PlaylistAction
import com.dalrobex.ice.ui.playlist.PlaylistViewModel
import com.dalrobex.userinterface.extensions.OnResume
import kotlinx.coroutines.flow.collectLatest

@Composable
fun PlaylistScreen(
    onNavigate: (String) -> Unit,
    onShowBottomBar: ((@Composable () -> Unit)?) -> Unit,
    model: PlaylistViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates only arrive while
    // the screen is visible.
    val uiStateFlow = model.state.collectAsStateWithLifecycle()

    val onQrCodeScanClicked = {
        onNavigate("QrScanner")
    }

    val onGoToSettingsClicked = {
        onNavigate("Pair?pair_type=${PairType.PASSCODE}")
    }

    // The boolean is read at click time in the pair action below, and the request function is
    // called by the RequestCameraPermission event.
    val (isCameraPermissionGranted, requestCameraPermission) = rememberCameraPermissionState(
        onQrCodeScanClicked,
        onGoToSettingsClicked
    )

    PlaylistContent(uiStateFlow.value, onShowBottomBar = onShowBottomBar) { action ->
        when (action) {
            PlaylistAction.OnSeatUnPairClicked -> model.seatUnpair()

            // Camera permission decides the pairing mode: when it is not granted, the pair request
            // asks for the permission first.
            PlaylistAction.OnSeatPairClicked -> model.seatPair(needPermission = !isCameraPermissionGranted)

            is PlaylistAction.OnMovieClicked -> onNavigate("Movie/${action.uri}")

            is PlaylistAction.OnAlbumClicked -> if (action.isAvailable) {
                onNavigate("Album/${action.uri}/ice-music")
            } else {
                // An unavailable album is never opened; the tap asks the view model to drop it
                // from the list.
                model.removeUnavailableAlbum(action.uri)
            }

            is PlaylistAction.OnTvShowClicked -> if (action.isAvailable) {
                onNavigate("TvShow/${action.uri}")
            } else {
                model.removeUnavailableTvShow(action.uri)
            }

            is PlaylistAction.OnMovieFavIconClicked -> model.removeMovie(action.uri)
        }
    }

    OnResume {
        model.loadPairStatus()
        model.sendScreenName()
        model.pullFavorites()
    }

    // Keyed on Unit, the collector starts once and is not restarted on recomposition;
    // collectLatest cancels handling of an event when a newer one arrives.
    LaunchedEffect(Unit) {
        model.event.collectLatest { event ->
            when (event) {
                is PlaylistViewModel.Event.RequestCameraPermission -> requestCameraPermission()
                is PlaylistViewModel.Event.ShowPairScreen -> onNavigate(event.route)
            }

        }
    }
}
