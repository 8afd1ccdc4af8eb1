package com.google.internal;

public final class FileDownloadModule implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final boolean FieldBuilder;
    public final float getKindValue;
    public final String getOneofIndex;
    public final getFareBrandannotations clearCardinality;
    public final int getPacked;


    @Override
    public final Object invoke(Object instance, Object type) {
        CanadaPermanentResidentRequest.AircraftCompanion(getOneofIndex, "");
        CanadaPermanentResidentRequest.AircraftCompanion(clearCardinality, "");
        // Bit 0 of the stored int is always set before conversion, so 0 becomes 1. The second
        // invoke argument is ignored, and only the first is cast to remove.
        getLocationName.Aircraft(FieldBuilder, getKindValue, getOneofIndex, clearCardinality, (remove) instance, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(getPacked | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public FileDownloadModule(boolean flag, float value, String label, getFareBrandannotations callback, int changed) {
        this.FieldBuilder = flag;
        this.getKindValue = value;
        this.getOneofIndex = label;
        this.clearCardinality = callback;
        this.getPacked = changed;
    }
}
