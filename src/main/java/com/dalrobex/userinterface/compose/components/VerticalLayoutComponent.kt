package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import unnamed.Behaviour
import unnamed.VerticalLayoutComponentModel

/**
 * Stacks the model's child components top to bottom, each built through the factory with the same
 * click handler.
 */
class VerticalLayoutComponent(
    val verticalLayoutComponentModel: VerticalLayoutComponentModel,
    val onClick: (Behaviour) -> Unit,
) : UIComponent {
    @Composable
    override fun Render() {
        Column {
            ComponentFactory.create(verticalLayoutComponentModel.components, onClick).forEach { it.Render() }
        }
    }
}
