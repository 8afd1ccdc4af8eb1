/*
 * Renders a container that pads a vertical stack of child components built from model data and may
 * tint it. Render asks ComponentFactory to build each entry in the model's components list, sends
 * each child's clicks back through this component's onClick, and renders the children in list
 * order. The background colour comes from applyBackgroundColor and depends on the model's style.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier

import unnamed.Behaviour
import unnamed.PaddingLayoutComponentModel

class PaddingLayoutComponent(
    private val paddingComponentModel: PaddingLayoutComponentModel,
    val onClick: (Behaviour) -> Unit,
) : UIComponent {

    @Composable
    override fun Render() {

        // The padding values are plain numbers read as dp. For example, 8 and 4 give 8 dp at the
        // left and right and 4 dp at the top and bottom, inside the shaped background.
        Column(
            modifier = Modifier
                .then(DTFunctionNameModifier("Render"))
               .background(applyBackgroundColor(paddingComponentModel.style), MaterialTheme.shapes.medium)
                .padding(
                    horizontal = paddingComponentModel.content.horizontalPadding.dp,
                    vertical = paddingComponentModel.content.verticalPadding.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            paddingComponentModel.components.forEach {
                // Here it is the child's Behaviour, which shadows the outer loop's it, and it is
                // passed up unchanged.
                val subComponent = ComponentFactory.create(it) {
                    onClick(it)
                }
                subComponent.Render()
            }
        }
    }
}
