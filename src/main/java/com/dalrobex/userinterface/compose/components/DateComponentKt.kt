/*
 * Provides an IDE preview of the date navigator inside the app theme. It uses a sample model of
 * three entries: a date, a bold text label and another date.
 */
@file:JvmName("DateComponentKt")

package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.dalrobex.userinterface.compose.theme.EmiratesTheme

import unnamed.Behaviour
import unnamed.BoldTextComponentContent
import unnamed.BoldTextComponentModel
import unnamed.Cta
import unnamed.DateComponentModel
import unnamed.DateComponentContent
import unnamed.DateNavigatorComponentModel

@Preview
@Composable
private fun Preview_DateNavigatorComponent() {
    EmiratesTheme {
        // The entries must stay in this order and keep these types, because the navigator reads
        // indices 0 to 2 by position and casts each one.
        DateNavigatorComponent(
            dateNavigatorComponentModel = DateNavigatorComponentModel(
                components = listOf(
                    DateComponentModel(
                        content = DateComponentContent(title = "Today"),
                        behaviour = Behaviour(Cta("")),
                    ),
                    BoldTextComponentModel(
                        content = BoldTextComponentContent(title = "09 Nov 2022")
                    ),
                    DateComponentModel(
                        content = DateComponentContent(title = "Tomorrow"),
                        behaviour = Behaviour(Cta("")),
                    )
                )
            ),
            onClick = {
                // no-op
            }
        )
    }
}
