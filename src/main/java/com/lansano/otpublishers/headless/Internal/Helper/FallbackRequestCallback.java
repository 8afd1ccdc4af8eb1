/*
 * Wraps an OTCallback so that a failure sends a request through NetworkRequester for the stored
 * endpoint, while a success goes straight to the wrapped callback. All four fields are set once at
 * construction and shared by both handlers.
 */
package com.lansano.otpublishers.headless.Internal.Helper;

import com.lansano.otpublishers.headless.Internal.Network.NetworkRequester;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public final class FallbackRequestCallback implements OTCallback {
    public final OTCallback callback;
    public final NetworkRequester requester;
    public final String endpoint;
    public final OTResponse response;

    public FallbackRequestCallback(OTCallback callback, NetworkRequester networkRequester, String str, OTResponse oTResponse) {
        this.callback = callback;
        this.requester = networkRequester;
        this.endpoint = str;
        this.response = oTResponse;
    }

    // On failure the request is issued again through the requester with the stored response.
    @Override // com.lansano.otpublishers.headless.Public.OTCallback
    public final void onFailure(OTResponse oTResponse) {
        // The response given to this failure is not passed on; the OTResponse captured at
        // construction is sent instead, with the same wrapped callback.
        this.requester.request(this.endpoint, this.callback, this.response);
    }

    @Override // com.lansano.otpublishers.headless.Public.OTCallback
    public final void onSuccess(OTResponse oTResponse) {
        OTCallback oTCallback = this.callback;
        // A null wrapped callback drops the success silently, yet onFailure still hands that null
        // to the requester.
        if (oTCallback != null) {
            oTCallback.onSuccess(oTResponse);
        }
    }
}
