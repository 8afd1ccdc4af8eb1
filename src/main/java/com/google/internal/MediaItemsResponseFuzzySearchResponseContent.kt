package com.google.internal

import kotlin.jvm.internal.Lambda

internal class MediaItemsResponseFuzzySearchResponseContent(
    private val contentColor: Long,
    private val content: BaggageInformationResponseModelBaggageSummaryResponseModel<remove?, Int, AuxillaryFeatureGermanRailCompanion>,
    private val changed: Int,
) : Lambda<AuxillaryFeatureGermanRailCompanion>(2),
    BaggageInformationResponseModelBaggageSummaryResponseModel<remove?, Int, AuxillaryFeatureGermanRailCompanion> {
    public override fun invoke(composer: remove?, i: Int): AuxillaryFeatureGermanRailCompanion {
        MediaItemsResponseFuzzySearchResponse.deserialize(contentColor,
            content,
            composer,
            requestAllItemsFromSeat.SortSelectorComponentModelCompanion(changed
                or 1))
        return AuxillaryFeatureGermanRailCompanion
    }
}
