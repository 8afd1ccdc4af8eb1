/*
 * Renders a full-width button inside a square-cornered, elevated card, with the title taken from
 * the home Button model. A tap forwards that model's cta to the caller's onClick. The caller's
 * PaddingValues, which default to zero, inset the card inside its container.
 */
package com.dalrobex.home.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.AbsoluteCutCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.base.model.CallToAction
import com.dalrobex.home.model.Button as HomeButton
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.noElevation

/**
 * Composable function to create a sticky button
 * @param content Button model
 * @param onClick Click handler for the button
 */
@Composable
fun StickyButtonComponent(
    content: HomeButton,
    onClick: (CallToAction) -> Unit,
    values: PaddingValues = PaddingValues(0.dp)
) {
    // The Box aligns its child to the bottom end, but whether the button stays fixed on screen
    // depends on where the caller places this Box.
    Box(
        contentAlignment = Alignment.BottomEnd,
        modifier = Modifier.then(DTFunctionNameModifier("StickyButtonComponent"))
    ) {
        // A zero cut corner gives square edges. Because padding comes before fillMaxWidth, the
        // caller's inset lies outside the card surface.
        Card(
            modifier = Modifier
                .then(DTFunctionNameModifier("StickyButtonComponent"))
                .padding(values)
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = AbsoluteCutCornerShape(0.dp),
            elevation = 4.dp
        ) {
            val elevation = ButtonDefaults.noElevation()
            // The button fills the card's width less 16dp on each side, with 24dp above and below.
            // The title gets the small padding default, and the tag "sticky_button" lets tests
            // find the button.
            Button(
                onClick = { onClick(content.cta) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .testTag("sticky_button"),
                elevation = elevation,
                content = {
                    Text(
                        text = content.title,
                        modifier = Modifier.padding(PaddingDefaults.Size.small),
                        style = MaterialTheme.typography.button
                    )
                }
            )
        }
    }
}
