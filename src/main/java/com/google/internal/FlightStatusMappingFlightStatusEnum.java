package com.google.internal;

import com.dalrobex.newmytrips.chauffeur.ui.viewbooking.ChauffeurDriveViewViewModel;

/**
 * Re-invokable callback that calls onTrackButtonClick.deserialize again with the loaded state,
 * three actions, the allowance and the limits.
 */
public final class FlightStatusMappingFlightStatusEnum implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final getFareBrandannotations CharSequenceReader;
    public final getFareBrandannotations ByteStreams1;
    public final getFareBrandannotations ByteStreamsByteArrayDataInputStream;
    public final setTotalAllowance ByteStreamsLimitedInputStream;
    public final int CharSink;
    public final getMessageLimits ByteStreamsByteArrayDataOutputStream;
    public final ChauffeurDriveViewViewModel.State.Loaded newDataOutput;

    public FlightStatusMappingFlightStatusEnum(ChauffeurDriveViewViewModel.State.Loaded loaded, getFareBrandannotations action1, getFareBrandannotations action2, setTotalAllowance allowance, getFareBrandannotations action3, getMessageLimits limits, int flags) {
        this.newDataOutput = loaded;
        this.CharSequenceReader = action1;
        this.ByteStreams1 = action2;
        this.ByteStreamsLimitedInputStream = allowance;
        this.ByteStreamsByteArrayDataInputStream = action3;
        this.ByteStreamsByteArrayDataOutputStream = limits;
        this.CharSink = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChauffeurDriveViewViewModel.State.Loaded loaded = this.newDataOutput;
        getFareBrandannotations action1 = this.CharSequenceReader;
        getFareBrandannotations action2 = this.ByteStreams1;
        setTotalAllowance allowance = this.ByteStreamsLimitedInputStream;
        getFareBrandannotations action3 = this.ByteStreamsByteArrayDataInputStream;
        getMessageLimits limits = this.ByteStreamsByteArrayDataOutputStream;
        int flags = this.CharSink;
        remove currentComposer = (remove) composer;
        // All six captured references are checked for null on every call. A missing one fails
        // here, before anything is forwarded.
        CanadaPermanentResidentRequest.AircraftCompanion(loaded, "");
        CanadaPermanentResidentRequest.AircraftCompanion(action1, "");
        CanadaPermanentResidentRequest.AircraftCompanion(action2, "");
        CanadaPermanentResidentRequest.AircraftCompanion(allowance, "");
        CanadaPermanentResidentRequest.AircraftCompanion(action3, "");
        CanadaPermanentResidentRequest.AircraftCompanion(limits, "");
        // The lowest bit of the captured flags is set before they go through
        // SortSelectorComponentModelCompanion. The changed argument is ignored, and the call
        // always returns the shared INSTANCE.
        onTrackButtonClick.deserialize(loaded, action1, action2, allowance, action3, limits, currentComposer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(flags | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
