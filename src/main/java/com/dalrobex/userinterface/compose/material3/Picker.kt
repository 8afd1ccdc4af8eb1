/*
 * Draws a tappable picker: an inset row holding the displayed text and a chevron, then a gap and a
 * thin full-width divider. The whole column takes clicks without any press indication and hands
 * the current value back to the caller. The text falls back to the label when the value is empty
 * and is dimmed when the value is blank. A preview renders it inside the app theme with sample
 * text.
 */
package com.dalrobex.userinterface.compose.material3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.ext.enabled
import com.dalrobex.userinterface.compose.material3.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.dividerGrey

/**
 * Renders a selection picker with a label, current value, and a chevron indicator.
 *
 * @param modifier Optional modifier for the picker container.
 * @param label Label displayed when no value is selected.
 * @param value Currently selected value or empty string.
 * @param enabled Whether the picker is enabled for interaction.
 * @param onClick Callback invoked with the current value when the picker is clicked.
 */
@Composable
fun Picker(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    enabled: Boolean = true,
    onClick: (String) -> Unit) {
    val pickerModifier = modifier
        .enabled(enabled)
        .composed {
            // remember keeps one interaction source across recompositions instead of creating a
            // new one on every pass.
            val interactionSource = remember { MutableInteractionSource() }
            // indication = null means no ripple or highlight is drawn on press; the callback
            // receives the value from the latest composition, so an empty string when nothing is
            // selected.
            clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onClick.invoke(value)
                }
            )
        }

    // The click modifier sits on the Column, so taps on the spacing and divider also trigger the
    // picker.
    Column(
        modifier = pickerModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(
                modifier = Modifier.width(
                    SpacerDefaults.Component.xLarge
                )
            )
            // weight(1f) gives the text all width not used by the spacers and chevron, which
            // pushes the chevron to the end. The two checks differ: "" shows the label at 0.74
            // alpha, "  " shows the spaces themselves at 0.74 alpha, and "Dubai" shows at full
            // opacity.
            Text(
                modifier = Modifier.weight(1f),
                text = if (value.isEmpty()) label else value,
                style = LocalTextStyle.current.merge(
                    TextStyle(
                        color = MaterialTheme.colorScheme.onSurface.copy(
                            alpha = if (value.isBlank())
                                0.74f else 1f
                        )
                    )
                ),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 16.sp,
            )


            // The content description is what accessibility services announce for the chevron.
            Image(
                painter = painterResource(id = R.drawable.chevron),
                contentDescription = "Pick"
            )
            // The trailing spacer mirrors the leading one, so the text and chevron are inset
            // equally from both edges.
            Spacer(
                modifier = Modifier.width(
                    SpacerDefaults.Component.xLarge
                )
            )
        }
        Spacer(
            modifier = Modifier.height(
                SpacerDefaults.Component.large
            )
        )
        // Unlike the row contents, the divider is not inset and spans the column's full width at
        // 0.5.dp high.
        Divider(
            modifier = Modifier
                .background(dividerGrey)
                .height(0.5.dp)
                .fillMaxWidth(),
        )
    }
}

@Previews
@Composable
private fun Preview_Picker() {
    EmiratesTheme{
        // A non-empty value is used, so the preview shows full-opacity value text rather than the
        // label; the click does nothing.
        Picker(
            label = "SELECT COUNTRY CODE",
            value = "United Arab Emirates",
            onClick = {

            }
        )
    }
}
