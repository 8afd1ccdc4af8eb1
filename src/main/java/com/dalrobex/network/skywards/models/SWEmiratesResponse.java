/*
 * Gson model holding a status string and, under the JSON key response, an object with a digital
 * card URL.
 */
package com.dalrobex.network.skywards.models;

import com.google.gson.annotations.SerializedName;

public class SWEmiratesResponse {
    @SerializedName("status")
    private final String status;
    /**
     * The JSON key is response while the field names its content, so serialization relies on this
     * annotation, not the field name.
     */
    @SerializedName("response")
    private final SkywardsDigitalCardUrl skywardsDigitalCardUrl;

    public SWEmiratesResponse(String status, SkywardsDigitalCardUrl skywardsDigitalCardUrl) {
        this.status = status;
        this.skywardsDigitalCardUrl = skywardsDigitalCardUrl;
    }

    public SkywardsDigitalCardUrl getSkywardsDigitalCardUrl() {
        return this.skywardsDigitalCardUrl;
    }

    public String getStatus() {
        return this.status;
    }
}
