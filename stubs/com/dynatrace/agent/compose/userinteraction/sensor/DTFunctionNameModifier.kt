/*
 * Stand-in for the monitoring agent's Compose marker (not served by any registry): a modifier
 * element that only carries the composable's function name and changes nothing on screen.
 */
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.Modifier

data class DTFunctionNameModifier(val functionName: String) : Modifier.Element
