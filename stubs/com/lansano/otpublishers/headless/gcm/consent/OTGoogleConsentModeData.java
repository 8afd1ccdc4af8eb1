/*
 * Stand-in for the consent-management SDK (not served by any registry; its consent service cannot be had): the Google consent mode statuses; with no consent collected every type is denied.
 */
package com.lansano.otpublishers.headless.gcm.consent;

public class OTGoogleConsentModeData {
    private final ConsentType consentType = new ConsentType();

    public ConsentType getConsentType() {
        return consentType;
    }

    public static class ConsentType {
        public OTGCMConsentStatus getAnalyticsStorage() {
            return OTGCMConsentStatus.DENIED;
        }

        public OTGCMConsentStatus getAdStorage() {
            return OTGCMConsentStatus.DENIED;
        }

        public OTGCMConsentStatus getAdUserData() {
            return OTGCMConsentStatus.DENIED;
        }

        public OTGCMConsentStatus getAdPersonalization() {
            return OTGCMConsentStatus.DENIED;
        }
    }
}
