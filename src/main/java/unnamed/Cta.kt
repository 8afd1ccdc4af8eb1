/*
 * Serializable call-to-action model that pairs an action with optional URIs, nested component
 * content, analytics and web view headers.
 */
package unnamed

import com.dalrobex.userinterface.compose.models.Analytics
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so decoding succeeds when fields are absent: action becomes
 * "unknown" and the headers become an empty map.
 */
@Serializable
public data class Cta(
    val action: String = "unknown",
    val actionUri: String? = null,
    val refreshUri: String? = null,
    val content: CtaContent? = null,
    val analytics: Analytics? = null,
    val keyValue: KeyValue? = null,
    val webViewHeaders : Map<String,String> =  mapOf(),
)
