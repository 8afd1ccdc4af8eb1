package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IExtvMetadataCallback {
    void onExtvMetadataSuccess(String requestId, in Bundle response);
    void onExtvMetadataError(String requestId, int error, String errorMessage);
}
