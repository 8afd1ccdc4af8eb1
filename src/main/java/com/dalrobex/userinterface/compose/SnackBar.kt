/*
 * Draws a snackbar-style bar: a dark, square-cornered card with a message that fills the spare
 * width and a trailing text button that calls the caller's callback.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun SnackBar(message: String, buttonLabel: String, onButtonClick: () -> Unit) {
    // Copying the theme's medium shape with every corner set to zero keeps the bar square whatever
    // the theme, and the bar is at least 48dp tall.
    Card(
        modifier = Modifier.defaultMinSize(minHeight = 48.dp),
        shape = MaterialTheme.shapes.medium.copy(CornerSize(0.dp)),
        backgroundColor = Color.DarkGray
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the message all width the button leaves, so long text wraps instead
            // of pushing the button out; end padding is zero because the button adds its own.
            Text(
                text = message,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp, end = 0.dp),
                color = Color.White,
                fontSize = MaterialTheme.typography.body2.fontSize
            )
            TextButton(
                onClick = onButtonClick,
                modifier = Modifier.padding(end = 16.dp),
                colors = ButtonDefaults.textButtonColors(contentColor = Color.White)
            ) {
                // The explicit primary color overrides the button's white content color, so the
                // label shows in the theme's primary color.
                Text(text = buttonLabel, color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.button.copy(fontSize = MaterialTheme.typography.body2.fontSize)
                )
            }
        }
    }
}
