package aero.panasonic.inflight.services.ifeservice.aidl;

interface IComponentActivationCallback {
    void onComponentActivationEvent(String data);
    void onConnectionReset();
}
