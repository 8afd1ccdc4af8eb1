package com.google.internal;

/**
 * Captures colors, text and flags so invoke can forward them to verifyFileStats.Aircraft.
 */
public final class ProcMapInfoFileInfo implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final setTotalAllowance $colors;
    public final int $flags;
    public final JsonReaderToken $text;

    public ProcMapInfoFileInfo(setTotalAllowance colors, JsonReaderToken text, int flags) {
        this.$colors = colors;
        this.$text = text;
        this.$flags = flags;
    }

    @Override // com.google.internal.BaggageInformationResponseModelBaggageSummaryResponseModel
    public final Object invoke(Object obj, Object obj2) {
        remove composer = (remove) obj;
        CanadaPermanentResidentRequest.AircraftCompanion(this.$colors, "");
        CanadaPermanentResidentRequest.AircraftCompanion(this.$text, "");
        // Bit 0 of flags is always set here, e.g. 6 is passed on as 7.
        verifyFileStats.Aircraft(this.$colors, this.$text, composer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(this.$flags | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
