/*
 * Gson model whose adhoc, isMilesRedeemed, lastName and pnr fields map to the same JSON keys;
 * triggerEventsUITest parses a JSON string into a new instance.
 */
package com.google.internal;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class UninitializedMessageException {
    @SerializedName("adhoc")
    public boolean adhoc;
    @SerializedName("isMilesRedeemed")
    boolean isMilesRedeemed;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("pnr")
    public String pnr;

    public static UninitializedMessageException triggerEventsUITest(String json) {
        return new Gson().fromJson(json, UninitializedMessageException.class);
    }
}
