/*
 * Stacks child component models vertically and centred inside a card with 16dp padding. Each child
 * is built through ComponentFactory, in list order, and any Behaviour a child reports goes to the
 * footer's onClick. An empty list leaves just the padded card.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.Behaviour
import unnamed.FooterComponentModel

class FooterComponent(
    val footerComponentModel: FooterComponentModel,
    val onClick: (Behaviour) -> Unit
) : UIComponent {

    @Composable
    override fun Render() {
        Card {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                footerComponentModel.components.forEach {
                    ComponentFactory.create(it) {
                        // Here it is the Behaviour handed to the child's callback, not the child
                        // model named it one level up, so the footer passes the child's own
                        // behaviour on unchanged.
                        onClick(it)
                    }.Render()
                }
            }
        }
    }
}
