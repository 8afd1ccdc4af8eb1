/*
 * Wraps a Material TopAppBar that has a navigation button on the theme's surface colour. A tap on
 * that button sends onClick a Behaviour whose cta action is BehaviorType.ToolbarBack's value, and
 * no analytics are set at this level. ToolBarComponent fills in the title and adds analytics
 * before the behaviour goes further.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.dalrobex.userinterface.compose.models.BehaviorType
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.emiratesFontFamily

import unnamed.Behaviour
import unnamed.Cta

/**
 * The caller supplies the title as a composable slot, so its font, semantics and text are decided
 * outside this function.
 */
@Composable
fun Toolbar(title: @Composable () -> Unit, onClick: (Behaviour) -> Unit) {
    TopAppBar(
        title = title,
        navigationIcon = {
            IconButton(
                onClick = {
                    onClick(Behaviour(cta = Cta(action = BehaviorType.ToolbarBack.value)))
                }
            ) {
            }
        },
        backgroundColor = MaterialTheme.colors.surface
    )
}

/**
 * Previews the bar with a plain title and a no-op click handler inside the app theme.
 */
@Preview
@Composable
private fun Preview_Toolbar() {
    EmiratesTheme {
        Toolbar(
            title = {
                Text(
                    text = "Check-In Now",
                    fontFamily = emiratesFontFamily
                )
            },
            onClick = {}
        )
    }
}
