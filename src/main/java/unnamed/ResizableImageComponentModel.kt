package unnamed

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic JSON names this type ResizableImageComponent; omitted behaviour and style decode as
 * null.
 */
@SerialName("ResizableImageComponent")
@Serializable
data class ResizableImageComponentModel(
    override val content: ResizableImageComponentContent,
    override val behaviour: Behaviour? = null,
    override val style: Style? = null
) : SearchResultBaseComponentModel
