package aero.panasonic.inflight.services.ifeservice.aidl;

interface ISeatEventCallback {
    void onSeatEvent(int eventId, String data);
    void unSubscribeDone();
    void onConnectionReset();
}
