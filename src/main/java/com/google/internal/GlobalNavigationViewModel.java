package com.google.internal;

/**
 * Rerun callback that keeps one call's arguments and replays them with the composer it is given.
 */
public final class GlobalNavigationViewModel implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final int $$changed;
    public final boolean $enabled;
    public final String $error;
    public final String $hint;
    public final String $suffix;
    public final setTotalAllowance $validator;
    public final String $value;

    public GlobalNavigationViewModel(String value, String hint, String error, String suffix, boolean enabled, setTotalAllowance validator, int changed) {
        this.$value = value;
        this.$hint = hint;
        this.$error = error;
        this.$suffix = suffix;
        this.$enabled = enabled;
        this.$validator = validator;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        remove composer = (remove) obj;
        // $hint is the only string left unchecked, so it may be null; the other captures fail
        // fast.
        CanadaPermanentResidentRequest.AircraftCompanion((Object) this.$value, "");
        CanadaPermanentResidentRequest.AircraftCompanion((Object) this.$error, "");
        CanadaPermanentResidentRequest.AircraftCompanion((Object) this.$suffix, "");
        CanadaPermanentResidentRequest.AircraftCompanion(this.$validator, "");
        // Bit 0 is set on the captured flags before they pass through the helper; all other bits
        // come from the original call.
        DynamicFeatureSnackbarAction.deserialize(this.$value, this.$hint, this.$error, this.$suffix, this.$enabled, this.$validator, composer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(this.$$changed | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
