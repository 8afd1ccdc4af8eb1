/*
 * A horizontal volume control that places a 0 to 100 slider between a low and a high volume icon.
 * The slider keeps its own position while the user drags and calls onVolumeChange with a whole
 * number only when the drag finishes. Whenever state.volume changes, the position is reset to that
 * value, so changes from the view model move the thumb.
 */
package com.dalrobex.ice.ui.activity.remote

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.dalrobex.ice.R
import com.dalrobex.ice.ui.remote.IceRemoteViewModel
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults

@Composable
fun VolumeSlider(
    state: IceRemoteViewModel.State.Media.Expanded,
    onVolumeChange: (Int) -> Unit,
) {

    // Holds the thumb position locally so dragging redraws without calling onVolumeChange on every
    // move. It reads 0 until the LaunchedEffect below first copies in state.volume.
    val sliderPosition = remember { mutableFloatStateOf(0f) }

    // The slider always runs left to right, whatever the locale's direction
    CompositionLocalProvider(
        LocalLayoutDirection provides
                LayoutDirection.Ltr
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null description keeps screen readers from announcing this decorative icon.
            Image(
                painter = painterResource(R.drawable.ic_volume_min),
                contentDescription = null
            )

            // A weight of 1 lets the slider fill all the width the two icons leave free.
            Box(
                modifier = Modifier
                    .weight(1.0f)
                    .padding(
                        horizontal = PaddingDefaults.Size.medium,
                        vertical = 0.dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The drag fraction maps onto valueRange. With steps at 0 the value is continuous,
                // so the thumb can rest at 42.7.
                Slider(
                    value = sliderPosition.value,
                    onValueChange = {
                        sliderPosition.value = it
                    },
                    valueRange = 0f..100f,
                    steps = 0,
                    onValueChangeFinished = {
                        onVolumeChange(sliderPosition.value.toInt())
                    },
                    colors = SliderDefaults.colors(
                        thumbColor = MaterialTheme.colors.primary,
                        activeTrackColor = MaterialTheme.colors.primary
                    )
                )
            }

            Image(
                painter = painterResource(R.drawable.ic_volume_max),
                contentDescription = null
            )
        }
    }

    // Keyed on state.volume, this reruns only when the volume changes and then overwrites any
    // local position. toInt above truncates, so 42.7 is reported as 42.
    LaunchedEffect(state.volume) {
        sliderPosition.value = state.volume
    }
}
