/*
 * Renders a media remote screen that sits in a bottom sheet and follows how far the sheet is open.
 * The public composable collects the view model's state, starts the model once with the current
 * context, and passes the state to a private renderer. In the Media state, the renderer stacks a
 * blurred artwork backdrop under collapsed and expanded views. Each view gets an expansion
 * fraction worked out from the sheet's current and target values.
 */
package com.dalrobex.ice.ui.activity.remote

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import com.dalrobex.ice.ui.remote.IceRemoteViewModel
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.snapshot.IgnoreScreenshotTest

@Composable
fun IceRemote(
    sheetState: BottomSheetScaffoldState,
    onRemoteAbsent: () -> Unit,
    model: IceRemoteViewModel = hiltViewModel()
) {

    val state by model.state.collectAsState()
    val context = LocalContext.current

    // The Unit key runs the effect once when this enters composition, not on each recomposition.
    LaunchedEffect(Unit) { model.onStart(context) }

    IceRemoteContent(state, sheetState, onRemoteAbsent)
}

@Composable
private fun IceRemoteContent(
    state: IceRemoteViewModel.State,
    sheetState: BottomSheetScaffoldState,
    onRemoteAbsent: () -> Unit,
) {
    when (state) {
        is IceRemoteViewModel.State.Absent -> onRemoteAbsent()
        is IceRemoteViewModel.State.Media -> {
            Box(modifier = Modifier.fillMaxSize().background(Color(0xB3000000))) {
                Box(modifier = Modifier.fillMaxSize()) {
                    Image(
                        painter = rememberAsyncImagePainter(state.image),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().blur(25.dp),
                        contentScale = ContentScale.Crop
                    )
                    Box(modifier = Modifier.fillMaxSize().background(Color(0xA6333330)))
                }
                // The two views get fractions that always sum to 1, so sheet progress 0.3 gives
                // collapsed 0.7 and expanded 0.3.
                IceRemoteCollapsed(
                    state.collapsed,
                    1 - getCurrentFraction(sheetState),
                    sheetState.bottomSheetState,
                )
                IceRemoteExpanded(
                    state.expanded,
                    getCurrentFraction(sheetState),
                    sheetState.bottomSheetState,
                )
            }
        }
    }
}

// How far the sheet is expanded: 0 when collapsed, 1 when expanded.
@OptIn(ExperimentalMaterialApi::class)
private fun getCurrentFraction(sheetState: BottomSheetScaffoldState): Float {
    // Progress is taken as movement toward the target value, so it must be normalised to an
    // expansion amount.
    var fraction = sheetState.bottomSheetState.progress

    val targetValue = sheetState.bottomSheetState.targetValue
    val currentValue = sheetState.bottomSheetState.currentValue

    // When the sheet is settled in either state, the result is exactly 0 or 1, whatever progress
    // reports.
    if (targetValue == BottomSheetValue.Collapsed && currentValue == BottomSheetValue.Collapsed) {
        fraction = 0f
    } else if (targetValue == BottomSheetValue.Expanded && currentValue == BottomSheetValue.Expanded) {
        fraction = 1f
    } else if (targetValue == BottomSheetValue.Collapsed && currentValue == BottomSheetValue.Expanded) {
        // When collapsing from expanded, progress 0.2 means the sheet is still 0.8 open. Moving
        // from collapsed toward expanded keeps progress unchanged.
        fraction = 1f - fraction
    }
    return fraction
}

/**
 * The preview only wraps an empty body in the theme.
 */
@IgnoreScreenshotTest("Render problem")
@Preview
@Composable
private fun IceRemoteMediaPreview() = EmiratesTheme {

}
