package aero.panasonic.inflight.services.ifeservice.aidl;

interface IEPGEventCallback {
    void onEPGEventUpdate(int eventId, String data);
    void onConnectionReset();
}
