package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface ICrewOrderCallback {
    void onCrewOrderRequestSuccess(String requestId, in Bundle response);
    void onCrewOrderRequestError(String requestId, int error, String errorMessage);
}
