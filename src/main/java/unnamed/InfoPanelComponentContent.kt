/*
 * Serializable ComponentContent holding an ordered list of Info entries.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class InfoPanelComponentContent(val items: List<Info>) : ComponentContent
