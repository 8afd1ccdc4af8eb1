/*
 * Runs a block once, and only after the hosting lifecycle has reached ON_RESUME. The effect
 * relaunches whenever state or the resumed flag changes, but the remembered done flag stops any
 * second run while the composable stays in composition.
 */
package com.dalrobex.userinterface.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun DoOnlyOnce(
    state: Any,
    execute: () -> Unit,
) {
    var resumed by remember { mutableStateOf(false) }
    var done by remember { mutableStateOf(false) }
    LaunchedEffect(resumed, state) {
        if (resumed.not()) return@LaunchedEffect
        if (done) return@LaunchedEffect
        execute()
        done = true
    }
    OnResume {
        resumed = true
    }
}
