package aero.panasonic.inflight.services.ifeservice.aidl;

interface IFlightMapImageEventCallback {
    void onFlightMapImageAvailableResolutionUpdate(String resolutions);
    void onActivateDone();
    void onDeactivateDone();
    void onUnsuscribeDone();
}
