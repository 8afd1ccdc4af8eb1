package com.google.internal;

import com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.deserialize.deserialize_2.deserialize_3.deserialize_4.Aircraftserializer;

public final class EmailStatusserializer implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final setTotalAllowance callback;
    public final int flags;
    public final Aircraftserializer target;

    public EmailStatusserializer(setTotalAllowance callback, Aircraftserializer target, int flags) {
        this.callback = callback;
        this.target = target;
        this.flags = flags;
    }

    @Override // com.google.internal.BaggageInformationResponseModelBaggageSummaryResponseModel
    public final Object invoke(Object receiver, Object changed) {
        setTotalAllowance callback = this.callback;
        Aircraftserializer target = this.target;
        int flags = this.flags;
        // The low bit of flags is always set before conversion, whatever was stored. The changed
        // argument is ignored, and a receiver that is not a remove makes the cast throw.
        EnrollmentStatus.getDescriptor(callback, target, (remove) receiver, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(flags | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
