package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IPayPerViewCallback {
    void onPayPerViewRequestSuccess(String requestId, in Bundle response);
    void onPayPerViewRequestError(String requestId, int error, String errorMessage);
}
