/*
 * Composition-local SelectedRadio list, which is empty unless an ancestor provides one.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.compositionLocalOf

val LocalSelectedMap = compositionLocalOf { listOf<SelectedRadio>() }
