package aero.panasonic.inflight.services.ifeservice.aidl;

interface IStationListingChangedCallback {
    void onStationListingChangedEvent(String reason);
    void unSubscribeDone();
    void onConnectionReset();
}
