package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IAirportInfoCallback {
    void onAirportInfoSuccess(in Bundle bundle);
    void onAirportInfoError(String requestId, int error, String errorMessage);
}
