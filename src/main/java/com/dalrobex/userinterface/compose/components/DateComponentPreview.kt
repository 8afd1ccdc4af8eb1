/*
 * Previews a date navigator whose model holds three entries in order: a date entry, a bold text
 * entry, then a second date entry. Because the list mixes model types, the components parameter
 * must accept a supertype they share.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import unnamed.BoldTextComponentContent
import unnamed.BoldTextComponentModel
import unnamed.DateComponentContent
import unnamed.DateComponentModel
import unnamed.DateNavigatorComponentModel

@Preview(showBackground = true, backgroundColor = 0xFFDDDDDD)
@Composable
fun DateComponentPreview() {
    Surface {
        // The middle bold entry carries the full date, and the two entries around it carry shorter
        // day-month titles. The empty trailing lambda does nothing, and Render() runs inside the
        // Surface's content.
        DateNavigatorComponent(
            DateNavigatorComponentModel(
                components = listOf(
                    DateComponentModel(
                        content = DateComponentContent(
                            icon = "",
                            title = "25 May"
                        )
                    ),
                    BoldTextComponentModel(
                        content = BoldTextComponentContent(
                            title = "26 May 2020"
                        )
                    ),
                    DateComponentModel(
                        content = DateComponentContent(
                            icon = "",
                            title = "27 May"
                        )
                    )
                )
            )
        ) {}.Render()
    }
}
