package aero.panasonic.inflight.services.ifeservice.aidl;

interface IIfeServiceEventCallback {
    void onIfeServiceEvent(int eventType, String description);
    void onConnectionStateChange(int connectionState, String description);
}
