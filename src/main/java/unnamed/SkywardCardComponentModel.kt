/*
 * Wraps a SkywardCardComponentContent and an optional Behaviour as a search-result component,
 * serialized under the "SkywardCardComponent" tag.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because behaviour defaults to null, input that lacks it still decodes.
 */
@Serializable
@SerialName("SkywardCardComponent")
data class SkywardCardComponentModel(
    val content: SkywardCardComponentContent,
    val behaviour: Behaviour? = null
) : SearchResultBaseComponentModel
