package com.google.internal;

public final class FlightLoadRepositoryImplExternalSyntheticLambda1 implements setTotalAllowance {
    public final addMarker accessgetSAMPLING_RATEcp;
    public final getMessageLimits accessupdateConfigValue;
    public final BaggageInformationResponseModelBaggageSummaryResponseModel accessupdateSessionConfigs;

    public FlightLoadRepositoryImplExternalSyntheticLambda1(addMarker marker, BaggageInformationResponseModelBaggageSummaryResponseModel callback, getMessageLimits state) {
        this.accessgetSAMPLING_RATEcp = marker;
        this.accessupdateSessionConfigs = callback;
        this.accessupdateConfigValue = state;
    }

    /**
     * argument must be a getRefId; apart from the check it is never used.
     */
    public final Object invoke(Object argument) {
        addMarker marker = this.accessgetSAMPLING_RATEcp;
        BaggageInformationResponseModelBaggageSummaryResponseModel callback = this.accessupdateSessionConfigs;
        getMessageLimits state = this.accessupdateConfigValue;
        getRefId refId = (getRefId) argument;
        CanadaPermanentResidentRequest.AircraftCompanion(callback, "");
        CanadaPermanentResidentRequest.AircraftCompanion(state, "");
        CanadaPermanentResidentRequest.AircraftCompanion(refId, "");
        // marker is optional; when present it is hidden before callback fires.
        if (marker != null) {
            marker.hide();
        }
        // state must be a SeatControllerRemoteMediaQueueSeatControllListener whose value is a
        // String, or the casts throw ClassCastException.
        callback.invoke((String) ((SeatControllerRemoteMediaQueueSeatControllListener) state).getValue(), Boolean.FALSE);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
