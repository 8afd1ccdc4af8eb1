/*
 * Renders a full-width contact block as a column with an optional headline, a tappable row showing
 * the prefix and phone number beside a tinted chevron, and an optional message. A tap anywhere on
 * the row hands only the bare phone number, not the prefix, to onPhoneClick, leaving the caller to
 * decide what the tap does. Every layout node chains DTFunctionNameModifier("GetInTouch") ahead of
 * its other modifiers. A preview renders it with sample state.
 */
package com.dalrobex.userinterface.compose.material3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.ext.mirror
import com.dalrobex.userinterface.compose.material3.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.material3.theme.paragraph

@Composable
fun GetInTouch(
    state: GetInTouchState,
    onPhoneClick: (phoneNumber: String) -> Unit
) {
    Column(
        modifier = Modifier
            .then(DTFunctionNameModifier("GetInTouch"))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The headline and its 29dp spacer show only when headline is non-null, so an empty string
        // still takes up the gap.
        state.headline?.let { headline ->
            Text(
                text = headline,
                color = MaterialTheme.colorScheme.paragraph,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = 12.sp,
                    letterSpacing = 1.sp
                )
            )
            Spacer(modifier = Modifier.then(DTFunctionNameModifier("GetInTouch")).height(29.dp))
        }

        // The interaction source is remembered so it survives recomposition, and indication = null
        // means a tap draws no ripple or other visual feedback.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .then(DTFunctionNameModifier("GetInTouch"))
                .fillMaxWidth()
                .clickable(interactionSource = interactionSource, indication = null) {
                    onPhoneClick(state.phoneNumber)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The prefix and number are joined with one space, so "Priority membership" and "(000)
            // 555 0100" show as "Priority membership (000) 555 0100". An empty prefix leaves a
            // leading space.
            Text(
                text = state.phoneNumberPrefix + " " + state.phoneNumber,
                color = MaterialTheme.colorScheme.paragraph,
                style = MaterialTheme.typography.titleMedium.copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                )
            )
            // The chevron is decorative, so its null contentDescription keeps it out of
            // accessibility output. It passes through mirror() and takes the theme's primary
            // colour as a tint.
            Image(
                painter = painterResource(id = R.drawable.ic_chevron),
                contentDescription = null,
                modifier = Modifier
                    .then(DTFunctionNameModifier("GetInTouch"))
                    .mirror(),
                colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.primary)
            )
        }

        // The spacer here comes before the message, so the gap sits above it, unlike the headline,
        // whose gap follows it. Both the spacer and the text are skipped when message is null.
        state.message?.let { message ->
            Spacer(modifier = Modifier.then(DTFunctionNameModifier("GetInTouch")).height(24.dp))
            Text(
                text = message,
                color = MaterialTheme.colorScheme.paragraph,
                style = MaterialTheme.typography.titleMedium.copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 18.sp
                )
            )
        }
    }
}

@Previews
@Composable
fun GetInTouchPreview() {
    EmiratesTheme {
        // The message is a single space, which is non-null, so the 24dp spacer and an effectively
        // blank message Text are still laid out.
        GetInTouch(
            state = GetInTouchState(
                headline = "Get in touch",
                phoneNumber = "(000) 555 0100",
                phoneNumberPrefix = "Priority membership",
                message = " "
            ),
            onPhoneClick = {}
        )
    }
}
