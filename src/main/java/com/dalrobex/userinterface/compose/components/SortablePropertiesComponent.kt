/*
 * Renders a list of sortable properties as tappable rows and a full-width Update button below
 * them. Tapping a row stores that row's model in one remembered selection state. On recomposition,
 * that selection sets every row's tint, text colour and trailing check mark. The button forwards
 * the selected model's behaviour to the onClick callback. The selection starts as null, so the
 * button stays disabled until a row is tapped.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.dalrobex.userinterface.compose.ext.mirror
import com.dalrobex.userinterface.compose.theme.spanishGray

import unnamed.Behaviour
import unnamed.SortablePropertiesComponentModel
import unnamed.SortablePropertyComponentModel

/**
 * Holds the model whose components become the rows, and the callback that receives a behaviour
 * only when Update is pressed, not when a row is tapped.
 */
class SortablePropertiesComponent(
    private val sortablePropertiesComponentModel: SortablePropertiesComponentModel,
    private val onClick: (Behaviour) -> Unit
) : UIComponent {

    @Composable
    override fun Render() {

        // Remembered for the life of this composition, so the choice survives recomposition but
        // returns to null when Render leaves and re-enters composition; only one entry is held at
        // a time.
        val selectedComponent = remember {
            mutableStateOf<SortablePropertyComponentModel?>(null)
        }

        Column(
            Modifier
                .padding(start = 16.dp, end = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {

            sortablePropertiesComponentModel.components.forEach { component ->

                Row(
                    Modifier
                        .semantics {
                            // Each row's accessibility description is built from its displayed
                            // value, so a value of "Schedule" yields "sort_Schedule"; rows with
                            // the same value get the same description.
                            contentDescription = "sort_${component.content.value}"
                        }
                        .fillMaxWidth()
                        .height(16.dp)
                        // Click without ripple indication
                        .composed {
                            // The interaction source is remembered inside composed, so each row
                            // keeps its own instance across recompositions.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // Writing the state replaces any earlier choice and recomposes the
                                // rows, moving the highlight; tapping the already selected row
                                // leaves it selected.
                                selectedComponent.value = component
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is loaded asynchronously from content.icon and mirrored; it is
                    // tinted with the theme's primary colour when selected and grey otherwise.
                    Image(
                        painter = rememberAsyncImagePainter(model = component.content.icon),
                        contentDescription = "sort item icon",
                        modifier = Modifier
                            .size(19.dp)
                            .mirror(),
                        colorFilter =
                        ColorFilter.tint(if (selectedComponent.value == component)
                            MaterialTheme.colors.primary else
                            spanishGray)
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(
                        component.content.value,
                        color =
                        if (selectedComponent.value == component)
                            MaterialTheme.colors.primary else
                            Color.Unspecified,
                        fontSize = 13.sp
                    )
                    // Selection is tested with ==, so any entry equal to the selected model is
                    // highlighted; the weighted spacer takes the remaining width and pushes the
                    // check mark to the row's end.
                    if(selectedComponent.value == component){
                        Spacer(
                            modifier = Modifier
                                .wrapContentWidth()
                                .weight(1f)
                        )
                        Icon(
                            imageVector = Icons.Default.Done,
                            contentDescription = "Selected",
                            tint = MaterialTheme.colors.primary,
                        )
                    }
                }
            }
            // Passes the current selection, so the button recomposes whenever a row is tapped.
            Button(selectedComponent.value)
        }
    }

    /**
     * Takes the selection as a parameter: null disables the button, and a selection whose
     * behaviour is null makes a press do nothing.
     */
    @Composable
    private fun Button(component: SortablePropertyComponentModel?) {
        val isButtonEnable = component != null
        // This call resolves to the Material Button because it passes onClick, a modifier and
        // enabled, not to the private one-argument overload.
        Button(
            onClick = {
                component?.behaviour?.apply(onClick)
            },
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp),
            enabled = isButtonEnable
        ) {
            Text(text = "Update")
        }
    }
}
