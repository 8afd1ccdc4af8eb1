/*
 * Immutable pairing of a URL and parameters copied out of a HybridUrlResponse with a
 * caller-supplied browser id; the response must be non-null and is not kept.
 */
package com.dalrobex.network.skywards.models;

import com.dalrobex.network.services.open.servermodel.HybridUrlResponse;

public class MergeResponse {
    private final String browserId;
    private final String params;
    private final String url;

    public MergeResponse(HybridUrlResponse response, String browserId) {
        this.url = response.getUrl();
        this.browserId = browserId;
        this.params = response.getParams();
    }

    public String getBrowserId() {
        return this.browserId;
    }

    public String getParams() {
        return this.params;
    }

    public String getUrl() {
        return this.url;
    }
}
