package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IAnalyticsCallback {
    void onAnalyticsSuccess(in Bundle bundle);
    void onAnalyticsError(int error, String errorMessage);
}
