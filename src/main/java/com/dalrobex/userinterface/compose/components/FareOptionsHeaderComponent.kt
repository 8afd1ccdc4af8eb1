/*
 * Draws one fare option's header row: a column with the brand code and price in a brand colour
 * taken from the model's hex code, then any child components, then a radio button. Child
 * components and the radio button share the onClick handler passed in. Selection is not decided
 * here: the radio button is on only when selectedId has stored this option's content id, and
 * tapping it only reports a FareOptionSelected behaviour carrying that id.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.dalrobex.userinterface.compose.ext.toBrandColorCode
import com.dalrobex.userinterface.compose.models.BehaviorType
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

import unnamed.Behaviour
import unnamed.Cta
import unnamed.FareOptionsHeaderComponentModel

class FareOptionsHeaderComponent(
    private val fareOptionsHeaderComponentModel: FareOptionsHeaderComponentModel,
    private val onClick: (Behaviour) -> Unit
) :
    UIComponent {
    /**
     * Holds the id of the chosen fare option; it starts empty and is compared with content.id to
     * set the radio button. It is a plain field, so its value is read only when Render next runs.
     */
    private var selectedComponentId = ""
    @Composable
    override fun Render() {
        // Converts the hex string to a brand colour once and remembers it, so recompositions reuse
        // it; both texts in the left column use this colour.
        val fareOptionsColor by remember {
            mutableStateOf(
                fareOptionsHeaderComponentModel.content.let {
                    it.hexColorCode.toBrandColorCode()
                }
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            fareOptionsHeaderComponentModel.also { model ->
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = model.content.brandCode,
                        color = fareOptionsColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = model.content.price,
                        color = fareOptionsColor,
                        fontSize = 24.sp,
                    )
                }
            }
            // The factory turns the header's child models into components with the same onClick,
            // and they are rendered in order between the text column and the radio button.
            for (component in ComponentFactory.create(fareOptionsHeaderComponentModel.components, onClick)) {
                component.Render()
            }
            // A tap does not change the selection here; it sends a FareOptionSelected behaviour
            // with this option's content id to onClick.
            RadioButton(
                selected = selectedComponentId == fareOptionsHeaderComponentModel.content.id,
                onClick = { onClick(Behaviour(Cta(BehaviorType.FareOptionSelected.value, fareOptionsHeaderComponentModel.content.id))) }
            )
        }
    }
    /**
     * Sets which option id counts as selected; passing this header's content id turns its radio
     * button on at the next render, and any other id turns it off.
     */
    fun selectedId(id: String){
        selectedComponentId = id
    }
}
