package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IConnectingGateCallback {
    void onConnectingGateRequestSuccess(String requestId, in Bundle response);
    void onConnectingGateRequestError(String requestId, int error, String errorMessage);
}
