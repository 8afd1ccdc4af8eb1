package com.google.internal;

import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;

public final class AlignmentCompanion implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final getFareBrandannotations labels;
    public final getFareBrandannotations serializer;
    public final int index;
    public final DeleteAccountViewModel.Aircraft model;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        getFareBrandannotations serializer = this.serializer;
        getFareBrandannotations labels = this.labels;
        DeleteAccountViewModel.Aircraft aircraft = this.model;
        final int i = this.index;
        final remove m = (remove) obj;
        Integer num = (Integer) obj2;
        CanadaPermanentResidentRequest.AircraftCompanion(serializer, "");
        CanadaPermanentResidentRequest.AircraftCompanion(labels, "");
        CanadaPermanentResidentRequest.AircraftCompanion(aircraft, "");
        // index | 1 forces the low bit on: 6 becomes 7. This class matches AlignmentCenter except
        // for calling deserialize.
        getDescriptor.deserialize(serializer, labels, aircraft, m, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(i | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public AlignmentCompanion(getFareBrandannotations serializer, getFareBrandannotations labels, DeleteAccountViewModel.Aircraft model, int index) {
        this.serializer = serializer;
        this.labels = labels;
        this.model = model;
        this.index = index;
    }
}
