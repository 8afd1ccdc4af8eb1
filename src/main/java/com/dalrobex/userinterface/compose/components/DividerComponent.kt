/*
 * Draws a horizontal divider 0.5 dp thick, padded above and below by the model's verticalPadding
 * in dp.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.DividerComponentModel

/**
 * Divider UI component with the vertical padding given by its model.
 */
class DividerComponent(
    private val dividerComponentModel: DividerComponentModel
) : UIComponent {

    @Composable
    override fun Render() {
        // The padding is applied outside the line, so a verticalPadding of 8 gives a total height
        // of 8 + 0.5 + 8 = 16.5 dp.
        Divider(
            modifier = Modifier
                .padding(
                    vertical = dividerComponentModel.content.verticalPadding.dp
                ),
            thickness = 0.5.dp,
        )
    }
}
