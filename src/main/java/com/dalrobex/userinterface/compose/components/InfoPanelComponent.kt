/*
 * Renders a half-transparent yellow panel that lists the text of each content item from an
 * InfoPanelComponentModel. Render builds a padded Column and calls infoPanel once per item. A tap
 * on the panel passes the model's behaviour to the onClick callback that the owner supplies, and
 * the panel takes taps only when a behaviour is set.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.compose.ext.horizontalSpace

import unnamed.Behaviour
import unnamed.InfoPanelComponentModel

class InfoPanelComponent(
    private val infoPanelComponentModel: InfoPanelComponentModel,
    private val onClick: (Behaviour) -> Unit
) : UIComponent {
    @Composable
    override fun Render() {
        val content = infoPanelComponentModel.content

        // The modifier order matters: the tint is drawn first, so the 16 dp padding sits inside
        // the yellow area, and the padded area stays tappable.
        Column(
            modifier = Modifier
                .then(DTFunctionNameModifier("Render"))
                .background(Color.Yellow.copy(alpha = 0.5f))
                .padding(16.dp)
                .clickable(
                    enabled = infoPanelComponentModel.behaviour != null
                ) {
                    // The non-null assertion holds because clickable is disabled when behaviour is
                    // null, so this lambda runs only when a behaviour exists.
                    onClick(infoPanelComponentModel.behaviour!!)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
           // Items render top to bottom in list order, and an empty list leaves only the padded
           // yellow background.
           content.items.forEach {
               infoPanel(it.icon, it.text)
           }
        }
    }

    /**
     * Only the text is drawn. Each row takes the available width, and wrapContentHeight keeps its
     * height at the height of its text instead of the full height that fillMaxSize would claim.
     */
    @Composable
    private fun infoPanel(icon: String, infoText: String) {
        Row(
            Modifier
                .then(DTFunctionNameModifier("infoPanel"))
                .fillMaxSize()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {
            horizontalSpace(4)
            Text(
                infoText,
                color = Color.Gray,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }

}
