/*
 * Serializable ComponentContent holding one nullable title, defaulted when missing from input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BoldTextComponentContent(
    val title: String? = ""
) : ComponentContent
