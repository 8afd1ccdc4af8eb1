/*
 * Serializable tab state whose selectedTabIndex defaults to 0, so decoding input that lacks the
 * field selects index 0.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultsTabComponentContent(
    val selectedTabIndex: Int = 0,
)
