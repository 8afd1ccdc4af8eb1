/*
 * Stand-in for the consent-management SDK (not served by any registry; its consent service cannot be had): a Google consent mode status.
 */
package com.lansano.otpublishers.headless.gcm.consent;

public enum OTGCMConsentStatus {
    GRANTED,
    DENIED
}
