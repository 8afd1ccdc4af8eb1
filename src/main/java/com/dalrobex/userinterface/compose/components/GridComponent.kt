/*
 * Lays a list of child models out as a flowing grid, creating the children through
 * ComponentFactory each time Render runs and forwarding their behaviours to onClick.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode

import unnamed.Behaviour
import unnamed.GridComponentModel

class GridComponent(
    private val gridComponentModel: GridComponentModel,
    private val onClick: (Behaviour) -> Unit
) : UIComponent {

    @Composable
    override fun Render() {
        // Items fill the full width and wrap to a new line when the row is full, with 32dp between
        // items and 16dp between lines.
        FlowRow(
            mainAxisSize = SizeMode.Expand,
            mainAxisSpacing = 32.dp,
            crossAxisSpacing = 16.dp
        ) {
            ComponentFactory.create(gridComponentModel.components) {
                onClick(it)
            }.forEach {
                it.Render()
            }
        }
    }
}
