package aero.panasonic.inflight.services.ifeservice.aidl;

interface IInventoryAdjstEventCallback {
    void onCatalogItemAdjstEventUpdate(String data);
    void onConnectionReset();
}
