/*
 * Serializable record holding an aircraft's type, number and icon as strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Aircraft(
    val aircraftType: String,
    val number: String,
    val icon: String,
)
