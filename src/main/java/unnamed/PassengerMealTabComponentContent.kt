/*
 * Serializable content that holds a tab's title and is carried as the content of
 * PassengerMealTabComponentModel.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PassengerMealTabComponentContent(
    val title: String
) : ComponentContent
