package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.Behaviour
import unnamed.HeaderComponentsModel

/**
 * The header group of a screen: its child components drawn one under the other across the full
 * width, each built through the factory with the same click handler.
 */
class HeaderComponent(
    val headerModels: HeaderComponentsModel,
    val onClick: (Behaviour) -> Unit,
) : UIComponent {
    @Composable
    override fun Render() {
        Column(modifier = Modifier.fillMaxWidth()) {
            ComponentFactory.create(headerModels.components, onClick).forEach { it.Render() }
        }
    }
}
