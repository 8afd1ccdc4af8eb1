package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IExConnectCallback {
    void onExConnectSuccess(String requestType, in Bundle response);
    void onExConnectError(String requestType, in Bundle response);
}
