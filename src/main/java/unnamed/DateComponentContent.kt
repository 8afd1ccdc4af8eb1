/*
 * Serializable date content with a required title and an optional icon, tagged
 * "DateComponentContent" in polymorphic output.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("DateComponentContent")
@Serializable
data class DateComponentContent(
    val icon: String? = null,
    val title: String,
) : ComponentContent
