/*
 * Draws a floating footer as a full-width column with centred children. Its background colour and
 * shadow elevation both come from the model's style through helpers in FloatingFooterComponentKt.
 * Each child model is turned into a UIComponent by ComponentFactory and rendered in list order.
 * Clicks from the children are forwarded to onClick.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import unnamed.Behaviour
import unnamed.FloatingFooterComponentModel

class FloatingFooterComponent(
    private val footerComponentModel: FloatingFooterComponentModel,
    private val onClick: (Behaviour) -> Unit
) : UIComponent {

    @Composable
    override fun Render() {
        val backgroundColor = createBackgroundColor(footerComponentModel.style)
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(backgroundColor)
                .shadow(
                    elevation = getShadowSize(footerComponentModel.style).dp,
                    spotColor = FooterShadowColor, // Customize the shadow color
                )
                .padding(vertical = 16.dp, horizontal = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A new component is created for each child on every recomposition.
            footerComponentModel.components.forEach { component ->
                ComponentFactory.create(component) { onClick(it) }.Render()
            }
        }
    }
}
