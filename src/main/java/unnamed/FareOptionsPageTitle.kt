/*
 * Serializable page title built from three strings: from, to and an icon.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FareOptionsPageTitle(
    val from: String,
    val to: String,
    val icon: String
)
