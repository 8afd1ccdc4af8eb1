package aero.panasonic.inflight.services.globalcart.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The price for one item. Each item can have different prices in different
 * currencies.
 */
final class ItemPrice {
    private String currency;

    private double amountPerItem;

    ItemPrice(JSONObject json) throws JSONException {
        if (json == null) {
            throw new JSONException("null json object");
        }

        // Missing values do not fail. The amount becomes Double.MAX_VALUE and the currency becomes
        // "USD".
        amountPerItem = json.optDouble("amount_per_item", Double.MAX_VALUE);
        currency = json.optString("currency", "USD");
    }

    final String getCurrency() {
        return currency;
    }

    final double getAmountPerItem() {
        return amountPerItem;
    }
}
