package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface ISeatCallback {
    void onSeatDataSuccess(String requestId, in Bundle response);
    void onSeatDataError(String requestId, int error, String errorMessage);
}
