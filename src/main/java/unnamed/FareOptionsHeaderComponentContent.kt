/*
 * Serializable header data for one fare option, usable as component content.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FareOptionsHeaderComponentContent(
    val id: String,
    val isSelected : Boolean? = false,
    val cabinClass: String,
    val hexColorCode: String? = null,
    val brandCode: String,
    val price: String,
) : ComponentContent
