package aero.panasonic.inflight.services.globalcart.data;

import aero.panasonic.inflight.services.utils.Log;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores total price of a shopping cart.
 */
public class TotalPrice {

    private String currency;
    private double amount;
    private double discountAmount;

    /**
     * Constructor with <tt>JSONObject</tt>.
     * @param json the JSON object from data element in webserver response.
     */
    TotalPrice(JSONObject json) throws JSONException {
        if (json == null) {
            throw new JSONException("null json object");
        }

        // Missing fields do not fail. Currency becomes "USD", the amount becomes Double.MAX_VALUE
        // rather than 0, and the discount becomes -1.0.
        currency = json.optString("currency", "USD");
        amount = json.optDouble("total_amount", Double.MAX_VALUE);
        discountAmount = json.optDouble("total_discount_amount", -1.0);
    }

    /**
     * Writes the same keys the constructor reads. An entry that fails is logged and skipped. A
     * null list gives an empty array.
     */
    public static JSONArray toJsonArray(List<TotalPrice> totalPrice) {
        JSONArray array = new JSONArray();
        if (totalPrice != null) {
            for (TotalPrice tp : totalPrice) {
                JSONObject json;
                try {
                    json = new JSONObject();
                    json.put("currency", tp.getCurrency());
                    json.put("total_amount", tp.amount);
                    json.put("total_discount_amount", tp.discountAmount);
                    array.put(json);
                } catch (JSONException e) {
                    Log.exception(e);
                }
            }
        }
        return array;
    }

    /**
     * Gets the currency of this total price.
     *
     * @return the currency of this total price.
     */
    public String getCurrency() {
        return currency;
    }

}
