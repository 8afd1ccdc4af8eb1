/*
 * Serializable header content made of three display strings for a search result: title, subtitle
 * and price.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchHeaderComponentContent(
    val title: String,
    val subtitle: String,
    val price: String,
) : ComponentContent
