/*
 * Serializable trip summary text where, unlike toolbar content, both title and subtitle are
 * required.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class TripSummaryComponentContent(
    val title: String,
    val subtitle: String
) : ComponentContent
