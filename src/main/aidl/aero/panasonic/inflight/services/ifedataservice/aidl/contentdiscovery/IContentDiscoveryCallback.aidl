package aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery;

import android.os.Bundle;

interface IContentDiscoveryCallback {
    void onContentDiscoverySuccess(String requestId, in Bundle response);
    void onContentDiscoveryError(String requestId, int errorCode);
}
