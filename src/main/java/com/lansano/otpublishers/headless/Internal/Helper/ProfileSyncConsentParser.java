/*
 * Copies the consent data of this device's sync group, found in the sync profile JSON held by
 * SdkPreferences, into the IAB keys of the app's default SharedPreferences and into the SDK's own
 * stores. syncProfileConsents is the entry point: it reads the group id, finds
 * fetch.syncGroups[id], and, when that entry has a tcStringV2Decoded object, writes each field
 * under either the IABTCF_ or the IABGPP_ key set. The GPP flag in the stored mobile data decides
 * which key set is used. It then passes the vendor and purpose bit strings to updateVendorStatus
 * and saveConsentablePurposes, which turn them into per-id 0/1 values inside the stored vendor
 * list and the consentable-purposes JSON. Many reads and writes go through a PreferenceStore,
 * whose usePrimary flag picks between its primary and fallback SharedPreferences. A gacString in
 * the same group entry is saved separately when the settings enable Google vendors.
 */
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lansano.otpublishers.headless.Internal.DateHelper;
import com.lansano.otpublishers.headless.Internal.Log.SdkLogger;
import com.lansano.otpublishers.headless.Internal.Models.MobileDataChecker;
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfileSharedPreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.SdkPreferences;
import com.lansano.otpublishers.headless.Internal.profile.ProfileStore;

import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no state beyond the four handles set in the constructor, so each call re-reads every value
 * it needs from preferences.
 */
public final class ProfileSyncConsentParser {
    /**
     * Used to open the named preference files and to build the helper objects that each method
     * creates on demand.
     */
    public final Context context;
    /**
     * Source of the sync group id, the sync profile JSON, the settings JSON and the template flag;
     * its sharedPreferenceStore also receives the TC string dates.
     */
    public final SdkPreferences syncPreferences;
    /**
     * Target of the saved-type flag, the merged vendor list and the consentable purposes JSON.
     */
    public final PreferenceStore preferenceStore;
    /**
     * The app-wide default SharedPreferences; the IABTCF_ or IABGPP_ keys decoded from the profile
     * are staged through one editor on this file.
     */
    public final SharedPreferences defaultPreferences;

    /**
     * Builds the stores once from the given context for reuse by the methods below, while the
     * per-profile files are opened fresh on each call.
     */
    public ProfileSyncConsentParser(Context context) {
        this.context = context;
        this.syncPreferences = new SdkPreferences(context);
        this.preferenceStore = new PreferenceStore(context);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.defaultPreferences = defaultSharedPreferences;
    }

