package aero.panasonic.inflight.services.ifedataservice.aidl.crewcart;

import android.os.Bundle;

interface ICrewCartCallback {
    void onCrewCartsReady();
    void onCrewCartRequestSuccess(String requestId, in Bundle data);
    void onError(String requestId, int errorCode);
}
