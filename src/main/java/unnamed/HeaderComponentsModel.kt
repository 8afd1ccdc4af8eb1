/*
 * Serializable header model that groups nested search result components.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Children may be any component subtype, including another header; style and behaviour default to
 * null.
 */
@Serializable
@SerialName("HeaderComponent")
data class HeaderComponentsModel(
  val components: List<SearchResultBaseComponentModel>,
  val style: Style? = null,
  val behaviour: Behaviour? = null,
) : SearchResultBaseComponentModel
