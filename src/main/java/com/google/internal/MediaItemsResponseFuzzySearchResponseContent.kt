package com.google.internal

import kotlin.jvm.internal.Lambda

internal class MediaItemsResponseFuzzySearchResponseContent(
    private val contentColor: Long,
    private val content: Function2<remove?, Int, Unit>,
    private val changed: Int,
) : Lambda<Unit>(2),
    Function2<remove?, Int, Unit> {
    public override fun invoke(composer: remove?, i: Int): Unit {
        MediaItemsResponseFuzzySearchResponse.deserialize(contentColor,
            content,
            composer,
            requestAllItemsFromSeat.SortSelectorComponentModelCompanion(changed
                or 1))
        return Unit
    }
}
