package aero.panasonic.inflight.services.ifeservice.aidl;

interface IFlightDataEventCallback {
    void onFlightDataEventUpdate(int id, String data);
    void onUnsuscribeDone();
    void onConnectionReset();
}
