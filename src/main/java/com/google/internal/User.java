package com.google.internal;

public final class User implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final int setTopLeftCorner;
    public final getFareBrandannotations setTopRightCorner;
    public final String setTopLeftCornerSize;

    @Override
    public final Object invoke(Object first, Object second) {
        // Throws ClassCastException when first is not a remove.
        remove removeValue = (remove) first;
        // The lowest bit of setTopLeftCorner is always forced on here, e.g. 4 is passed as 5 and 5
        // stays 5.
        BaseViewModel.serialize(this.setTopLeftCornerSize, this.setTopRightCorner, removeValue, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(this.setTopLeftCorner | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public User(String setTopLeftCornerSize, getFareBrandannotations setTopRightCorner, int setTopLeftCorner) {
        this.setTopLeftCornerSize = setTopLeftCornerSize;
        this.setTopRightCorner = setTopRightCorner;
        this.setTopLeftCorner = setTopLeftCorner;
    }
}
