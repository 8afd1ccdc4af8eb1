/*
 * Renders the app's full-width primary action button, 48dp tall, with a primary container and an
 * 18sp normal-weight onPrimary label, plus a themed preview. It takes no modifier, so callers
 * cannot change its size or padding.
 */
package com.dalrobex.userinterface.compose.material3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.material3.theme.EmiratesTheme

@Composable
fun ButtonPrimary(
    text: String,
    onClick: () -> Unit
) {
    // Enabled state comes from the label alone: an empty or whitespace-only text such as " "
    // disables the button, so onClick cannot fire.
    Button(
        modifier = Modifier
            .then(DTFunctionNameModifier("ButtonPrimary"))
            .fillMaxWidth()
            .height(48.dp),
        enabled = text.isNotBlank(),
        onClick = onClick,
        shape = MaterialTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
        ),
    ) {
        // Line height is set equal to the 18sp font size, replacing titleMedium's own line
        // spacing.
        Text(
            text = text,
            style = MaterialTheme.typography.titleMedium.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
            ),
            color = MaterialTheme.colorScheme.onPrimary

        )
    }
}

@Previews
@Composable
private fun PreviewButtonPrimary() {
    EmiratesTheme {
        // The trailing lambda here is onClick.
        ButtonPrimary(
            text = "Let's Fly!"
        ) {}
    }
}
