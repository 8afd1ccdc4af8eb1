package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IAdvertisingCallback {
    void onAdvertisingSuccess(String requestId, in Bundle response);
    void onAdvertisingError(String requestId, int error, String errorMessage);
}
