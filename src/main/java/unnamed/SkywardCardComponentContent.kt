/*
 * A serializable payload of four strings that a SkywardCardComponentModel carries as its content.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SkywardCardComponentContent")
data class SkywardCardComponentContent(
    val icon: String,
    val name: String,
    val miles: String,
    val subtitle: String
) : ComponentContent
