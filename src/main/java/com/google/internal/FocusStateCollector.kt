/*
 * Mirrors focus interactions into a shared boolean state: as a flow collector it sets the state to
 * true on each Focus event and false on each Unfocus event, and ignores any other interaction.
 */
package com.google.internal

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class FocusStateCollector(private val isFocused: MutableState<kotlin.Boolean>) : FlowCollector<FocusInteraction> {

    override suspend fun emit(value: FocusInteraction) {
        val interaction: FocusInteraction = value
        if (interaction is FocusInteraction.Focus) {
            this.isFocused.value = true
        } else {
            if (interaction is FocusInteraction.Unfocus) {
                this.isFocused.value = false
            }
        }
    }
}
