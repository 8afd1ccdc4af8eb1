package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface ICatalogCallback {
    void onCatalogRequestSuccess(String requestId, in Bundle response);
    void onCatalogRequestError(String requestId, int error, String errorMessage);
}
