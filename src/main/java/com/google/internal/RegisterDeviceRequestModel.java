package com.google.internal;

import java.util.List;

public final class RegisterDeviceRequestModel implements setTotalAllowance {
    public final List items;

    public final setTotalAllowance action;

    public final com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers serializers;

    public RegisterDeviceRequestModel(List items, setTotalAllowance action, com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers serializers) {
        this.items = items;
        this.action = action;
        this.serializers = serializers;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be an ICrewCartCallback, or the cast throws.
        ICrewCartCallback callback = (ICrewCartCallback) value;
        List list = this.items;
        setTotalAllowance action = this.action;
        CanadaPermanentResidentRequest.AircraftCompanion(list, "");
        CanadaPermanentResidentRequest.AircraftCompanion(action, "");
        CanadaPermanentResidentRequest.AircraftCompanion(this.serializers, "");
        CanadaPermanentResidentRequest.AircraftCompanion(callback, "");
        // The item count is list.size() read at this call. The same list goes to CountryProfile$2
        // and twice to CountryProfile$3, so every part sees one list.
        callback.getDescriptor(list.size(), null, (setTotalAllowance) new CountryProfile$2(list), (setSubTitle) setRemoteControllerId.Aircraftserializer(-1091073711, true, new CountryProfile$3(list, action, list)));
        // Runs after the per-item declaration, adding one more block built from serializers.
        ICrewCartCallback.childSerializers(callback, (BaggageInformationResponseModelBaggageSummaryResponseModelCompanion) setRemoteControllerId.Aircraftserializer(-1461353228, true, new CountryProfile$childSerializers(this.serializers)));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
