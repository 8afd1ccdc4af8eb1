/*
 * Holds a title and an icon string as serializable ComponentContent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("TextComponentWithIconContent")
@Serializable
data class TextComponentWithIconContent(
    val title: String,
    val icon: String
) : ComponentContent
