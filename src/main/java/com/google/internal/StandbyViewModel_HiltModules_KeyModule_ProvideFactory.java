package com.google.internal;

import android.os.Bundle;

import java.util.Set;

import org.json.JSONObject;

/**
 * Builds a JSON payload from the "_s.JsonPayload" extra (or an empty object), adding every other
 * bundle key that is not excluded and not already present.
 */
public final class StandbyViewModel_HiltModules_KeyModule_ProvideFactory {
    public static String toJsonPayload(Bundle bundle) {
        String payload;
        String jsonPayload = bundle.getString("_s.JsonPayload");
        try {
            JSONObject json;
            if (jsonPayload != null) {
                json = new JSONObject(jsonPayload);
            } else {
                json = new JSONObject();
            }
            // Keys are removed from a clone, so the caller's bundle keeps all its entries.
            Bundle copy = (Bundle) bundle.clone();
            Set<String> keySet = copy.keySet();
            keySet.removeAll(StandbyUIHelper.component108);
            for (String key : keySet) {
                // Values already in the embedded payload win over bundle extras with the same key.
                if (!json.has(key)) {
                    json.put(key, bundle.get(key));
                }
            }
            payload = json.toString();
        } catch (Exception e) {
            StandbyViewModelEventsGoToFlightLoadScreen.e("Error getting json payload.", e);
            // Any parse or put failure returns an empty string, never null.
            payload = "";
        }
        return payload;
    }
}
