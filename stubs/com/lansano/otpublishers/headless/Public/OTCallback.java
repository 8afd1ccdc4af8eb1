/*
 * Stand-in for the consent-management SDK (not served by any registry; its consent service cannot be had): told whether the SDK started.
 */
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse response);

    void onFailure(OTResponse response);
}
