/*
 * Stacks a list of component models in a column. Each model is turned into a UI component through
 * ComponentFactory and then rendered. A 16dp spacer comes first and an 8dp spacer follows every
 * item, so an empty list still shows the top 16dp gap.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.FlightMetaInfoComponentsModel

class FlightMetaInfoComponents(val flightMetaInfoComponentsModel: FlightMetaInfoComponentsModel) :
    UIComponent {
    @Composable
    override fun Render() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            flightMetaInfoComponentsModel.components.forEach {
                // Each model is passed with an empty trailing lambda, so anything the created
                // component invokes through it does nothing.
                ComponentFactory.create(it) {}.Render()
                // This spacer also follows the last item, which leaves an 8dp gap at the bottom.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

    }
}
