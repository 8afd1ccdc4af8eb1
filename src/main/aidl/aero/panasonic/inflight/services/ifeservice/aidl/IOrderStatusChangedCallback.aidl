package aero.panasonic.inflight.services.ifeservice.aidl;

interface IOrderStatusChangedCallback {
    void onCrewOrderEvent(int eventId, String params);
}
