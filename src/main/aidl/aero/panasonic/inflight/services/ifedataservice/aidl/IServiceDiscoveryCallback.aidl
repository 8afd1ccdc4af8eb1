package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IServiceDiscoveryCallback {
    void onServiceDiscoverySuccess(in Bundle bundle);
    void onServiceDiscoveryError(int error, String errorMessage);
    void onReconnect();
    void onDisconnect();
}
