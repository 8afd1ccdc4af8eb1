package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IPassengerDataCallback {
    void onPassengerDataSuccess(String requestType, in Bundle response);
    void onPassengerDataError(String requestType, in Bundle response);
}
