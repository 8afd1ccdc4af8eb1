package com.google.internal;

public final class OverwritingInputMerger implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final getPairMode MaterialDynamicColorsExternalSyntheticLambda87;
    public final int MaterialDynamicColorsExternalSyntheticLambda94;
    public final setTotalAllowance MaterialDynamicColorsExternalSyntheticLambda91;
    public final getTaskExecutor MaterialDynamicColorsExternalSyntheticLambda90;

    public OverwritingInputMerger(getPairMode mode, getTaskExecutor executor, setTotalAllowance allowance, int i) {
        this.MaterialDynamicColorsExternalSyntheticLambda87 = mode;
        this.MaterialDynamicColorsExternalSyntheticLambda90 = executor;
        this.MaterialDynamicColorsExternalSyntheticLambda91 = allowance;
        this.MaterialDynamicColorsExternalSyntheticLambda94 = i;
    }

    /**
     * Unpacks the captured values and the two call arguments, then forwards them.
     */
    public final Object invoke(Object obj, Object obj2) {
        getPairMode mode = this.MaterialDynamicColorsExternalSyntheticLambda87;
        getTaskExecutor executor = this.MaterialDynamicColorsExternalSyntheticLambda90;
        setTotalAllowance allowance = this.MaterialDynamicColorsExternalSyntheticLambda91;
        int i = this.MaterialDynamicColorsExternalSyntheticLambda94;
        remove composer = (remove) obj;
        Integer num = (Integer) obj2;
        // The three captured values are checked before the forwarding call, so a failed check
        // stops it.
        CanadaPermanentResidentRequest.AircraftCompanion(mode, "");
        CanadaPermanentResidentRequest.AircraftCompanion(executor, "");
        CanadaPermanentResidentRequest.AircraftCompanion(allowance, "");
        // i | 1 sets the lowest bit, so 4 becomes 5 and an odd value stays the same.
        getTriggeredContentAuthorities.childSerializers(mode, executor, allowance, composer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(i | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
