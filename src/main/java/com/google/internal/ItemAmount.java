/*
 * Reads an amount from a JSON object. A missing "amount_per_item" becomes Double.MAX_VALUE and a
 * missing "currency" becomes "USD". A null object throws JSONException instead of producing
 * defaults.
 */
package com.google.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class ItemAmount {
    public double amountPerItem;
    public String currency;

    public ItemAmount(JSONObject json) throws JSONException {
        if (json != null) {
            this.amountPerItem = json.optDouble("amount_per_item", Double.MAX_VALUE);
            this.currency = json.optString("currency", "USD");
            return;
        }
        throw new JSONException("null json object");
    }
}
