package com.dynatrace.agent.view

/**
 * Immutable context information for a view, including identification details.
 *
 * Used to enrich navigation events and events within a view with view-specific properties,
 * such as the view's name, ID, and sequence number.
 *
 * @property id The unique identifier for this view instance
 * @property name The user-defined name for the view (optional)
 * @property detectedName The automatically detected name for the view (optional)
 * @property sequenceNumber The sequence number of this view instance
 */
data class ViewContext(
    val id: String,
    val name: String? = null,
    val detectedName: String? = null,
    val sequenceNumber: Int,
)
