package aero.panasonic.inflight.services.ifeservice.aidl;

interface IConnectingGateInfoChangedCallback {
    void onConnectingGateInfoChangedEvent(String data);
    void onConnectionReset();
}
