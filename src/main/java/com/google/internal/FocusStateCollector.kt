package com.google.internal

/**
 * Sets the shared focus state from the field's focus interactions.
 */
internal class FocusStateCollector(private val isFocused: MutableState<kotlin.Boolean>) : FlowCollector<FocusInteraction> {

    override suspend fun emit(value: FocusInteraction) {
        val interaction: FocusInteraction = value
        if (interaction is FocusChange.Focus) {
            this.isFocused.value = true
        } else {
            // Any other interaction leaves the state unchanged.
            if (interaction is FocusChange.Unfocus) {
                this.isFocused.value = false
            }
        }
    }
}
