package com.google.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class ItemAmount {
    public double amountPerItem;
    public String currency;

    /**
     * A null object throws JSONException, not NullPointerException.
     */
    public ItemAmount(JSONObject jSONObject) throws JSONException {
        if (jSONObject != null) {
            // A missing or non-numeric amount yields Double.MAX_VALUE. A missing currency yields
            // "USD".
            this.amountPerItem = jSONObject.optDouble("amount_per_item", Double.MAX_VALUE);
            this.currency = jSONObject.optString("currency", "USD");
            return;
        }
        throw new JSONException("null json object");
    }
}
