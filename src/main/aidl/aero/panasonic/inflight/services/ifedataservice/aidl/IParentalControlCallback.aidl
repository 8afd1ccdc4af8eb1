package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IParentalControlCallback {
    void onParentalControlDataSuccess(String requestId, in Bundle response);
    void onParentalControlDataError(String requestId, int error, String errorMessage);
}
