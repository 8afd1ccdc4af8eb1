/*
 * Holds a divider's vertical padding, serialized under the name DividerComponentContent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("DividerComponentContent")
@Serializable
data class DividerComponentContent(val verticalPadding: Int)
