/*
 * Serializable toolbar text: a required title, plus a subtitle that is null when omitted.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ToolbarComponentContent(
    val title: String,
    val subtitle: String? = null
) : ComponentContent
