/*
 * Renders a Material card holding a column of child components, centered horizontally with 16 dp
 * padding on each side. Each child model is turned into a UIComponent by ComponentFactory and
 * rendered in list order. Every child's behaviour is forwarded to this card's own onClick, so the
 * card's owner handles clicks from all nested components.
 */
package com.dalrobex.userinterface.compose.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.Behaviour
import unnamed.CardComponentModel

class CardComponent(
    private val cardComponentModel: CardComponentModel,
    val onClick: (behaviour: Behaviour) -> Unit
) :
    UIComponent {

    @SuppressLint("SuspiciousIndentation")
    @Composable
    override fun Render() {
        Card {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            ) {
                // An empty components list yields an empty padded card; children are created again
                // each time this content is composed.
                cardComponentModel.components.forEach { componentModel ->

                    val component: UIComponent =  ComponentFactory.create(componentModel) { behaviour -> onClick(behaviour) }
                    component.Render()
                }
            }
        }
    }
}
