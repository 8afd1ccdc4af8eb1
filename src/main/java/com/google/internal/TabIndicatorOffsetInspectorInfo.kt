/*
 * Labels the tabIndicatorOffset modifier for the Compose inspector, exposing the given TabPosition
 * as its value.
 */
package com.google.internal

import androidx.compose.ui.platform.InspectorInfo

class TabIndicatorOffsetInspectorInfo(
    private val currentTabPosition: TabPosition
) : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        info.name = "tabIndicatorOffset"
        info.value = currentTabPosition
    }
}
