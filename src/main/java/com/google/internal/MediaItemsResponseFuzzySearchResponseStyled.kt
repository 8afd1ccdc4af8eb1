package com.google.internal

import kotlin.jvm.internal.Lambda

internal class MediaItemsResponseFuzzySearchResponseStyled(
    private val contentColor: Long,
    private val textStyle: ImageRequest,
    private val content: BaggageInformationResponseModelBaggageSummaryResponseModel<remove?, Int, AuxillaryFeatureGermanRailCompanion>,
    private val changed: Int,
) : Lambda<AuxillaryFeatureGermanRailCompanion>(2),
    BaggageInformationResponseModelBaggageSummaryResponseModel<remove?, Int, AuxillaryFeatureGermanRailCompanion> {
    public override fun invoke(composer: remove?, i: Int): AuxillaryFeatureGermanRailCompanion {
        MediaItemsResponseFuzzySearchResponse.Aircraftserializer(contentColor,
            textStyle,
            content,
            composer,
            requestAllItemsFromSeat.SortSelectorComponentModelCompanion(changed
                or 1))
        return AuxillaryFeatureGermanRailCompanion
    }
}
