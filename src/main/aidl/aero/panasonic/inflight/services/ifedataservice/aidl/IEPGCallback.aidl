package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IEPGCallback {
    void onEPGRequestSuccess(String requestId, in Bundle response);
    void onEPGRequestError(String requestId, int error, String errorMessage);
}
