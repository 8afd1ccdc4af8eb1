/*
 * Renders a full-width contact column with an optional headline, a tappable row and an optional
 * message. The row shows the phone prefix and number beside a chevron tinted with the primary
 * colour. All text comes from an immutable GetInTouchState, and the only behaviour is passing the
 * bare phone number to onPhoneClick. A preview wraps one sample state in the app theme.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.ext.mirror
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.paragraph

@Composable
fun GetInTouch(
    state: GetInTouchState,
    onPhoneClick: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {

        // When headline is null, both the text and its 29 dp gap are skipped, so the phone row
        // starts at the top of the column.
        state.headline?.let {
            Text(
                text = it,
                color = MaterialTheme.colors.paragraph,
                style = MaterialTheme.typography.body1.copy(
                    fontSize = 12.sp,
                    letterSpacing = 1.sp
                )
            )
            Spacer(modifier = Modifier.height(29.dp))
        }

        // The interaction source is remembered so it survives recomposition, and with indication
        // set to null below, taps on the row show no ripple.
        val interactionSource = remember { MutableInteractionSource() }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onPhoneClick(state.phoneNumber) }
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The prefix and number are joined with one space, so "In Germany Call" and "0000 000
            // 00" become "In Germany Call 0000 000 00".
            Text(
                text = "${state.phoneNumberPrefix} ${state.phoneNumber}",
                color = MaterialTheme.colors.paragraph,
                style = MaterialTheme.typography.subtitle1.copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                )
            )

            // A null contentDescription makes accessibility services treat the chevron as
            // decorative.
            Image(
                painter = painterResource(id = R.drawable.ic_chevron),
                contentDescription = null,
                modifier = Modifier.mirror(),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
            )
        }

        // The 24 dp spacer sits inside the let, so no trailing gap appears when message is null.
        state.message?.let {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = it,
                color = MaterialTheme.colors.paragraph,
                style = MaterialTheme.typography.subtitle1.copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 18.sp
                )
            )
        }

    }
}

@Composable
@Previews
fun GetInTouchPreview() {
    // Because headline is null here, the preview shows the layout without the top text.
    EmiratesTheme {
        GetInTouch(
            state = GetInTouchState(
                headline = null,
                phoneNumberPrefix = "In Germany Call",
                phoneNumber = "0000 000 00",
                message = "To call us at peak times, book a call back or get in touch via email."
            ),
            onPhoneClick = {}
        )
    }
}
