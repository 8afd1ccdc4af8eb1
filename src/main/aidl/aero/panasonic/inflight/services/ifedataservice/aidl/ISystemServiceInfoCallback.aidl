package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface ISystemServiceInfoCallback {
    void onSystemServicesListSuccess(in Bundle serviceInfoList);
    void onSystemServicesInfoRequestError(int errorId, String requestId);
}
