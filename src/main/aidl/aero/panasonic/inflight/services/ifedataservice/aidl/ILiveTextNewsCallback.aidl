package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface ILiveTextNewsCallback {
    void onLiveTextNewsRequestSuccess(String requestType, in Bundle response);
    void onLiveTextNewsRequestError(String requestType, in Bundle response);
}
