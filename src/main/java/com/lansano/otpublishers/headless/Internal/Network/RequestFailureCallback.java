/*
 * Resubmits a network request after a failed completion: the constructor captures the requester,
 * url, group_image and body, and onCompletion passes them back to that requester's sendRequest.
 */
package com.lansano.otpublishers.headless.Internal.Network;

import com.lansano.otpublishers.headless.Public.OTNetworkRequestCallback;

public final class RequestFailureCallback implements OTNetworkRequestCallback {
    public final String body;
    public final String group_image;
    public final NetworkRequester requester;
    public final String url;

    /**
     * Arguments map in order: str to url, str2 to group_image, str3 to body.
     */
    public RequestFailureCallback(NetworkRequester requester, String str, String str2, String str3) {
        this.requester = requester;
        this.url = str;
        this.group_image = str2;
        this.body = str3;
    }

    @Override
    public final void onCompletion(boolean z) {
        NetworkRequester requester = this.requester;
        String str = this.url;
        String str2 = this.group_image;
        String str3 = this.body;
        // Only failed requests are handed back to the requester.
        if (!z) {
            requester.sendRequest(str, str2, str3, false, null);
        }
    }
}
