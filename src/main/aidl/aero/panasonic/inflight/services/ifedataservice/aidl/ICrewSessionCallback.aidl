package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface ICrewSessionCallback {
    void onSessionRequestSuccess(String requestId, in Bundle response);
    void onSessionRequestError(String requestId, int error, String errorMessage);
}
