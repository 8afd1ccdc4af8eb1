/*
 * Holds trip details that Gson parses from a JSON string: a "pnr" value, a last name, and two
 * flags, with the last name upper-cased on read.
 */
package com.dalrobex.booking.webview.shared.jsinterface.payload;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class JavaScriptTripInfo {

    @SerializedName("pnr")
    private String pnr;

    @SerializedName("lastName")
    private String lastName;

    /**
     * Absent boolean keys leave these primitive fields false.
     */
    @SerializedName("isMilesRedeemed")
    private boolean isMilesRedeemed;

    @SerializedName("adhoc")
    private boolean adhoc;

    public String getPnr() {
        return this.pnr;
    }

    public String getLastName() {
        // Converts on every read using the default locale, so "smith" is returned as "SMITH",
        // while the stored value keeps its original case; a missing name still comes back as null.
        return lastName != null ? lastName.toUpperCase() : lastName;
    }

    public boolean isMilesRedeemed() { return isMilesRedeemed; }

    public boolean isAdhoc() {
        return adhoc;
    }

    public static JavaScriptTripInfo create(String jsonObject) {
        return new Gson().fromJson(jsonObject, JavaScriptTripInfo.class);
    }

    public void setAdhoc(boolean adhoc) { this.adhoc = adhoc; }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMilesRedeemed(boolean milesRedeemed) {
        isMilesRedeemed = milesRedeemed;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }
}
