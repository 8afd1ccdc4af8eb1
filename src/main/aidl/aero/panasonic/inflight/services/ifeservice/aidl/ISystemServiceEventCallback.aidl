package aero.panasonic.inflight.services.ifeservice.aidl;

interface ISystemServiceEventCallback {
    void onSystemServiceEventUpdate(String data);
    void onConnectionReset();
}
