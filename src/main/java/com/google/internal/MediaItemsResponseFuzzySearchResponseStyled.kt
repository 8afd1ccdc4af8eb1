package com.google.internal

import kotlin.jvm.internal.Lambda

internal class MediaItemsResponseFuzzySearchResponseStyled(
    private val contentColor: Long,
    private val textStyle: ImageRequest,
    private val content: Function2<remove?, Int, Unit>,
    private val changed: Int,
) : Lambda<Unit>(2),
    Function2<remove?, Int, Unit> {
    public override fun invoke(composer: remove?, i: Int): Unit {
        MediaItemsResponseFuzzySearchResponse.Aircraftserializer(contentColor,
            textStyle,
            content,
            composer,
            requestAllItemsFromSeat.SortSelectorComponentModelCompanion(changed
                or 1))
        return Unit
    }
}
