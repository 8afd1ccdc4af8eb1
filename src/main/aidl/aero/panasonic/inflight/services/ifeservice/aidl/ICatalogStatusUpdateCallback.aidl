package aero.panasonic.inflight.services.ifeservice.aidl;

interface ICatalogStatusUpdateCallback {
    void onCatalogStatusUpdate(int eventType, String params);
    void onConnectionReset();
}
