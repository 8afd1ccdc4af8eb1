/*
 * Draws a Material divider in the theme's ice divider color at medium thickness. It keeps the
 * caller's modifier first and appends a function-name tag for the Dynatrace agent.
 */
package com.dalrobex.ice.utils.compose

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.compose.defaults.DividerDefaults
import com.dalrobex.userinterface.compose.theme.iceDividerColor

@Composable
fun IceDivider(modifier: Modifier = Modifier) {
  Divider(
    modifier = modifier.then(DTFunctionNameModifier("IceDivider")),
    color = MaterialTheme.colors.iceDividerColor,
    thickness = DividerDefaults.Size.Medium
  )
}
