package com.google.internal;

/**
 * Two-argument callback that forwards only the first argument and the adjusted index.
 */
public final class NewSearchByRouteFragmentspecialinlinedviewModelsdefault2 implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final int edgeValueOrDefaultInternal;

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.edgeValueOrDefaultInternal;
        remove payload = (remove) obj;
        Integer num = (Integer) obj2;
        // i | 1 sets the lowest bit, so 6 becomes 7.
        onSubmitButtonClickedlambda6.AttributesCompanion(payload, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(i | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public NewSearchByRouteFragmentspecialinlinedviewModelsdefault2(int i) {
        this.edgeValueOrDefaultInternal = i;
    }
}
