/*
 * Gson model wrapping one URL string read from the JSON key url.
 */
package com.dalrobex.network.skywards.models;

import com.google.gson.annotations.SerializedName;

public class SkywardsDigitalCardUrl {
    @SerializedName("url")
    private final String url;

    public SkywardsDigitalCardUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }
}
