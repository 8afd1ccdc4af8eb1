/*
 * A fieldless singleton component whose serial name defaults to its qualified class name.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.Serializable

@Serializable
object UnknownModel : SearchResultBaseComponentModel
