/*
 * Serializable content with title, subtitle and cabin class strings; each one is required because
 * none has a default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FareOptionsComponentContent(
    val title: String,
    val subtitle: String,
    val cabinClass: String
) : ComponentContent
