package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Bundle;

interface IFlightMapImageCallback {
    void onFlightMapImageResolutionAvailable(in Bundle bundle);
    void onFlightMapImageDownloadComplete(in Bundle bundle);
}
