/*
 * Reads the stored GPP server data, turns its category ids and general settings into the fields of
 * a Colorado section, and saves the joined result under IABGPP_10_String. trackEvent is the entry
 * point: it picks default or profile-scoped preferences, checks that GPP is on and that the
 * effective template is COLORADO, then calls b to build the string. b parses OT_GPP_SERVER_DATA
 * and derives each integer field. It then hands those fields to AlignmentCenter and the gpp
 * serialize and Aircraftserializer helpers, and returns the result or an empty string. The two
 * methods share only the stored context.
 */
package com.lansano.otpublishers.headless.gpp.templates;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Helper.Attributes;
import com.lansano.otpublishers.headless.gpp.AlignmentCenter;
import com.lansano.otpublishers.headless.gpp.deserialize;
import com.lansano.otpublishers.headless.gpp.getDescriptor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the Colorado GPP section string from the stored GPP server data and saves it.
 */
public final class Aircraftserializer {

    /**
     * Context given at construction; every preference read and the final write go through it.
     */
    public final Context LLActionRecalculateNavPathForRouteGuidanceFinish;

    public Aircraftserializer(Context context) {
        LLActionRecalculateNavPathForRouteGuidanceFinish = context;
    }

    /**
     * Computes and stores the Colorado GPP string when GPP is enabled and the template type is COLORADO
     * (the US national template flag takes precedence over the template type).
     */
    public final void trackEvent() {
        // Any exception here or in b is logged at level 6 and nothing is stored; this includes a
        // JSONException when categoryIds or general is not a JSON object.
        try {
            Context context = LLActionRecalculateNavPathForRouteGuidanceFinish;
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
            // When this check returns true, template settings come from profile-scoped preferences
            // built for the active profile id instead of the default store.
            boolean isProfileEnabled = new com.lansano.otpublishers.headless.Internal.profile.Aircraft(context).f();
            SharedPreferences profilePreferences = null;
            if (isProfileEnabled) {
                String otInternalGUID = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                profilePreferences =
                        new com.lansano.otpublishers.headless.Internal.Preferences.serialize(
                                context, sharedPreferences, otInternalGUID);
            }

            // The GPP enabled flag is looked up through a second, separately built choice of
            // default or profile preferences, using the same file name and the same check.
            SharedPreferences gppSharedPreferences =
                    context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
            boolean isGppProfileEnabled = new com.lansano.otpublishers.headless.Internal.profile.Aircraft(context).f();
            SharedPreferences gppProfilePreferences = null;
            if (isGppProfileEnabled) {
                String otInternalGUID = gppSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                gppProfilePreferences =
                        new com.lansano.otpublishers.headless.Internal.Preferences.serialize(
                                context, gppSharedPreferences, otInternalGUID);
            }

            new deserialize(context);

            SharedPreferences gppPreferences = isGppProfileEnabled ? gppProfilePreferences : gppSharedPreferences;
            // A missing OT_GPP_IS_ENABLED flag counts as false, so nothing is computed or stored.
            if (gppPreferences.getBoolean("OT_GPP_IS_ENABLED", false)) {
                SharedPreferences preferences = isProfileEnabled ? profilePreferences : sharedPreferences;
                String templateType = preferences.getString("OT_TEMPLATE_TYPE", "");
                if (templateType == null || templateType.length() == 0) {
                    templateType = "";
                }
                // Example: OT_USE_GPP_USNATIONAL true with OT_TEMPLATE_TYPE "COLORADO" gives
                // USNATIONAL, so the method returns early. A template of "colorado" with the flag
                // false passes, because the comparison ignores case.
                String effectiveTemplate = preferences.getBoolean("OT_USE_GPP_USNATIONAL", false)
                        ? "USNATIONAL"
                        : templateType;
                if (!"COLORADO".equalsIgnoreCase(effectiveTemplate)) {
                    return;
                }

                String gppString = b();

                com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("OneTrust", 4,
                        "Gpp - CPA (Colorado) String : " + gppString);

                // An empty or null result leaves any value already stored under IABGPP_10_String
                // unchanged.
                if (gppString != null && gppString.length() != 0) {
                    new com.lansano.otpublishers.headless.Internal.Preferences.getDescriptor(LLActionRecalculateNavPathForRouteGuidanceFinish)
                            .ddgdggg.edit().putString("IABGPP_10_String", gppString).apply();
                }
            }
        } catch (Exception e) {
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("OneTrust", 6,
                    "computeColoradoString failed:" + e);
        }
    }

