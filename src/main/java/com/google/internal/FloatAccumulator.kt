package com.google.internal

internal class FloatAccumulator(
    val count: Int,
    private val provider: suspend (Float) -> Float
) {
    var total: Float = 0f

    // Adds the provider's result for the given input to the running total.
    suspend fun accumulate(input: Float) {
        val processed: Float = provider(input)
        // Total changes only after provider returns, so a throwing provider leaves it unchanged.
        total += processed
    }
}
