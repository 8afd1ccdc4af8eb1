/*
 * Renders a selectable card that combines a radio button with child components built from the
 * model, and reports each selection to the onClick callback as a Behaviour. The selected flag is
 * set from the shared selection list on every recomposition. Card taps, radio taps and child
 * callbacks all toggle that flag locally and send the same selection behaviour.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

import com.dalrobex.userinterface.compose.models.BehaviorType
import com.dalrobex.userinterface.compose.theme.radioCardComponentBorder

import unnamed.Behaviour
import unnamed.RadioCardComponentModel
import unnamed.Style

class RadioCardComponent(
    val model: RadioCardComponentModel,
    val onClick: (Behaviour) -> Unit,
) : UIComponent {
    @Composable
    override fun Render() {
        var isSelected: Boolean by remember {
            mutableStateOf(false)
        }
        // Content marked as pre-selected reports the selection once, then clears the flag.
        if (model.content.isSelected == true) {
            onSelectedRadio()
            model.content.isSelected = false
        }

        val selectedMap = LocalSelectedMap.current
        // Matched by content id on each recomposition, so the local toggles below only hold until
        // the next recomposition resets the flag from the list.
        isSelected = selectedMap.any { it.id == model.content.id }

        val modifier =
            model.style
                .toBorder()
                .fillMaxWidth()
                .composed {
                    // Built inside composed so each place the modifier is applied remembers its
                    // own interaction source; indication is null, so card taps draw no ripple.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            isSelected = !isSelected
                            onSelectedRadio()
                        },
                    )
                }

        // Falls back to 1 when the style, its attributes or the elevation is null.
        val elevation = model.style?.attributes?.elevation ?: 1

        Card(
            modifier = modifier,
            elevation = elevation.dp,
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = isSelected,
                    onClick = {
                        isSelected = !isSelected
                        onSelectedRadio()
                    },
                )

                Spacer(Modifier.width(8.dp * 2))

                // Child components get a callback that toggles and reports selection the same way
                // as the card and radio button taps.
                ComponentFactory.create(model.components) {
                    isSelected = !isSelected
                    onSelectedRadio()
                }.forEach { component ->
                    component.Render()
                }
            }
        }
    }

    /**
     * Copies the model's call-to-action, keeping its other fields, and replaces only action with
     * the radio-selected type and actionUri with this content's id.
     */
    private fun onSelectedRadio() {
        val behaviour =
            Behaviour(
                cta =
                    model.behaviour.cta.copy(
                        action = BehaviorType.RadioOptionSelected.value,
                        actionUri = model.content.id,
                    ),
            )
        onClick.invoke(behaviour)
    }

    /**
     * Composable because it reads theme colours and shapes; only a style whose id is exactly
     * "component.border" gets the one-dp bordered outline, and a null style yields a plain
     * Modifier.
     */
    @Composable
    private fun Style?.toBorder(): Modifier =
        if (this?.id == "component.border") {
            Modifier
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colors.radioCardComponentBorder,
                    shape = MaterialTheme.shapes.medium,
                )
        } else {
            Modifier
        }
}