    /**
     * Returns the encoded Colorado section, or an empty string when the server data has no
     * non-empty categoryIds object.
     */
    private String b() throws JSONException {
        SharedPreferences sharedPreferences =
                LLActionRecalculateNavPathForRouteGuidanceFinish.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

        // A true result makes the server data be read from the profile-scoped store for
        // OT_ACTIVE_PROFILE_ID rather than from the default one.
        boolean isPreferenceCenterOpened =
                Attributes.FlightInfoComponentContentserializer(LLActionRecalculateNavPathForRouteGuidanceFinish);

        SharedPreferences preference = null;
        if (isPreferenceCenterOpened) {
            String otInternalGUID = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            preference =
                    new com.lansano.otpublishers.headless.Internal.Preferences.serialize(
                            LLActionRecalculateNavPathForRouteGuidanceFinish, sharedPreferences, otInternalGUID);
        }

        new deserialize(LLActionRecalculateNavPathForRouteGuidanceFinish);

        boolean isProfileSyncEnabled = isPreferenceCenterOpened;

        String gppData = isProfileSyncEnabled
                ? preference.getString("OT_GPP_SERVER_DATA", "")
                : sharedPreferences.getString("OT_GPP_SERVER_DATA", "");
        JSONObject cmpData = null;
        // Missing or unparsable data falls back to an empty object, which has no categoryIds and
        // so yields an empty string.
        if (gppData != null && gppData.length() != 0) {
            try {
                cmpData = new JSONObject(gppData);
            } catch (JSONException e) {
                com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("OneTrust", 6,
                        "GPPStringHandlergetGppData failed :" + e);
            }
        }
        if (cmpData == null) {
            cmpData = new JSONObject();
        }

        if (!cmpData.has("categoryIds")) {
            return "";
        }

        JSONObject categoryIds = cmpData.getJSONObject("categoryIds");

        JSONObject generalConfig = new JSONObject();
        // generalConfig stays an empty object when general is absent or empty, so every optBoolean
        // and optString on it below returns false or an empty string.
        if (cmpData.has("general")) {
            JSONObject general = cmpData.getJSONObject("general");
            if (general != null && general.length() != 0)
                generalConfig = cmpData.getJSONObject("general");
        }
        if (categoryIds == null || categoryIds.length() == 0)
            return "";

        // Core fields: notice flags are 1 when a notice applies, else 0
        getDescriptor helper = new getDescriptor(LLActionRecalculateNavPathForRouteGuidanceFinish);
        // A category key absent from categoryIds is passed as an empty string, since optString
        // returns that for missing keys.
        boolean hasNotice = helper.run(categoryIds.optString("salePI")) || helper.run(categoryIds.optString("targetedAd"));
        // sharingNotice is 1 if helper.run is true for either salePI or targetedAd. For example,
        // only targetedAd true gives sharingNotice 1, saleOptOutNotice 0 and targetingAdNotice 1.
        int sharingNotice = hasNotice ? 1 : 0;
        int saleOptOutNotice = helper.run(categoryIds.optString("salePI")) ? 1 : 0;
        int targetingAdNotice = helper.run(categoryIds.optString("targetedAd")) ? 1 : 0;
        // saleOptOut, targetOptOut and the knownChildSell value are taken directly from
        // helper.TcpCommunicator for each category id, with no range check here.
        int saleOptOut = helper.TcpCommunicator(categoryIds.optString("salePI"));
        int targetOptOut = helper.TcpCommunicator(categoryIds.optString("targetedAd"));
        int knownChildSensitiveDataConsents = helper.TcpCommunicator(categoryIds.optString("knownChildSell"));

        // Sensitive data opt-outs, only filled when sensitive data processing applies
        int sdp1 = 0, sdp2 = 0, sdp3 = 0, sdp4 = 0, sdp5 = 0, sdp6 = 0, sdp7 = 0;
        // With sensitiveDataProcessApplicable false or missing, all seven sdp values stay 0.
        if (generalConfig.optBoolean("sensitiveDataProcessApplicable")) {
            sdp1 = helper.TcpCommunicator(categoryIds.optString("race"));
            sdp2 = helper.TcpCommunicator(categoryIds.optString("religion"));
            sdp3 = helper.TcpCommunicator(categoryIds.optString("health"));
            sdp4 = helper.TcpCommunicator(categoryIds.optString("sexualOrientation"));
            sdp5 = helper.TcpCommunicator(categoryIds.optString("immigration"));
            sdp6 = helper.TcpCommunicator(categoryIds.optString("genetic"));
            sdp7 = helper.TcpCommunicator(categoryIds.optString("biometric"));
        }

        Map<String, Integer> sdpVals = new HashMap<>();
        sdpVals.put("sdp1", sdp1);
        sdpVals.put("sdp2", sdp2);
        sdpVals.put("sdp3", sdp3);
        sdpVals.put("sdp4", sdp4);
        sdpVals.put("sdp5", sdp5);
        sdpVals.put("sdp6", sdp6);
        sdpVals.put("sdp7", sdp7);
        // This key list, not the HashMap, fixes the order sdp1 to sdp7 in which the values are
        // joined.
        String sdpKeys = "sdp1,sdp2,sdp3,sdp4,sdp5,sdp6,sdp7";
        StringBuilder sensitiveDataStr = getDescriptor.Aircraftserializer(sdpVals, sdpKeys.split(","));

        // MSPA fields: covered is 1 or 2; the modes stay 0 unless MSPA is enabled with an option mode
        boolean isMspaCovered = generalConfig.optBoolean("isMSPAEnabled");
        // Worked cases: MSPA off gives covered 2 with modes 0 and 0. MSPA on with mode Opt-Out
        // gives 1, 1, 2, and on with any other non-empty mode gives 1, 2, 1. MSPA on with no mode
        // gives 1, 0, 0.
        int mspaCoveredTransaction = isMspaCovered ? 1 : 2;
        int mspaOptOutOptionMode = 0;
        int mspaServiceProviderMode = 0;
        if (isMspaCovered) {
            String mspaOptionMode = generalConfig.optString("mspaOptionMode");
            if (mspaOptionMode != null && mspaOptionMode.length() != 0) {
                boolean isOptOutMode = "Opt-Out".equals(mspaOptionMode);
                mspaOptOutOptionMode = isOptOutMode ? 1 : 2;
                mspaServiceProviderMode = isOptOutMode ? 2 : 1;
            }
        }

        // Version is 1 and is the only field passed with 6 as the second argument. The other
        // integer fields use 2, while sensitiveDataOptOut is already a built string.
        int version = 1;

        Map<String, Object> values = new HashMap<>();
        values.put("Version", AlignmentCenter.PassengerMealTabsComponentModel(version, 6));
        values.put("sharingNotice", AlignmentCenter.PassengerMealTabsComponentModel(sharingNotice, 2));
        values.put("saleOptOutNotice", AlignmentCenter.PassengerMealTabsComponentModel(saleOptOutNotice, 2));
        values.put("targetingAdNotice", AlignmentCenter.PassengerMealTabsComponentModel(targetingAdNotice, 2));
        values.put("saleOptOut", AlignmentCenter.PassengerMealTabsComponentModel(saleOptOut, 2));
        values.put("targetOptOut", AlignmentCenter.PassengerMealTabsComponentModel(targetOptOut, 2));
        values.put("knownChildApplicable", AlignmentCenter.PassengerMealTabsComponentModel(knownChildSensitiveDataConsents, 2));
        values.put("sensitiveDataOptOut", sensitiveDataStr.toString());
        values.put("mspaCovered", AlignmentCenter.PassengerMealTabsComponentModel(mspaCoveredTransaction, 2));
        values.put("mspaOptOutMode", AlignmentCenter.PassengerMealTabsComponentModel(mspaOptOutOptionMode, 2));
        values.put("mspaServiceProvMode", AlignmentCenter.PassengerMealTabsComponentModel(mspaServiceProviderMode, 2));

        // The comma list sets the output field order, placing sensitiveDataOptOut before
        // knownChildApplicable regardless of the order in which the map was filled.
        return com.lansano.otpublishers.headless.gpp.Aircraftserializer.a(
                com.lansano.otpublishers.headless.gpp.serialize.getDescriptor(values,
                        "Version,sharingNotice,saleOptOutNotice,targetingAdNotice,saleOptOut,targetOptOut,sensitiveDataOptOut,knownChildApplicable,mspaCovered,mspaOptOutMode,mspaServiceProvMode".split(",")));
    }
}
