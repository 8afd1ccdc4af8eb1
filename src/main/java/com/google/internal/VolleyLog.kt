/*
 * Combines a stored layout node and modifier element into a new setNetworkTimeMs on each call.
 */
package com.google.internal

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

class VolleyLog(private val layoutNode: LayoutNode, private val modifierElement: onErrorResponse) {

    /**
     * The cast throws ClassCastException if the element isn't a Modifier.Aircraftserializer.
     */
    fun TextFieldImplKtTextFieldTransitionScopeplaceholderOpacity1(): setNetworkTimeMs = setNetworkTimeMs(
        modifierElement as Modifier.Aircraftserializer,
        false,
        layoutNode,
        getNetworkTimeMs()
    )
}
