package aero.panasonic.inflight.services.ifedataservice.aidl.adlogger;

import android.os.Bundle;

interface IAdLoggerCallback {
    void onAdLoggerReady();
    void onAdLoggerRequestSuccess(String requestType, in Bundle bundle);
    void onError(String requestType, int errorCode);
}
