package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IComponentCallback {
    void onComponentUploadRequestSuccess(String requestId, in Bundle response);
    void onComponentUploadRequestProgressChanged(String requestId, in Bundle response);
    void onComponentUploadRequestError(String requestId, int error, in Bundle response);
}
