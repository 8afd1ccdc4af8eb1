/*
 * Gson deserializer that turns a resource-bundle document into a ResourceBundleResponse. It copies
 * the optional contentName and locale strings, then flattens the resourceBundles array into a
 * key-to-value map. The result is returned only if its own validity check passes; otherwise a
 * JsonParseException is thrown. Null input raises a NullPointerException. TridionResponseFactory
 * registers it for ResourceBundleResponse.
 */
package com.dalrobex.network.services.open;

import com.dalrobex.network.services.open.servermodel.ResourceBundleResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;

public class ResourceBundleResponseDeserializer implements JsonDeserializer<ResourceBundleResponse> {

    private static final String RESOURCE_BUNDLES = "resourceBundles";
    private static final String KEY = "key";
    private static final String ACTION = "action";
    private static final String VALUE = "value";

    @Override
    public ResourceBundleResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        ResourceBundleResponse responseBody = new ResourceBundleResponse();
        if (json != null) {
            JsonObject jsonObject = json.getAsJsonObject();
            if (jsonObject.has("contentName")) {
                responseBody.contentName = jsonObject.get("contentName").getAsString();
            }
            if (jsonObject.has("locale")) {
                responseBody.locale = jsonObject.get("locale").getAsString();
            }

            // The resourceBundles array is required: if it is absent, jsonArray is null and the
            // next line throws.
            JsonArray jsonArray = jsonObject.getAsJsonArray(RESOURCE_BUNDLES);
            Iterator<JsonElement> jsonArrayIterator = jsonArray.iterator();

            // The map is created before the loop, so an empty array still yields an empty,
            // non-null map.
            responseBody.resourceBundles = new HashMap<>();

            while (jsonArrayIterator.hasNext()) {
                JsonObject resourceBundle = jsonArrayIterator.next().getAsJsonObject();
                // For example, {"key":"a","value":"b"} is kept, while the same entry with an
                // "action" member is dropped. A repeated key overwrites the earlier value.
                if (resourceBundle.has(KEY) && resourceBundle.has(VALUE) && !resourceBundle.has(ACTION)) {
                    responseBody.resourceBundles.put(resourceBundle.get(KEY).getAsString(), resourceBundle.get(VALUE).getAsString());
                }
            }

            // The outcome rests entirely on ResourceBundleResponse.isResponseValid; a failing
            // check surfaces to the Gson caller as a parse error.
            if (responseBody.isResponseValid()) {
                return responseBody;
            } else {
                throw new JsonParseException("Invalid Response");
            }
        } else {
            throw new NullPointerException("Trying to parse the resource from json but it is null");
        }
    }
}
