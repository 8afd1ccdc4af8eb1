/*
 * Shows a sheet where the user steps a car count between bounds taken from the bottom-sheet state
 * and then hands the chosen number back through onConfirm. CarCountPickerSheet keeps its own
 * count, seeded once from state.selectedNumberOfCars. The minus and plus IconButtons change that
 * count only within minCount..maxCount and are disabled and dimmed at each limit. Each button
 * draws a ChevronCircle with MinusSign or PlusSign centred inside it. Nothing leaves the sheet
 * while the user is stepping; the count is passed out only when the bottom Button is tapped.
 */
package com.dalrobex.newmytrips.chauffeur.ui.phone

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.divider
import com.dalrobex.userinterface.compose.theme.paragraph

@Composable
fun CarCountPickerSheet(
    state: ChauffeurDrivePhoneViewModel.State.Loaded.BottomSheetState,
    onConfirm: (Int) -> Unit,
) {
    // remember has no key, so the initial value is read only once. If a later state arrives with a
    // different selectedNumberOfCars while this sheet stays composed, the user's count is not
    // reset.
    var count by remember { mutableStateOf(state.selectedNumberOfCars) }

    // The no-indication clickable with an empty onClick absorbs taps on the sheet's empty areas
    // without a ripple, so those taps are handled here rather than by whatever lies beneath the
    // sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            )
            .padding(vertical = 24.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        ) {
            // Title
            Text(
                text = state.title,
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.subtitle1.copy(
                    letterSpacing = 0.15.sp,
                    lineHeight = 24.sp,
                ),
            )

            Spacer(modifier = Modifier.height(24.dp))

            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(
                    modifier = Modifier.testTag("TO DEPARTURE AIRPORT"),
                    text = state.headline,
                    color = MaterialTheme.colors.paragraph,
                    style = MaterialTheme.typography.subtitle1.copy(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.5.sp,
                        lineHeight = 16.sp,
                    ),
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives this column only the width left after the stepper row is
                // measured, so a long car title wraps instead of pushing the stepper off the row.
                Column(modifier = Modifier.weight(1f)) {
                    // Selected car name
                    Text(
                        text = state.carTitle,
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.subtitle1.copy(
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.5.sp,
                        ),
                    )

                    Spacer(modifier = Modifier.height(7.dp))

                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                        Text(
                            modifier = Modifier.testTag("TO DEPARTURE AIRPORT"),
                            text = state.eligibilityText,
                            color = MaterialTheme.colors.paragraph,
                            style = MaterialTheme.typography.subtitle1.copy(
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                                letterSpacing = 0.5.sp,
                            ),
                        )
                    }
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(30.dp),
                ) {
                    // Both the enabled flag and the onClick guard compare count with minCount, so
                    // count never drops below the minimum. With minCount 1 and count 2, one tap
                    // gives 1, and the button then disables.
                    IconButton(
                        modifier = Modifier
                            .size(44.dp)
                            .testTag("button_decrease"),
                        onClick = { if (count > state.minCount) count-- },
                        enabled = count > state.minCount,
                    ) {
                        // At or below the minimum the circle and sign are drawn at 30% alpha,
                        // which follows the same comparison as the enabled flag above.
                        ChevronCircle(
                            modifier = if (count <= state.minCount) Modifier.alpha(0.3f) else Modifier,
                        ) { MinusSign() }
                    }
                    Text(
                        modifier = Modifier.testTag("number_of_cars"),
                        text = count.toString(),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.subtitle1.copy(
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.5.sp,
                        ),
                    )
                    // This mirrors the decrease button against maxCount. With maxCount 3 and count
                    // 2, one tap gives 3, after which the button is disabled and dimmed.
                    IconButton(
                        modifier = Modifier
                            .size(44.dp)
                            .testTag("button_increase"),
                        onClick = { if (count < state.maxCount) count++ },
                        enabled = count < state.maxCount,
                    ) {
                        ChevronCircle(
                            modifier = if (count >= state.maxCount) Modifier.alpha(0.3f) else Modifier,
                        ) { PlusSign() }
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        Divider()

        Spacer(modifier = Modifier.height(24.dp))

        val coroutineScope = rememberCoroutineScope()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only the local count is reported here; any closing or saving of the sheet is left to
            // the caller's onConfirm.
            Button(
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = { onConfirm(count) },
            ) {
                Text(text = state.closeButtonText)
            }
        }
    }
}

/**
 * Draws a 44dp filled circle with a 1dp outline and a light shadow, then centres the caller's
 * content on top of it. The size matches the 44dp IconButtons that use it.
 */
@Composable
fun ChevronCircle(
    modifier: Modifier = Modifier,
    composable: @Composable BoxScope.() -> Unit,
) {
    // The theme colours are read here in composition because the Canvas draw lambda is not
    // composable and cannot read MaterialTheme itself.
    val colorDivider = MaterialTheme.colors.divider
    val colorSurface = MaterialTheme.colors.surface

    Box(
        modifier
            .shadow(1.dp, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Canvas(Modifier.size(44.dp)) {
            val strokeWidth = 1.dp.toPx()
            // A stroke is centred on its path, so the radius is reduced by the stroke width to
            // keep the outline inside the canvas. At density 2 the canvas is 88px and the stroke
            // is 2px, giving a radius of 43px; the outer edge then lands at 44px, exactly half the
            // width.
            val radius = (size.minDimension - strokeWidth) / 2f
            val center = Offset(size.width / 2f, size.height / 2f)

            // The fill is drawn first so the outline drawn next sits on top of it.
            drawCircle(
                color = colorSurface,
                radius = radius,
                center = center,
            )

            drawCircle(
                color = colorDivider,
                radius = radius,
                center = center,
                style = Stroke(width = strokeWidth),
            )
        }

        // The content is added after the Canvas, so it draws above the circle and is centred by
        // contentAlignment.
        composable()
    }
}

@Composable
fun MinusSign() {
    val density = LocalDensity.current
    // Pixel sizes are converted through LocalDensity outside the Canvas. The 16dp length equals
    // the canvas width, so the line spans it fully.
    val lineLengthPx = with(density) { 16.dp.toPx() }
    val strokeWidthPx = with(density) { 2.dp.toPx() }
    val lineColor = MaterialTheme.colors.onBackground

    // The canvas is 2dp tall and the line sits at size.height / 2 (1dp), so the 2dp stroke fills
    // the height exactly.
    Canvas(Modifier.size(width = 16.dp, height = 2.dp)) {
        drawLine(
            color = lineColor,
            start = Offset(0f, size.height / 2f),
            end = Offset(lineLengthPx, size.height / 2f),
            strokeWidth = strokeWidthPx,
        )
    }
}

@Composable
fun PlusSign() {
    val density = LocalDensity.current
    val lineLengthPx = with(density) { 16.dp.toPx() }
    val strokeWidthPx = with(density) { 2.dp.toPx() }
    val lineColor = MaterialTheme.colors.onBackground

    // On a 16dp square both 16dp lines pass through the centre (8dp, 8dp): the horizontal one at
    // half height, the vertical one at half width. Together they form a cross of the same width as
    // MinusSign.
    Canvas(Modifier.size(width = 16.dp, height = 16.dp)) {
        // horizontal
        drawLine(
            color = lineColor,
            start = Offset(0f, size.height / 2f),
            end = Offset(lineLengthPx, size.height / 2f),
            strokeWidth = strokeWidthPx,
        )
        // vertical
        drawLine(
            color = lineColor,
            start = Offset(size.width / 2f, 0f),
            end = Offset(size.width / 2f, lineLengthPx),
            strokeWidth = strokeWidthPx,
        )
    }
}

@Previews
@Composable
fun Preview_CarCountPickerSheet() {
    EmiratesTheme {
    }
}
