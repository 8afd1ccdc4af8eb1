/*
 * Renders an empty gap sized by the model's content, read as dp, so width 8 and height 16 give an
 * 8 by 16 dp space.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.SpacerComponentModel

class SpacerComponent(val spacerComponentModel: SpacerComponentModel) : UIComponent {

    @Composable
    override fun Render() {
        Spacer(Modifier.width(spacerComponentModel.content.width.dp).height(spacerComponentModel.content.height.dp))
    }
}
