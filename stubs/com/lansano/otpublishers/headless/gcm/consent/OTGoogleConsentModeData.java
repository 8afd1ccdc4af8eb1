/*
 * Stand-in for the consent-management SDK (not served by any registry; its consent service cannot be had): the Google consent mode statuses; a type is granted when the SDK found it granted, else denied.
 */
package com.lansano.otpublishers.headless.gcm.consent;

import java.util.Set;

public class OTGoogleConsentModeData {
    private final ConsentType consentType;

    /** @param granted the granted types by their consent mode names (analytics_storage, ad_storage, ...) */
    public OTGoogleConsentModeData(Set<String> granted) {
        consentType = new ConsentType(granted);
    }

    public ConsentType getConsentType() {
        return consentType;
    }

    public static class ConsentType {
        private final Set<String> granted;

        ConsentType(Set<String> granted) {
            this.granted = granted;
        }

        private OTGCMConsentStatus status(String type) {
            return granted.contains(type) ? OTGCMConsentStatus.GRANTED : OTGCMConsentStatus.DENIED;
        }

        public OTGCMConsentStatus getAnalyticsStorage() {
            return status("analytics_storage");
        }

        public OTGCMConsentStatus getAdStorage() {
            return status("ad_storage");
        }

        public OTGCMConsentStatus getAdUserData() {
            return status("ad_user_data");
        }

        public OTGCMConsentStatus getAdPersonalization() {
            return status("ad_personalization");
        }
    }
}
