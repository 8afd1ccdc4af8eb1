/*
 * Serializable row content where only title is required; missing optional keys decode to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RowComponentContent(
    val title: String,
    val subtitle: String? = null,
    val caption: String? = null,
    val cabinClass: String? = null,
    val icon: String? = null,
    val isSelected: Boolean? = null,
) : ComponentContent
