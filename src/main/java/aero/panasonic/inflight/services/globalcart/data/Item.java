/*
 * Parses one cart item from the server's JSON and writes item lists back to JSON. Missing fields
 * get marker defaults rather than failing. The constructor fails only on a null object or a price
 * entry that is not an object.
 */
package aero.panasonic.inflight.services.globalcart.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class representing an item within a shopping cart.
 */
public class Item {

    private String uri;

    private int quantity;

    private List<ItemPrice> prices;

    private String title;

    /**
     * Constructor with <tt>JSONObject</tt>.
     * @param json the JSON object from webserver response.
     */
    Item(JSONObject json) throws JSONException {
        if (json == null) {
            throw new JSONException("null json object");
        }

        // A missing uri becomes "invalid_uri" and a missing quantity becomes -1, so parsing
        // continues.
        uri = json.optString("uri", "invalid_uri");
        quantity = json.optInt("quantity", -1);
        prices = new ArrayList<ItemPrice>();
        // If "price" is absent or not an array, the item has no prices. An entry that is not an
        // object makes getJSONObject throw, and that aborts the whole item.
        JSONArray priceArray = json.optJSONArray("price");
        if (priceArray != null) {
            for (int i = 0; i < priceArray.length(); i++) {
                ItemPrice p = new ItemPrice(priceArray.getJSONObject(i));
                prices.add(p);
            }
        }
        title = json.optString("title", "invalid_title");
    }

    /**
     * Converts this item to a JSON object.
     *
     * @return the JSON object representing this item.
     */
    private JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("uri", uri);
        json.put("quantity", quantity);
        JSONArray priceArray = new JSONArray();
        // Prices are written back with the same key names that ItemPrice reads. A price parsed
        // without an amount is written as Double.MAX_VALUE.
        for (ItemPrice price : prices) {
            JSONObject p = new JSONObject();
            p.put("currency", price.getCurrency());
            p.put("amount_per_item", price.getAmountPerItem());
            priceArray.put(p);
        }
        json.put("price", priceArray);
        json.put("title", title);
        return json;
    }

    /**
     * A null list gives an empty array. An item whose conversion throws is logged and left out, so
     * the array can be shorter than the list.
     */
    public static JSONArray toJsonArray(List<Item> items) {
        JSONArray itemArray = new JSONArray();
        if (items != null) {
            for (Item item : items) {
                try {
                    JSONObject json = item.toJson();
                    itemArray.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return itemArray;
    }

}
