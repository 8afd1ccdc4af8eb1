/*
 * Draws a full-width offline banner with square corners, an icon, the message and a close button.
 * A second overload lays it over other content, pinned to the bottom. The wrapper passes the
 * message, close callback and optional shake animation unchanged to the banner. The banner shifts
 * sideways by the animation's current X value. rememberSnackBarShakeAnimation keeps one animation
 * object alive so the same instance can be handed in.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.R

/**
 * remember keeps one instance for this call site across recompositions, so each recomposition does
 * not create a fresh object.
 */
@Composable
fun rememberSnackBarShakeAnimation(): SnackBarShakeAnimation = remember { SnackBarShakeAnimation() }

/**
 * Composable snackbar for network errors (like when network offline).
 */
@Composable
fun OfflineSnackBar(
    message: String,
    onCloseClick: () -> Unit,
    animation: SnackBarShakeAnimation? = null
) {
    val snackbarBackgroundColor = colorResource(R.color.snackbar_color)
    // This copies the theme's medium shape with every corner size set to zero, so the card has
    // square corners.
    val cardShape = MaterialTheme.shapes.medium
        .copy(CornerSize(0.dp))

    val cardModifier = Modifier
        .then(DTFunctionNameModifier("OfflineSnackBar"))
        .defaultMinSize(minHeight = 48.dp)

    // With no animation the offset is 0 and the card stays in place. The value is used as dp, so
    // 12f moves the card 12 dp to the right.
    val animationOffset = animation?.offlineSnackBarOffsetX?.value ?: 0f

    Card(
        modifier = cardModifier.offset(x = animationOffset.dp),
        shape = cardShape,
        backgroundColor = snackbarBackgroundColor
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.icn_disconnected),
                contentDescription = message,
                modifier = Modifier
                    .padding(start = 16.dp),
                tint = Color.Black
            )
            // weight(1f) gives the text all the width left after the two icons. The close button
            // stays at the end edge, and a long message wraps instead of pushing it out.
            Text(
                text = message,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, top = 16.dp, bottom = 16.dp),
                color = colorResource(R.color.snackbar_text_color),
                fontSize = MaterialTheme.typography.body2.fontSize
            )
            IconButton(
                onClick = onCloseClick,
                content = {
                    Icon(
                        Icons.Filled.Close,
                        contentDescription = "close",
                         tint= androidx.compose.ui.res.colorResource(id = R.color.snackbar_text_color))
                }
            )
        }
    }
}


/**
 * Shows [content] with an [OfflineSnackBar] sliding in at the bottom while [visible] is true.
 */
@Composable
fun OfflineSnackBar(
    visible: Boolean,
    message: String,
    onCloseClick: () -> Unit,
    animation: SnackBarShakeAnimation? = null,
    content: @Composable () -> Unit
) {
    // content is drawn first, so the snackbar, added later in the same Box, is drawn on top of it.
    Box(modifier = Modifier.then(DTFunctionNameModifier("OfflineSnackBar"))) {
        content()

        val composedModifier = Modifier
            .then(DTFunctionNameModifier("OfflineSnackBar"))

        val modifier = composedModifier.align(Alignment.BottomCenter)

        // The start offset is the snackbar's own height in pixels, so it rises from just below its
        // final place. A bar 120 px high starts 120 px lower while fading in from transparent.
        val enter: EnterTransition = fadeIn(initialAlpha = 0f) +
            slideIn(initialOffset = { IntOffset(x = 0, y = it.height) })

        // This mirrors the enter transition: the bar slides down by its own height while fading
        // out.
        val exit: ExitTransition = fadeOut(targetAlpha = 0f) +
            slideOut(targetOffset = { IntOffset(x = 0, y = it.height) })

        // The bottom-center alignment belongs to the AnimatedVisibility, so the snackbar stays
        // pinned to the bottom of the Box while it is shown or hidden.
        AnimatedVisibility(
            modifier = modifier,
            visible = visible,
            enter = enter,
            exit = exit
        ) {
            OfflineSnackBar(message, onCloseClick, animation)
        }
    }
}
