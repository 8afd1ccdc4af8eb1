/*
 * Serializable ComponentContent for fare-options tabs, carrying only a FareOptionsPageTitle.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FareOptionsTabsComponentContent(
    val pageTitle: FareOptionsPageTitle
) : ComponentContent
