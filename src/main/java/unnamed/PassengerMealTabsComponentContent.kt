/*
 * Serializable tab-strip settings: the index of the selected tab, plus an optional image URL and
 * aspect ratio.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PassengerMealTabsComponentContent(
    val selectedTabIndex: Int,
    val imageUrl: String?,
    val aspectRatio: Float?,
)
