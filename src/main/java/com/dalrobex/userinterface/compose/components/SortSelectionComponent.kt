/*
 * Draws a sort selector as a bordered, full-width card whose label shows the model's caption and
 * then its value, with the value in the theme's primary colour. The model and a click callback are
 * passed in when the component is built. The model is read each time Render composes. A tap passes
 * the model's behaviour to the callback.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.compose.theme.componentBorder

import unnamed.Behaviour
import unnamed.SortSelectorComponentModel

class SortSelectionComponent constructor(
    private val sortSelectorComponentModel: SortSelectorComponentModel,
    private val onClick: (Behaviour) -> Unit,
) : UIComponent {
    @Composable
    override fun Render() {
        val content = sortSelectorComponentModel.content
        // Padding comes before fillMaxWidth, so the card fills the width that is left after 16dp
        // on each side, at a fixed height of 48dp.
        val modifier = Modifier.then(DTFunctionNameModifier("Render"))
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(48.dp)
        // Clicks are enabled only while behaviour is non-null, the same check the handler's `!!`
        // relies on. With no behaviour, the card still draws but ignores taps.
        Card(
            modifier = modifier.clickable(
                enabled = sortSelectorComponentModel.behaviour != null,
                onClick = {
                    onClick(sortSelectorComponentModel.behaviour!!)
                }
            ),
            border = BorderStroke(0.5.dp, MaterialTheme.colors.componentBorder)
        ) {
            // The 40dp box sits inside the 48dp card and centres the label both ways.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.onSurface,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        ) {
                            append(content.caption)
                        }
                        // A single space separates the two spans, so caption "Sort by" and value
                        // "Price" read "Sort by Price".
                        append(" ")
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.primary,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            append(content.value)
                        }
                    },
                    modifier = Modifier.semantics {
                        // The description is the same fixed string whatever caption or value is
                        // shown.
                        contentDescription = "sortBy"
                    }
                )
            }
        }

    }
}
