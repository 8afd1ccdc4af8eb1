/*
 * Renders one fare option as an elevated card whose children are built by ComponentFactory from
 * the model, with child behaviours passed on to onClick. An id set from outside through
 * selectedComponentId decides whether a ButtonComponent child is drawn at all. The same id is also
 * handed to any FareOptionsHeaderComponent child before it renders, so it should be set before
 * Render.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.Behaviour
import unnamed.FareOptionDetailsComponentModel

class FareOptionDetailsComponent(
    private val fareOptionDetailsComponentModel: FareOptionDetailsComponentModel,
    private val onClick: (behaviour: Behaviour) -> Unit,
) : UIComponent {

    /**
     * This is a plain field, not Compose state, so setting it does not trigger recomposition by
     * itself; the new value is only read on the next Render.
     */
    private var selectedComponentId: String = ""

    @Composable
    override fun Render() {
        val content = fareOptionDetailsComponentModel.content
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = MaterialTheme.shapes.medium,
            backgroundColor = MaterialTheme.colors.surface,
            elevation = 4.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(7.dp))
                fareOptionDetailsComponentModel.components.forEach { componentModel ->
                    val component = ComponentFactory.create(componentModel) { behaviour -> onClick(behaviour) }
                    // This spacer comes before every child, so a button hidden while unselected
                    // still leaves its 16dp gap.
                    Spacer(modifier = Modifier.height(16.dp))
                    when (component) {
                        is ButtonComponent -> {
                            // Selected means the stored id equals this card's content id, so the
                            // caller must pass that exact id for the button to appear.
                            Button(component = component, selected = selectedComponentId == content.id)
                        }

                        else -> {
                            if (component is FareOptionsHeaderComponent) {
                                // The header gets the stored id just before its Render call, so it
                                // can reflect the current selection.
                                component.selectedId(selectedComponentId)
                            }
                            component.Render()
                        }
                    }
                }
            }
        }
    }

    // The button is shown only while this fare option is the selected one.
    @Composable
    private fun Button(component: ButtonComponent, selected: Boolean) {
        if (selected) component.Render()
    }

    fun selectedComponentId(id: String) {
        selectedComponentId = id
    }
}
