/*
 * Renders a centered consent screen: a large title, a short description, a full-width primary
 * button, a full-width outlined secondary button and a small annotated information text at the
 * bottom. Every user action is handed to the caller through the three callbacks, so the composable
 * keeps no screen state of its own. The only remembered value is the interaction source for the
 * information text. Gaps between the blocks come from verticalSpace calls with fixed amounts, so
 * changing one gap does not shift the others' spacing.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.userinterface.compose.defaults.noElevation
import com.dalrobex.userinterface.compose.ext.verticalSpace
import com.dalrobex.userinterface.compose.theme.emiratesTypography
import com.dalrobex.userinterface.compose.theme.gray600
import com.dalrobex.userinterface.compose.theme.paragraph

@Composable
fun ConsentView(
    title: String,
    description: String,
    information: AnnotatedString,
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onLinkClicked: () -> Unit,
) {
    // Surface supplies the theme's surface background and default content color to every element
    // inside, which the secondary button's colors rely on to blend in.
    Surface {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title keeps the h6 style from emiratesTypography but forces the size to 24sp.
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = emiratesTypography.h6.copy(fontSize = 24.sp)
            )

            verticalSpace(24)

            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 8.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2.copy(fontSize = 13.sp)
            )

            verticalSpace(40)

            Button(
                onClick = { onPrimaryButtonClicked() },
                modifier = Modifier.fillMaxWidth(),
                elevation = ButtonDefaults.noElevation()
            ) {
                androidx.compose.material.Text(
                    text = primaryButtonText,
                    fontSize = 18.sp,
                    style = MaterialTheme.typography.button
                )
            }

            verticalSpace(8)

            // Setting backgroundColor to the surface color makes this button match the Surface
            // behind it, so the thin gray600 border is what outlines it.
            OutlinedButton(
                onClick = { onSecondaryButtonClicked() },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                border = BorderStroke(0.1.dp, gray600),
                colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.surface)
            ) {
                // The label color is set to onSurface explicitly so it contrasts with the
                // surface-colored background chosen above.
                androidx.compose.material.Text(
                    text = secondaryButtonText,
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 18.sp,
                    style = MaterialTheme.typography.button
                )
            }

            verticalSpace(24)

            // The whole information text is one click target, so a tap anywhere on it calls
            // onLinkClicked; the annotations inside information are not inspected here.
            Text(
                text = information,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    // Clickable without ripple feedback
                    .composed {
                        // remember can only run in a composable context, so composed wraps
                        // clickable to give this modifier its own MutableInteractionSource;
                        // indication = null suppresses the ripple.
                        clickable(interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onLinkClicked() })
                    },
                color = MaterialTheme.colors.paragraph,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2.copy(fontSize = 11.sp)
            )
        }
    }
}
