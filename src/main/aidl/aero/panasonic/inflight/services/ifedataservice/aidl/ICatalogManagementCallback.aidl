package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface ICatalogManagementCallback {
    void onCatalogManagementRequestSuccess(String requestType, in Bundle response);
    void onCatalogManagementRequestError(String requestType, in Bundle response);
}
