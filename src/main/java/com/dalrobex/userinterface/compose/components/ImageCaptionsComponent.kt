/*
 * Lays out the model's child components in one horizontal row, 8 dp apart and vertically centred.
 * Each child is built by ComponentFactory and rendered in list order, and any behaviour a child
 * reports is passed unchanged to this component's single onClick callback.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier

import unnamed.Behaviour
import unnamed.ImageCaptionsComponentModel

internal class ImageCaptionsComponent(
    private val imageCaptionsComponentModel: ImageCaptionsComponentModel,
    private val onClick: (Behaviour) -> Unit,
) : UIComponent {

    @Composable
    override fun Render() {
        Row(
            modifier = Modifier.then(DTFunctionNameModifier("Render")),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Children appear left to right in list order. An empty components list leaves an
            // empty row.
            imageCaptionsComponentModel.components.forEach { component ->
                ComponentFactory.create(component) { behaviour ->
                    onClick(behaviour)
                }.Render()
            }
        }
    }
}
