package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IFlightDataCallback {
    void onFlightDataSuccess(in Bundle bundle);
    void onFlightDataError(int errorId, String errorMessage);
}
