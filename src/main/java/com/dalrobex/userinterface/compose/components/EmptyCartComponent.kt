/*
 * Renders an empty-cart screen as a full-size padded box that centers a column. The column's
 * children are built by ComponentFactory from the model's component list, and each child's
 * behaviour is passed on to onClick.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.Behaviour
import unnamed.EmptyCartComponentModel

class EmptyCartComponent(
    val emptyCartComponentModel: EmptyCartComponentModel,
    val onClick: (behaviour: Behaviour) -> Unit,
) : UIComponent {

    @Composable
    override fun Render() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Children are created anew on each Render and drawn in list order, 16dp apart. An
                // empty list leaves only the padded, empty box.
                emptyCartComponentModel.components.forEach { componentModel ->
                    ComponentFactory.create(componentModel) { behaviour -> onClick(behaviour) }.Render()
                }
            }
        }
    }
}
