/*
 * A composable callback that calls MediaItemsResponseFuzzySearchResponse.deserialize again with
 * the captured contentColor and content and the given composer.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

internal class MediaItemsResponseFuzzySearchResponseContent(
    private val contentColor: Long,
    private val content: Function2<Composer?, Int, Unit>,
    private val changed: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    public override fun invoke(composer: Composer?, i: Int): Unit {
        // changed or 1 sets the low bit before conversion, so a captured 4 becomes 5 and a
        // captured 5 stays 5.
        MediaItemsResponseFuzzySearchResponse.deserialize(contentColor,
            content,
            composer,
            requestAllItemsFromSeat.SortSelectorComponentModelCompanion(changed
                or 1))
        return Unit
    }
}