    /**
     * A function that saves the iab details
     * from profile sync to prefStore
     */
    // region Sync group profile consent decoding to save in preference Store
    public final void syncProfileConsents() throws JSONException {
        // Every PreferenceStore read in this class uses primaryPreferences when usePrimary is set
        // and fallbackPreferences otherwise; the group id is read this way with an empty default.
        PreferenceStore syncPreferenceStore = syncPreferences.sharedPreferenceStore;
        String gacGroupId = (syncPreferenceStore.usePrimary ? syncPreferenceStore.primaryPreferences : syncPreferenceStore.fallbackPreferences)
                .getString("OT_SYNC_GROUP_ID", "");
        // A missing or empty id becomes the empty string, which the check below treats as having
        // no sync group, so the method returns without writing anything.
        if (gacGroupId == null || gacGroupId.length() == 0) {
            gacGroupId = "";
        }
        SdkLogger.log("IABTCStringParser", 3, "gac value: ".concat(String.valueOf(gacGroupId)));
        if (gacGroupId != null && gacGroupId.length() != 0) {
            // Starts empty so that a profile without fetch.syncGroups fails the has() check below
            // and nothing is written.
            JSONObject groupJson = new JSONObject();

            // The expected shape is {fetch: {syncGroups: {groupId: {...}}}}; if any level is
            // missing, groupJson stays empty.
            JSONObject vendorsJson = syncPreferences.getSyncProfileJson();
            if (vendorsJson.has("fetch")) {
                JSONObject fetchJsonObject = vendorsJson.getJSONObject("fetch");
                if (fetchJsonObject.has("syncGroups")) {
                    groupJson = fetchJsonObject.getJSONObject("syncGroups");
                }
            }

            SdkLogger.log("IABTCStringParser", 3, "gac value:1 ".concat(String.valueOf(groupJson)));
            // Only the entry keyed by this device's group id is used; entries of other groups are
            // ignored.
            if (groupJson.has(gacGroupId)) {
                JSONObject statusJson = groupJson.getJSONObject(gacGroupId);
                // Everything up to the matching closing brace runs only when the decoded TC object
                // exists; the gacString handling after it runs in either case.
                if (statusJson.has("tcStringV2Decoded")) {
                    JSONObject purposeJsonObject = statusJson.getJSONObject("tcStringV2Decoded");
                    // One editor stages all IAB key writes, and nothing reaches the default
                    // preferences until editor.apply() further down. A getter that throws
                    // JSONException before that point therefore discards every staged value.
                    SharedPreferences.Editor editor = defaultPreferences.edit();

                    // Mobile data is read from the active profile when multiple profiles are enabled
                    SharedPreferences otSdkPreferences = this.context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                    // The multi-profile flag comes from the default user store. When it is set,
                    // mobile data is read from a ProfileSharedPreferences for OT_ACTIVE_PROFILE_ID
                    // instead of the plain default user file.
                    PreferenceStore defaultUserStore = new PreferenceStore(this.context, "OTT_DEFAULT_USER");
                    SharedPreferences defaultUserPreferences = defaultUserStore.usePrimary ? defaultUserStore.primaryPreferences : defaultUserStore.fallbackPreferences;
                    boolean isMultiProfileEnabled = PreferenceReader.readBoolean(Boolean.FALSE, defaultUserPreferences, "OT_ENABLE_MULTI_PROFILE");
                    SharedPreferences profilePreferences = null;
                    if (isMultiProfileEnabled) {
                        profilePreferences = new ProfileSharedPreferences(this.context, otSdkPreferences, otSdkPreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
                    }
                    // Stays an empty object when the stored string is absent, empty or not valid
                    // JSON. isGpp is then false below, which selects the IABTCF_ keys.
                    JSONObject mobileDataJson = new JSONObject();
                    try {
                        String mobileDataString = (isMultiProfileEnabled ? profilePreferences : otSdkPreferences).getString("OT_MOBILE_DATA", "");
                        if (mobileDataString != null && mobileDataString.length() != 0) {
                            mobileDataJson = new JSONObject(mobileDataString);
                        }
                    } catch (JSONException e) {
                        SdkLogger.log("OneTrust", 6, "error while getting mobile data json, err: " + e.getMessage());
                    }

                    // isGpp is true only when mobileData.gppData.general exists, is non-empty and
                    // has isEnabled set to true; optBoolean returns false for a missing or
                    // non-boolean value.
                    JSONObject gppData = mobileDataJson.optJSONObject("gppData");
                    JSONObject gppGeneral;
                    boolean isGpp = false;
                    if (gppData != null && gppData.length() != 0 && (gppGeneral = gppData.optJSONObject("general")) != null
                            && gppGeneral.length() != 0) {
                        isGpp = gppGeneral.optBoolean("isEnabled");
                    }

                    // Sync group storage namespaces
                    String CMP_SDK_VERSION, TC_CONSENT_STRING, USE_NON_STANDARD_STACK,
                            USE_NON_STANDARD_TEXT, CMP_SDK_ID, GDPR_APPLIES,
                            PURPOSE_ON_TREATMENT, PUBLISHER_COUNTRY_CODE,
                            VENDOR_SPECIAL_FEATURES, VENDOR_CONSENT,
                            VENDOR_LI, PURPOSE_CONSENT, PURPOSE_LI, TCF_POLICY_VERSION;
                    // Both branches define the same fourteen logical fields. With GPP they are
                    // stored under IABGPP_TCFEU2_ names, except the TC string itself, which goes
                    // under IABGPP_2_String; without GPP they use the IABTCF_ names.
                    if (isGpp) {
                        CMP_SDK_VERSION = "IABGPP_TCFEU2_CmpSdkVersion";
                        TC_CONSENT_STRING = "IABGPP_2_String";
                        CMP_SDK_ID = "IABGPP_TCFEU2_CmpSdkID";
                        GDPR_APPLIES = "IABGPP_TCFEU2_gdprApplies";
                        PURPOSE_ON_TREATMENT = "IABGPP_TCFEU2_PurposeOneTreatment";
                        PUBLISHER_COUNTRY_CODE = "IABGPP_TCFEU2_PublisherCC";
                        VENDOR_SPECIAL_FEATURES = "IABGPP_TCFEU2_SpecialFeaturesOptIns";
                        VENDOR_CONSENT = "IABGPP_TCFEU2_VendorConsents";
                        VENDOR_LI = "IABGPP_TCFEU2_VendorLegitimateInterests";
                        PURPOSE_CONSENT = "IABGPP_TCFEU2_PurposeConsents";
                        PURPOSE_LI = "IABGPP_TCFEU2_PurposeLegitimateInterests";
                        TCF_POLICY_VERSION = "IABGPP_TCFEU2_PolicyVersion";
                        USE_NON_STANDARD_STACK = "IABGPP_TCFEU2_UseNonStandardStacks";
                        USE_NON_STANDARD_TEXT = "IABGPP_TCFEU2_UseNonStandardTexts";
                    } else {
                        CMP_SDK_VERSION = "IABTCF_CmpSdkVersion";
                        TC_CONSENT_STRING = "IABTCF_TCString";
                        CMP_SDK_ID = "IABTCF_CmpSdkID";
                        GDPR_APPLIES = "IABTCF_gdprApplies";
                        PURPOSE_ON_TREATMENT = "IABTCF_PurposeOneTreatment";
                        PUBLISHER_COUNTRY_CODE = "IABTCF_PublisherCC";
                        VENDOR_SPECIAL_FEATURES = "IABTCF_SpecialFeaturesOptIns";
                        VENDOR_CONSENT = "IABTCF_VendorConsents";
                        VENDOR_LI = "IABTCF_VendorLegitimateInterests";
                        PURPOSE_CONSENT = "IABTCF_PurposeConsents";
                        PURPOSE_LI = "IABTCF_PurposeLegitimateInterests";
                        TCF_POLICY_VERSION = "IABTCF_PolicyVersion";
                        USE_NON_STANDARD_STACK = "IABTCF_UseNonStandardStacks";
                        USE_NON_STANDARD_TEXT = "IABTCF_UseNonStandardTexts";

                    }

                    // Each field is written only if it is present, so keys absent from the decoded
                    // object keep whatever value the default preferences already hold; getInt
                    // throws JSONException for non-numeric values.
                    if (purposeJsonObject.has("cmpId")) {
                        editor.putInt(CMP_SDK_ID, purposeJsonObject.getInt("cmpId"));
                    }
                    if (purposeJsonObject.has("cmpVersion")) {
                        editor.putInt(CMP_SDK_VERSION, purposeJsonObject.getInt("cmpVersion"));
                    }
                    if (purposeJsonObject.has("tcfPolicyVersion")) {
                        editor.putInt(TCF_POLICY_VERSION, purposeJsonObject.getInt("tcfPolicyVersion"));
                    }
                    // Read the IAB2 V2 template flag from the preference
                    PreferenceStore flagStore = this.syncPreferences.sharedPreferenceStore;
                    // IS_IAB2_V2_TEMPLATE_FLAG, read from the sync store with a default of false,
                    // decides which of the two non-standard keys receives the useNonStandardStacks
                    // value.
                    boolean isIABV2TypeFlag = (flagStore.usePrimary ? flagStore.primaryPreferences : flagStore.fallbackPreferences)
                            .getBoolean("IS_IAB2_V2_TEMPLATE_FLAG", false);

                    SdkLogger.log("IAB2V2Flow", 3, "Is iab2V2TypeFlag = " + isIABV2TypeFlag);

                    // Booleans from the decoded object are stored as ints, 1 for true and 0 for
                    // false. With the flag set the value goes to the non-standard-texts key,
                    // otherwise to the non-standard-stacks key.
                    if (isIABV2TypeFlag) {
                        if (purposeJsonObject.has("useNonStandardStacks")) {
                            editor.putInt(USE_NON_STANDARD_TEXT, purposeJsonObject.getBoolean("useNonStandardStacks") ? 1 : 0);
                        }
                    } else {
                        if (purposeJsonObject.has("useNonStandardStacks")) {
                            editor.putInt(USE_NON_STANDARD_STACK, purposeJsonObject.getBoolean("useNonStandardStacks") ? 1 : 0);
                        }
                    }

                    // gdprApplies and purposeOneTreatment follow the same boolean-to-1/0 rule;
                    // getBoolean throws JSONException for values it cannot read as booleans.
                    if (purposeJsonObject.has("gdprApplies")) {
                        editor.putInt(GDPR_APPLIES, purposeJsonObject.getBoolean("gdprApplies") ? 1 : 0);
                    }
                    if (purposeJsonObject.has("purposeOneTreatment")) {
                        editor.putInt(PURPOSE_ON_TREATMENT, purposeJsonObject.getBoolean("purposeOneTreatment") ? 1 : 0);
                    }
                    // publisherCC is copied verbatim as a string.
                    if (purposeJsonObject.has("publisherCC")) {
                        editor.putString(PUBLISHER_COUNTRY_CODE, purposeJsonObject.getString("publisherCC"));
                    }

                    // Reads the TC string currently in the default preferences before the new one
                    // is staged below. An absent key gives the empty string, so any non-empty
                    // incoming tcString counts as a change on the first sync.
                    String readFromMobileData = defaultPreferences.getString("IABTCF_TCString", "");

                    // This comparison has to come before the tcString write further down. Editor
                    // writes are only staged, so the value read above is still the old one at this
                    // point.
                    if (purposeJsonObject.has("tcString") && !purposeJsonObject.optString("tcString", "").equals(readFromMobileData)) {
                        SdkLogger.log("IABTCStringParser", 3, "TC string in device and consent profile do not match, updated value");

                        // The notification flag goes to the active profile's preferences when
                        // multi-profile is enabled, otherwise to the default user file; the flag
                        // is resolved the same way as for the mobile data above.
                        Context context = this.context;
                        SharedPreferences otSdkPreferenceCenter = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                        PreferenceStore userStore = new PreferenceStore(context, "OTT_DEFAULT_USER");
                        SharedPreferences userPreferences = userStore.usePrimary ? userStore.primaryPreferences : userStore.fallbackPreferences;
                        boolean isMultiProfile = PreferenceReader.readBoolean(Boolean.FALSE, userPreferences, "OT_ENABLE_MULTI_PROFILE");
                        SharedPreferences activeProfilePreferences = null;
                        if (isMultiProfile) {
                            activeProfilePreferences = new ProfileSharedPreferences(context, otSdkPreferenceCenter,
                                    otSdkPreferenceCenter.getString("OT_ACTIVE_PROFILE_ID", ""));
                        }

                        SharedPreferences firstCheckPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                        PreferenceStore firstProfileStore = new ProfileStore(context).profilePreferenceStore;
                        SharedPreferences firstProfileStorePreferences = firstProfileStore.usePrimary ? firstProfileStore.primaryPreferences
                                : firstProfileStore.fallbackPreferences;
                        if (PreferenceReader.readBoolean(Boolean.FALSE, firstProfileStorePreferences, "OT_ENABLE_MULTI_PROFILE")) {
                            new ProfileSharedPreferences(context, firstCheckPreferences,
                                    firstCheckPreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
                        }

                        SharedPreferences secondCheckPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                        PreferenceStore secondProfileStore = new ProfileStore(context).profilePreferenceStore;
                        SharedPreferences secondProfileStorePreferences = secondProfileStore.usePrimary ? secondProfileStore.primaryPreferences
                                : secondProfileStore.fallbackPreferences;
                        if (PreferenceReader.readBoolean(Boolean.FALSE, secondProfileStorePreferences, "OT_ENABLE_MULTI_PROFILE")) {
                            new ProfileSharedPreferences(context, secondCheckPreferences,
                                    secondCheckPreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
                        }

                        // Stores the int 12 under OT_SHOW_SYNC_NOTIFICATION with its own apply,
                        // separate from the staged editor, so it is saved even if a later step
                        // throws.
                        SdkLogger.log("ContentValues", 3, "saveSyncNotificationShowFlag: true");
                        (isMultiProfile ? activeProfilePreferences : otSdkPreferenceCenter).edit()
                                .putInt("OT_SHOW_SYNC_NOTIFICATION", 12).apply();
                    }

                    // The incoming tcString is staged under the chosen key set whether or not it
                    // differs from the stored one.
                    if (purposeJsonObject.has("tcString")) {
                        editor.putString(TC_CONSENT_STRING, purposeJsonObject.getString("tcString"));
                    }

                    // Set to false on every sync that carries a decoded object, through
                    // preferenceStore rather than the sync store.
                    PreferenceStore savedTypeStore = this.preferenceStore;
                    (savedTypeStore.usePrimary ? savedTypeStore.primaryPreferences : savedTypeStore.fallbackPreferences).edit()
                            .putBoolean("OT_SAVED_TC_STRING_TYPE_DEFAULT", false).apply();

                    // The bit strings are kept in locals so the same values can be passed to
                    // updateVendorStatus and saveConsentablePurposes after the editor is applied.
                    // Each stays null when its key is absent.
                    String vendorSpecialFeatures = null;
                    if (purposeJsonObject.has("specialFeatureOptins")) {
                        vendorSpecialFeatures = purposeJsonObject.getString("specialFeatureOptins");
                        editor.putString(VENDOR_SPECIAL_FEATURES, vendorSpecialFeatures);
                    }
                    String purposeConsents = null;
                    String purposeLegitimateInt = null;
                    // purpose.consents and purpose.legitimateInterests are copied verbatim as
                    // strings; saveConsentablePurposes later turns them into per-purpose values.
                    if (purposeJsonObject.has("purpose")) {

                        JSONObject jsonObject = purposeJsonObject.getJSONObject("purpose");

                        if (jsonObject.has("consents")) {
                            purposeConsents = jsonObject.getString("consents");
                            editor.putString(PURPOSE_CONSENT, purposeConsents);
                        }
                        if (jsonObject.has("legitimateInterests")) {
                            purposeLegitimateInt = jsonObject.getString("legitimateInterests");
                            editor.putString(PURPOSE_LI, purposeLegitimateInt);
                        }
                    }
                    String vendorConsent = null;
                    String vendorLegInt = null;
                    // vendor.consents and vendor.legitimateInterests are copied verbatim here;
                    // updateVendorStatus later decodes them per vendor id.
                    if (purposeJsonObject.has("vendor")) {
                        JSONObject vendorJsonObject = purposeJsonObject.getJSONObject("vendor");

                        if (vendorJsonObject.has("consents")) {
                            vendorConsent = vendorJsonObject.getString("consents");
                            editor.putString(VENDOR_CONSENT, vendorConsent);
                        }
                        if (vendorJsonObject.has("legitimateInterests")) {
                            vendorLegInt = vendorJsonObject.getString("legitimateInterests");
                            editor.putString(VENDOR_LI, vendorJsonObject.getString("legitimateInterests"));
                        }
                    }

                    String publisherConsent, publisherLegitimateInt;
                    String customPurposeConsent, customPurposeLI, publisherRestriction;
                    // The publisher key names follow the same GPP or TCF choice as the fourteen
                    // keys above.
                    if (isGpp) {
                        publisherConsent = "IABGPP_TCFEU2_PublisherConsent";
                        publisherLegitimateInt = "IABGPP_TCFEU2_PublisherLegitimateInterests";
                        customPurposeConsent = "IABGPP_TCFEU2_PublisherCustomPurposesConsents";
                        customPurposeLI = "IABGPP_TCFEU2_PublisherCustomPurposesLegitimateInterests";
                        publisherRestriction = "IABGPP_TCFEU2_PublisherRestrictions";

                    } else {
                        publisherConsent = "IABTCF_PublisherConsent";
                        publisherLegitimateInt = "IABTCF_PublisherLegitimateInterests";
                        customPurposeConsent = "IABTCF_PublisherCustomPurposesConsents";
                        customPurposeLI = "IABTCF_PublisherCustomPurposesLegitimateInterests";
                        publisherRestriction = "IABTCF_PublisherRestrictions";
                    }
                    if (purposeJsonObject.has("publisher")) {
                        JSONObject publisher = purposeJsonObject.getJSONObject("publisher");

                        if (publisher.has("restrictions")) {
                            JSONObject subPublisherJsonObject = publisher.getJSONObject("restrictions");
                            // Restrictions are looked up for ids 1 to 11 only, and any other ids
                            // in the object are skipped. In the TCF case the key "3" is stored as
                            // IABTCF_PublisherRestrictions3.
                            for (int index = 1; index <= 11; index++) {
                                String indexValue = String.valueOf(index);
                                String key = publisherRestriction + indexValue;
                                if (subPublisherJsonObject.has(indexValue)) {
                                    editor.putString(key, subPublisherJsonObject.getString(indexValue));
                                }
                            }
                        }
                        if (publisher.has("consents")) {
                            editor.putString(publisherConsent, publisher.getString("consents"));
                        }
                        if (publisher.has("legitimateInterests")) {
                            editor.putString(publisherLegitimateInt, publisher.getString("legitimateInterests"));
                        }
                        // Custom purpose consents and legitimate interests sit one level deeper,
                        // under publisher.customPurpose, and use the same GPP or TCF naming.
                        if (publisher.has("customPurpose")) {
                            JSONObject customPurpose = publisher.getJSONObject("customPurpose");
                            if (customPurpose.has("consents")) {
                                editor.putString(customPurposeConsent, customPurpose.getString("consents"));
                            }
                            if (customPurpose.has("legitimateInterests")) {
                                editor.putString(customPurposeLI, customPurpose.getString("legitimateInterests"));
                            }
                        }
                    }
                    // Commits every staged IAB key at once; apply updates the in-memory
                    // preferences immediately and writes to disk asynchronously.
                    editor.apply();
                    // Date parsing has its own catch, so a bad created or lastUpdated value only
                    // skips the dates, and the vendor and purpose updates below still run.
                    try {
                        if (purposeJsonObject.has("created")) {
                            String str = purposeJsonObject.getString("created");
                            // If DateHelper cannot parse the string it returns null and nothing is
                            // stored; otherwise the epoch milliseconds go to the sync store with a
                            // separate apply.
                            Date millis = DateHelper.parseDate(str);
                            if (millis != null) {
                                PreferenceStore tcStringStore = this.syncPreferences.sharedPreferenceStore;
                                (tcStringStore.usePrimary ? tcStringStore.primaryPreferences : tcStringStore.fallbackPreferences).edit().putLong("OT_IAB_TC_STR_CREATED_IN_MILLISECONDS", millis.getTime()).apply();
                                SdkLogger.log("TCStringDate", 2, "Updating tc string Created date from profile sync value,Date = " + str + " , milliseconds = " + millis.getTime());
                            }
                        }
                        // Handled the same way as created, but stored under the last-updated key.
                        if (purposeJsonObject.has("lastUpdated")) {
                            String str = purposeJsonObject.getString("lastUpdated");
                            Date millis = DateHelper.parseDate(str);
                            if (millis != null) {
                                PreferenceStore tcStringStore = this.syncPreferences.sharedPreferenceStore;
                                (tcStringStore.usePrimary ? tcStringStore.primaryPreferences : tcStringStore.fallbackPreferences).edit().putLong("OT_IAB_TC_STR_LAST_UPDATED_IN_MILLISECONDS", millis.getTime()).apply();
                                SdkLogger.log("TCStringDate", 2, "Updating tc string updated date from profile sync value,Date = " + str + " , milliseconds = " + millis.getTime());
                            }
                        }
                    } catch (JSONException e) {
                        SdkLogger.log("IABTCStringParser", 6, "Error on saving tcstring created and updated date. Error msg = " + e.getMessage());
                    }

                    // A null argument, coming from an absent key, makes these methods write 0 for
                    // every entry they cover rather than keeping the old values.
                    updateVendorStatus(vendorConsent, vendorLegInt);
                    saveConsentablePurposes(purposeConsents, purposeLegitimateInt, vendorSpecialFeatures);

                    // isServiceSpecific goes to the active profile's preferences when
                    // multi-profile is enabled, otherwise to the default user file.
                    if (purposeJsonObject.has("isServiceSpecific")) {
                        boolean isServiceSpecific = purposeJsonObject.getBoolean("isServiceSpecific");
                        SdkLogger.log("IABTCStringParser", 3, "saving IsServiceSpecific value: " + isServiceSpecific);
                        SharedPreferences otSdkPreferenceCenter = this.context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                        SharedPreferences multiProfileFlagPreferences = this.context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                        SharedPreferences serviceProfilePreferences = null;
                        boolean isMultiProfile = PreferenceReader.readBoolean(Boolean.FALSE, multiProfileFlagPreferences, "OT_ENABLE_MULTI_PROFILE");
                        if (isMultiProfile) {
                            serviceProfilePreferences = new ProfileSharedPreferences(this.context, otSdkPreferenceCenter,
                                    otSdkPreferenceCenter.getString("OT_ACTIVE_PROFILE_ID", ""));
                        }
                        (isMultiProfile ? serviceProfilePreferences : otSdkPreferenceCenter).edit().putBoolean("isServiceSpecific", isServiceSpecific).apply();
                    }

                    // Mobile data is read again through a new SdkPreferences. When
                    // MobileDataChecker reports that the groups need updating, the Groups array is
                    // passed to GroupConsentUpdater; that array must exist, or getJSONArray throws
                    // JSONException.
                    String mobileData = new SdkPreferences(this.context).getMobileData();
                    if (mobileData != null && mobileData.length() != 0) {
                        JSONObject jsonObject = new JSONObject(mobileData);

                        // Update the group consents when the mobile data calls for it
                        MobileDataChecker mobileDataChecker = new MobileDataChecker(this.context);
                        if (mobileDataChecker.shouldUpdateGroups(jsonObject)) {
                            GroupConsentUpdater groupConsentUpdater = new GroupConsentUpdater(this.context);
                            JSONObject jsonObj = new JSONObject();
                            JSONArray groups = jsonObject.getJSONArray("Groups");
                            groupConsentUpdater.updateGroups(groups, jsonObj, false);
                        }
                    }

                }
                // Runs for any matching group entry, with or without a decoded TC object;
                // UseGoogleVendors counts as false when the settings JSON lacks it.
                boolean isGACFlag = syncPreferences.getSettingsJson().optBoolean("UseGoogleVendors", false);
                SdkLogger.log("IABTCStringParser", 3, "gac value: " + isGACFlag + statusJson);
                if (isGACFlag) {
                    if (statusJson.has("gacString")) {
                        String gacString = statusJson.getString("gacString");
                        // A non-empty gacString is written to IABTCF_AddtlConsent in the default
                        // preferences whatever the GPP choice, and AdditionalConsentHelper is
                        // notified afterwards. An empty or missing one leaves the stored value
                        // unchanged.
                        if (gacString != null && gacString != null && gacString.length() != 0) {
                            PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("IABTCF_AddtlConsent", gacString).apply();
                            new AdditionalConsentHelper(this.context).onAdditionalConsentSaved();
                        }

                    }
                }
            }
        }
    }

    /**
     * A function that saves
     * the iab2 purpose details for vendors
     * received in profile sync
     *
     */
    // region Update vendor status
    public final void updateVendorStatus(String vendorConsents, String vendorLegInt) throws JSONException {


        // -1 acts as a sentinel. Valid ids are positive, so id <= -1 never holds, and a null or
        // empty string makes every vendor it covers resolve to 0.
        int vlen = -1;  // make vendor length equal to -1, if vendor is empty
        int vlLen = -1; // make vendor li length equal to -1, if vendor li is empty

        if (vendorConsents != null && vendorConsents.length() != 0) {
            vlen = vendorConsents.length();
        }
        if (vendorLegInt != null && vendorLegInt.length() != 0) {
            vlLen = vendorLegInt.length();
        }
        // The active vendor list is read from the sync store and, if it changes, written back
        // through preferenceStore.
        PreferenceStore syncStore = this.syncPreferences.sharedPreferenceStore;
        SharedPreferences otSdkPreferenceCenter = syncStore.usePrimary ? syncStore.primaryPreferences : syncStore.fallbackPreferences;
        boolean hasUpdated = false;

        JSONObject vendorStatusJsonObject = null;
        JSONObject vlJSONObject = null;

        // Expected to be a JSON object mapping each key to a vendor object with an int id and
        // optional consent and legIntStatus values. With no stored list the method only logs.
        String str = otSdkPreferenceCenter.getString("OT_IAB_ACTIVE_VENDORLIST", null);
        if (str != null && str.length() != 0) {
            vlJSONObject = new JSONObject(str);
        }
        if (vlJSONObject != null) {
            vendorStatusJsonObject = vlJSONObject;
        }
        if (vendorStatusJsonObject != null) {
            JSONObject statusJson = vendorStatusJsonObject;
            // region Loop through all vendors to update the corresponding consent and legitimate interest status when purpose data received
            Iterator<String> keys = statusJson.keys();
            while (keys.hasNext()) {
                String key = keys.next(); // The key
                JSONObject statusObject = statusJson.getJSONObject(key);
                boolean isVendorConsentStatusModified = false, isLegitIntStatusModified = false;

                int id = statusObject.getInt("id");

                // Vendors whose stored consent is missing or negative are skipped, so only vendors
                // that already carry a consent status are changed.
                if (statusObject.optInt("consent", -1) >= 0) {
                    int consent = 0;
                    // The id is a 1-based position in the bit string. For "0110", vendor 3 reads
                    // charAt(2) = '1' and gets 1, while vendor 5 is past the length 4 and gets 0.
                    // A non-digit character makes parseInt throw NumberFormatException.
                    if (vendorConsents != null && vendorConsents != null && vendorConsents.length() != 0 && id > 0 && id <= vlen) {
                        consent = Integer.parseInt(String.valueOf(vendorConsents.charAt(id - 1)));
                    }

                    // if string response differs from saved consent status
                    if (consent != statusObject.optInt("consent", -1)) {
                        statusObject.put("consent", consent);
                        isVendorConsentStatusModified = true;
                    }
                }

                // The same position rule applies to legitimate interest, compared against
                // legIntStatus and likewise skipped for vendors without a non-negative stored
                // value.
                if (statusObject.optInt("legIntStatus", -1) >= 0) {
                    int legInt = 0;
                    if (vendorLegInt != null && vendorLegInt != null && vendorLegInt.length() != 0 && id > 0 && id <= vlLen) {
                        // id is decremented in place, so this block must stay after the consent
                        // block, which still needs the 1-based value.
                        id -= 1;
                        legInt = Integer.parseInt(String.valueOf(vendorLegInt.charAt(id)));
                    }

                    // if string response differs from saved consent status
                    if (legInt != statusObject.optInt("legIntStatus", -1)) {
                        statusObject.put("legIntStatus", legInt);
                        isLegitIntStatusModified = true;
                    }
                }
                // hasUpdated lets the list be written back only when at least one vendor changed,
                // so a profile that matches the stored list causes no write.
                if (isVendorConsentStatusModified || isLegitIntStatusModified) {
                    hasUpdated = true;
                    statusJson.put(key, statusObject);
                }
            }

            if (hasUpdated) {
                PreferenceStore vendorListStore = this.preferenceStore;
                (vendorListStore.usePrimary ? vendorListStore.primaryPreferences : vendorListStore.fallbackPreferences).edit().putString("OT_IAB_ACTIVE_VENDORLIST", statusJson.toString()).apply();
            }
        } else {
            SdkLogger.log("IABTCStringParser", 4, "Empty vendor array, not updating the vendor status. Vendor status will be updated once vendor details fetched.");
        }
    }
    // endregion

    /**
     * A function that saves the iab2 purpose details
     * received in profile sync
     *
     */
    // region Update Purpose status
    public final void saveConsentablePurposes(String purposeConsent, String purposeLegitimateInt, String vendorSpecialFeatures) throws JSONException {

        // As in updateVendorStatus, -1 makes every index check fail for a null or empty string, so
        // every entry becomes 0.
        int plen = -1;  // make purpose length equal to -1, if purpose is empty
        int plLen = -1; // make purpose li length equal to -1, if purpose li is empty
        int splen = -1; // make special feature length equal to -1, if special feature is empty

        if (purposeConsent != null && purposeConsent != null && purposeConsent.length() != 0) {
            plen = purposeConsent.length();
        }
        if (purposeLegitimateInt != null && purposeLegitimateInt != null && purposeLegitimateInt.length() != 0) {
            plLen = purposeLegitimateInt.length();
        }

        if (vendorSpecialFeatures != null && vendorSpecialFeatures != null && vendorSpecialFeatures.length() != 0) {
            splen = vendorSpecialFeatures.length();
        }

        // Other keys already in the stored consentable purposes JSON are kept; only the three
        // sub-objects built below are replaced as a whole.
        PreferenceStore syncStore = syncPreferences.sharedPreferenceStore;
        String savedPurposeString = (syncStore.usePrimary ? syncStore.primaryPreferences : syncStore.fallbackPreferences).getString("OTT_IAB_CONSENTABLE_PURPOSES", "");
        JSONObject consentablePurposes = null;
        JSONObject purposes;
        JSONObject purposeLegIntObject;
        JSONObject specialPurposesObject;

        if (savedPurposeString != null && savedPurposeString.length() != 0) {
            consentablePurposes = new JSONObject(savedPurposeString);
        }

        // An absent or empty saved string starts from a fresh empty object.
        if (consentablePurposes == null) {
            consentablePurposes = new JSONObject();
        }

        // region Create purposes object
        purposes = new JSONObject();
        purposeLegIntObject = new JSONObject();
        specialPurposesObject = new JSONObject();

        // Purposes 1 to 11 read characters 0 to 10. For "101" the result is 1:1, 2:0, 3:1 and 4 to
        // 11 all 0; characters after the eleventh are ignored.
        for (int i = 1; i <= 11; i++) {
            int consent = 0;
            if (purposeConsent != null && purposeConsent != null && purposeConsent.length() != 0 && i > 0 && i <= plen) {
                consent = Integer.parseInt(String.valueOf(purposeConsent.charAt(i - 1)));
            }
            purposes.put(String.valueOf(i), consent);
        }
        // Legitimate interests start at purpose 2, so key "1" is never written and the first
        // character is never read. For "0110" this gives 2:1, 3:1 and 4 to 11 all 0.
        for (int i = 2; i <= 11; i++) {
            int consent = 0;
            if (purposeLegitimateInt != null && purposeLegitimateInt != null && purposeLegitimateInt.length() != 0 && i > 0 && i <= plLen) {
                consent = Integer.parseInt(String.valueOf(purposeLegitimateInt.charAt(i - 1)));
            }
            purposeLegIntObject.put(String.valueOf(i), consent);
        }

        // Only two special feature opt-ins are kept; "10" gives 1:1 and 2:0, and any further
        // characters are ignored.
        for (int i = 1; i <= 2; i++) {
            int s = 0;
            if (vendorSpecialFeatures != null && vendorSpecialFeatures != null && vendorSpecialFeatures.length() != 0 && i > 0 && i <= splen) {
                s = Integer.parseInt(String.valueOf(vendorSpecialFeatures.charAt(i - 1)));
            }
            specialPurposesObject.put(String.valueOf(i), s);
        }

        // endregion

        consentablePurposes.put("purposes", purposes);
        consentablePurposes.put("purposeLegitimateInterests", purposeLegIntObject);
        consentablePurposes.put("special_feature_opt_ins", specialPurposesObject);

        // Written through preferenceStore, although the previous value was read from the sync
        // store above.
        PreferenceStore purposeStore = this.preferenceStore;
        (purposeStore.usePrimary ? purposeStore.primaryPreferences : purposeStore.fallbackPreferences).edit().putString("OTT_IAB_CONSENTABLE_PURPOSES", consentablePurposes.toString()).apply();
    }
    // endregion
}
