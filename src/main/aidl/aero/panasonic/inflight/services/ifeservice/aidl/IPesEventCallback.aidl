package aero.panasonic.inflight.services.ifeservice.aidl;

interface IPesEventCallback {
    void onPesAttendantCallChanged(int active);
    void onPesReadingLightChanged(int status);
}
