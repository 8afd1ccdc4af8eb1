package aero.panasonic.inflight.services.ifeservice.aidl;

interface IExConnectEventCallback {
    void onExConnectEventUpdate(int eventId, String data);
    void onConnectionReset();
}
