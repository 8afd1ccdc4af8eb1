/*
 * Stand-in for the consent-management SDK (not served by any registry; its consent service cannot be had): told whether a queued network request succeeded.
 */
package com.lansano.otpublishers.headless.Public;

public interface OTNetworkRequestCallback {
    void onCompletion(boolean success);
}
