/*
 * Stand-in for the consent-management SDK (not served by any registry; its consent service cannot
 * be had): a small working replacement of the members the app calls. The consent groups, their
 * ids and the consent view's texts come from the offline data the app hands in (its asset
 * ot_offline_domain_data.json, as "otData"). The banner is due until the user has chosen; the
 * banner and the preference centre are one plain dialog (accept all, reject all) whose choice is
 * stored per group in the SDK's preference store and read back by getConsentStatusForGroupId and
 * the Google consent mode data. The event listener hears the view shown, the choice and the
 * dismissal of all views. Starting the SDK succeeds at once: no consent service is asked.
 */
package com.lansano.otpublishers.headless.Public;

import android.app.AlertDialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Internal.Helper.ActivePreferences;
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceWriter;
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import com.lansano.otpublishers.headless.gcm.consent.OTGoogleConsentModeData;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OTPublishersHeadlessSDK {

    /** Statuses of a group: consent given, refused, never collected. */
    private static final int CONSENT_GIVEN = 1;
    private static final int CONSENT_REFUSED = 0;
    private static final int CONSENT_NOT_COLLECTED = -1;
    /** Preference keys: the stored statuses (a JSON object of group id to status) and how they were given. */
    private static final String CONSENT_STATUS = "OTT_CONSENT_STATUS";
    private static final String INTERACTION_TYPE = "INTERACTION_TYPE";

    private final Context context;
    private JSONObject domainData = new JSONObject();
    /** The SDK tells one listener, the one added last. */
    private OTEventListener listener;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Takes the consent groups and the consent view's texts from the offline data's "otData". */
    public void setOTOfflineData(JSONObject offlineData) {
        JSONObject otData = offlineData.optJSONObject("otData");
        if (otData != null) {
            domainData = otData;
        }
    }

    public void setOTUXParams(OTUXParams uxParams) {
    }

    public void addEventListener(OTEventListener listener) {
        this.listener = listener;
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

    /** Due until the user has chosen. */
    public boolean shouldShowBanner() {
        return !new ActivePreferences(context).preferences.contains(CONSENT_STATUS);
    }

    /** Shows the banner when it is due. */
    public void setupUI(FragmentActivity activity, int uiType, OTConfiguration configuration) {
        if (shouldShowBanner()) {
            showBannerUI(activity);
        }
    }

    public void showBannerUI(FragmentActivity activity) {
        show(activity, true);
    }

    public void showPreferenceCenterUI(FragmentActivity activity, OTConfiguration configuration) {
        show(activity, false);
    }

    /** The group's stored status; always given for a group that is always active, not collected for an unknown one. */
    public int getConsentStatusForGroupId(String groupId) {
        JSONObject group = group(groupId);
        if (group == null) {
            return CONSENT_NOT_COLLECTED;
        }
        return group.optBoolean("alwaysActive") ? CONSENT_GIVEN : storedStatuses().optInt(groupId, CONSENT_NOT_COLLECTED);
    }

    public String getOtConsentJSForWebView() {
        return "";
    }

    /** Each Google consent type is granted when the group that carries it has consent. */
    public OTGoogleConsentModeData getOTGoogleConsentModeData() {
        Set<String> granted = new HashSet<>();
        JSONArray groups = groups();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            JSONArray types = group.optJSONArray("consentModeTypes");
            if (types != null && getConsentStatusForGroupId(group.optString("id")) == CONSENT_GIVEN) {
                for (int t = 0; t < types.length(); t++) {
                    granted.add(types.optString(t));
                }
            }
        }
        return new OTGoogleConsentModeData(granted);
    }

    /** The dialog of the banner or the preference centre: the groups that can be chosen, accept all or reject all. */
    private void show(FragmentActivity activity, boolean banner) {
        StringBuilder message = new StringBuilder(domainData.optString("bannerText"));
        JSONArray groups = groups();
        for (int i = 0; i < groups.length(); i++) {
            if (!groups.optJSONObject(i).optBoolean("alwaysActive")) {
                message.append("\n\u2022 ").append(groups.optJSONObject(i).optString("name"));
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(domainData.optString("bannerTitle"))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(domainData.optString("acceptAllText"), (dialog, which) -> choose(banner, CONSENT_GIVEN))
                .setNegativeButton(domainData.optString("rejectAllText"), (dialog, which) -> choose(banner, CONSENT_REFUSED))
                .show();
        if (listener != null) {
            if (banner) {
                listener.onShowBanner(new OTUIDisplayReason());
            } else {
                listener.onShowPreferenceCenter(new OTUIDisplayReason());
            }
        }
    }

    /** Stores the status chosen for every group that is not always active, then tells the listener. */
    private void choose(boolean banner, int status) {
        JSONObject statuses = new JSONObject();
        JSONArray groups = groups();
        try {
            for (int i = 0; i < groups.length(); i++) {
                if (!groups.optJSONObject(i).optBoolean("alwaysActive")) {
                    statuses.put(groups.optJSONObject(i).optString("id"), status);
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String interaction = (banner ? "BANNER_" : "PREFERENCE_CENTER_") + (status == CONSENT_GIVEN ? "ALLOW_ALL" : "REJECT_ALL");
        PreferenceStore store = new PreferenceStore(context);
        PreferenceWriter.putString(store, CONSENT_STATUS, statuses.toString());
        PreferenceWriter.putString(store, INTERACTION_TYPE, interaction);
        if (listener == null) {
            return;
        }
        if (banner) {
            if (status == CONSENT_GIVEN) {
                listener.onBannerClickedAcceptAll();
            } else {
                listener.onBannerClickedRejectAll();
            }
            listener.onHideBanner();
        } else {
            if (status == CONSENT_GIVEN) {
                listener.onPreferenceCenterAcceptAll();
            } else {
                listener.onPreferenceCenterRejectAll();
            }
            listener.onHidePreferenceCenter();
        }
        listener.allSDKViewsDismissed(interaction);
    }

    private JSONArray groups() {
        JSONArray groups = domainData.optJSONArray("Groups");
        return groups == null ? new JSONArray() : groups;
    }

    private JSONObject group(String groupId) {
        JSONArray groups = groups();
        for (int i = 0; i < groups.length(); i++) {
            if (groups.optJSONObject(i).optString("id").equals(groupId)) {
                return groups.optJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject storedStatuses() {
        try {
            return new JSONObject(new ActivePreferences(context).preferences.getString(CONSENT_STATUS, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
