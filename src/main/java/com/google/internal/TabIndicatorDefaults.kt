/*
 * Keeps a single private 52 dp size in a singleton object.
 */
package com.google.internal

import androidx.compose.ui.unit.dp

object TabIndicatorDefaults {

        private val defaultSize = 52.dp

}
