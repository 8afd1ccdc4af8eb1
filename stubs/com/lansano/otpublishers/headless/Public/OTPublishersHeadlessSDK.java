/*
 * Stand-in for the consent-management SDK (not served by any registry; its consent service cannot
 * be had). No consent is ever collected here: no banner or preference centre is shown, every group
 * reads as not collected and every Google consent type as denied, so the app keeps its no-consent
 * behaviour. Starting the SDK succeeds at once.
 */
package com.lansano.otpublishers.headless.Public;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import com.lansano.otpublishers.headless.gcm.consent.OTGoogleConsentModeData;

import org.json.JSONObject;

public class OTPublishersHeadlessSDK {

    /** Status of a group whose consent was never collected. */
    private static final int CONSENT_NOT_COLLECTED = -1;

    public OTPublishersHeadlessSDK(Context context) {
    }

    public void setOTOfflineData(JSONObject offlineData) {
    }

    public void setOTUXParams(OTUXParams uxParams) {
    }

    /** No consent view is ever shown, so the listener is never called. */
    public void addEventListener(OTEventListener listener) {
    }

    /**
     * @param sdkParams further SDK parameters; the app passes none
     */
    public void startSDK(String domainUrl, String domainId, String languageCode, Object sdkParams,
            boolean loadOffline, OTCallback callback) {
        if (callback != null) {
            callback.onSuccess(new OTResponse("Consent SDK stand-in started"));
        }
    }

    public boolean shouldShowBanner() {
        return false;
    }

    public void setupUI(FragmentActivity activity, int uiType, OTConfiguration configuration) {
    }

    public void showBannerUI(FragmentActivity activity) {
    }

    public int getConsentStatusForGroupId(String groupId) {
        return CONSENT_NOT_COLLECTED;
    }

    public String getOtConsentJSForWebView() {
        return "";
    }

    public OTGoogleConsentModeData getOTGoogleConsentModeData() {
        return new OTGoogleConsentModeData();
    }
}
