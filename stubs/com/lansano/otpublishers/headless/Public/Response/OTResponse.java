/*
 * Stand-in for the consent-management SDK (not served by any registry; its consent service cannot be had): the answer to starting the SDK.
 */
package com.lansano.otpublishers.headless.Public.Response;

public class OTResponse {
    private final String responseMessage;

    public OTResponse(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
