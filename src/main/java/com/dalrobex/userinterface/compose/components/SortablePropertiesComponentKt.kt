/*
 * Supplies an IDE preview that wraps the sortable-properties list in the app theme and a Surface.
 * It builds a model of three entries that have display text only, with no icon and no behaviour.
 */
@file:JvmName("SortablePropertiesComponentKt")

package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import unnamed.ComponentIdentifier
import unnamed.Content
import unnamed.SortablePropertiesComponentModel
import unnamed.SortablePropertyComponentModel

@Preview
@Composable
fun PreviewSortablePropertiesComponent() {
    EmiratesTheme {
        Surface {
            // Every behaviour is null, so a preview row can be selected and Update becomes
            // enabled, but pressing it invokes nothing; every icon is null as well.
            val viewModel = SortablePropertiesComponentModel(
                id = ComponentIdentifier("1"),
                content = "Sorts",
                listOf(
                    SortablePropertyComponentModel(
                        ComponentIdentifier("1"), Content(
                            "Fare: Lowest to Highest", null
                        ),
                        behaviour = null
                    ),
                    SortablePropertyComponentModel(
                        ComponentIdentifier("2"), Content(
                            value = "Fare: Highest to Lower", null,
                        ),
                        behaviour = null
                    ),
                    SortablePropertyComponentModel(
                        ComponentIdentifier("3"), Content(
                            value = "Schedule", null
                        ),
                        behaviour = null
                    )
                )
            )
            // The component is built with an empty callback and its Render is called directly
            // inside the Surface.
            SortablePropertiesComponent(viewModel) {}.Render()
        }
    }
}
