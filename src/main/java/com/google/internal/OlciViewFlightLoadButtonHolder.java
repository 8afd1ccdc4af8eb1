package com.google.internal;

import androidx.compose.ui.Modifier;

/**
 * Holds every argument of OlciViewFlightLoadButtonHolder1.Aircraftserializer, so that invoke can
 * call it again with the same values. The fields keep the resolved values, not the caller's
 * defaults, because the holder is built only after defaults are filled in.
 */
public final class OlciViewFlightLoadButtonHolder implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final Modifier modifier;
    public final String title;
    public final long titleColor;
    public final getFareBrandannotations onBackClick;
    public final long backgroundColor;
    public final float elevation;
    public final BaggageInformationResponseModelBaggageSummaryResponseModelCompanion navigationIcon;
    public final BaggageInformationResponseModelBaggageSummaryResponseModelCompanion actions;
    public final int changed;
    public final int defaults;

    public OlciViewFlightLoadButtonHolder(Modifier modifier, String title, long titleColor, getFareBrandannotations onBackClick, long backgroundColor, float elevation, BaggageInformationResponseModelBaggageSummaryResponseModelCompanion navigationIcon, BaggageInformationResponseModelBaggageSummaryResponseModelCompanion actions, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.titleColor = titleColor;
        this.onBackClick = onBackClick;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // com.google.internal.BaggageInformationResponseModelBaggageSummaryResponseModel
    public final Object invoke(Object obj, Object obj2) {
        remove composer = (remove) obj;
        CanadaPermanentResidentRequest.AircraftCompanion(this.title, "");
        // Bit 0 is set on changed before the call, so the re-run takes the branch at the changed &
        // 1 test and keeps the stored values instead of recomputing defaults.
        OlciViewFlightLoadButtonHolder1.Aircraftserializer(this.modifier, this.title, this.titleColor, this.onBackClick, this.backgroundColor, this.elevation, this.navigationIcon, this.actions, composer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(this.changed | 1), this.defaults);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
