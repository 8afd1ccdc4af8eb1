/*
 * Draws an elevated, full-width card with horizontal padding that stacks child components built by
 * ComponentFactory from the model's list. The card's opacity comes from the model's applyAlpha.
 * Tapping the card forwards the model's behaviour to onClick, and the card is disabled when there
 * is no behaviour. Children receive the same callback, so their taps reach the same handler.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

import unnamed.Behaviour
import unnamed.FlightCardComponentModel

class FlightCardComponent(
    val flightCardComponentModel: FlightCardComponentModel,
    val onClick: (Behaviour) -> Unit,
) : UIComponent {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun Render() {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .wrapContentHeight()
            .alpha(flightCardComponentModel.applyAlpha())
        Card(
            onClick = {
                flightCardComponentModel.behaviour?.let(onClick)
            },
            modifier = modifier,
            enabled = flightCardComponentModel.behaviour != null,
            elevation = 4.dp
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each child is created and rendered in list order, and its clicks are routed to
                // this card's onClick.
                flightCardComponentModel.components.forEachIndexed { index, uiComponent ->
                    ComponentFactory.create(uiComponent) { onClick(it) }.Render()
                    // A Divider follows a child only when isNotLast passes for that child's index.
                    if (flightCardComponentModel.components.isNotLast(index)) {
                        Divider(modifier = Modifier.fillMaxWidth())
                    }
                }
            }
        }
    }
}
