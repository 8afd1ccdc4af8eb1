/*
 * Renders the group's child components in a column, each built by ComponentFactory, and records
 * which radio option is selected in each group. The selection list is shared by every instance and
 * handed to the children through LocalSelectedMap. When a child reports a radio-option-selected
 * behaviour, this group's earlier entries are dropped and the new option's action URI is stored
 * before the callback runs.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalrobex.userinterface.compose.models.BehaviorType

import unnamed.Behaviour
import unnamed.RadioCardGroupComponentModel

/**
 * Top-level snapshot state list, so every group writes to the same list and entries are told apart
 * by groupId; composables reading it recompose when it changes.
 */
val selectedRadioIds = mutableStateListOf<SelectedRadio>()
class  RadioCardGroupComponent(
    val model: RadioCardGroupComponentModel,
    val onClick: (Behaviour) -> Unit
) : UIComponent {

    @Composable
    override fun Render() {
        CompositionLocalProvider(
            LocalSelectedMap provides selectedRadioIds
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                model.components.forEachIndexed { index, item ->

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = if (index < model.components.size - 1) {
                            // Spacing goes only between children: with three components, indices 0
                            // and 1 get 16dp bottom padding and index 2 gets none.
                            Modifier.padding(bottom = 16.dp)
                        } else {
                            Modifier
                        }
                    ) {

                        ComponentFactory.create(item){ behaviour: Behaviour ->

                            // Only one option per group stays selected
                            if (behaviour.cta.action == BehaviorType.RadioOptionSelected.value) {
                                // Collecting the group's entries first and removing them before
                                // the add keeps a single entry per group id; skipping this would
                                // leave earlier options marked selected.
                                val selectedItemToRemove = selectedRadioIds.filter {
                                    it.groupId == model.content.id
                                }
                                selectedRadioIds.removeAll(selectedItemToRemove)
                                // Throws if a radio selection behaviour arrives without an
                                // actionUri.
                                selectedRadioIds += SelectedRadio(
                                    groupId = model.content.id,
                                    id = behaviour.cta.actionUri!!
                                )
                            }
                            // Called for every child behaviour, after the selection list has been
                            // updated for radio selections.
                            onClick(behaviour)
                        }.Render()
                    }
                }
            }
        }
    }
}
