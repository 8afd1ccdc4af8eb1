/*
 * A composable callback that calls MediaItemsResponseFuzzySearchResponse.Aircraftserializer again
 * with the captured contentColor, textStyle and content and the current composer.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

internal class MediaItemsResponseFuzzySearchResponseStyled(
    private val contentColor: Long,
    private val textStyle: ImageRequest,
    private val content: Function2<Composer?, Int, Unit>,
    private val changed: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    public override fun invoke(composer: Composer?, i: Int): Unit {
        // The flags passed on are changed with bit 0 forced on, so 6 becomes 7, run through
        // SortSelectorComponentModelCompanion.
        MediaItemsResponseFuzzySearchResponse.Aircraftserializer(contentColor,
            textStyle,
            content,
            composer,
            requestAllItemsFromSeat.SortSelectorComponentModelCompanion(changed
                or 1))
        return Unit
    }
}
