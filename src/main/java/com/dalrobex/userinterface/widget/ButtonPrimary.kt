/*
 * Composable primary action button: a full-width Material button at least 48dp tall, flat with
 * zero elevation, using the theme's medium shape and primary color, with its label in the
 * onPrimary color. The button's enabled state comes from its label, and a private preview renders
 * it inside EmiratesTheme on a Surface.
 */
package com.dalrobex.userinterface.widget

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.userinterface.compose.theme.EmiratesTheme

/**
 * A blank label such as "" or "  " makes isNotBlank false, so the button is drawn disabled and
 * onClick cannot fire.
 */
@Composable
fun ButtonPrimary(
    text: String,
    onClick: () -> Unit,
) = Button(
    onClick = onClick,
    modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 48.dp),
    enabled = text.isNotBlank(),
    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
    shape = MaterialTheme.shapes.medium,
    colors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.primary
    ),
) {
    // The label's color is set explicitly instead of taken from the button's content color, and
    // subtitle1 is copied with its size, weight and line height all overridden, so 18sp text sits
    // on an 18sp line.
    Text(
        text = text,
        color = MaterialTheme.colors.onPrimary,
        style = MaterialTheme.typography.subtitle1.copy(
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp
        ))
}

@Preview
@Composable
private fun Preview_ButtonPrimary() {
    EmiratesTheme {
        Surface {
            // A non-blank label is given so the preview shows the enabled state.
            ButtonPrimary(text = "Confirm", onClick = {})
        }
    }
}
