/*
 * Binds a reply whose useful payload, a set of web-view parameters, sits three levels down under
 * response.myTripsDomainObject.hashValueParams. The static isResponseValid walks that chain one
 * link at a time, so callers should read hashValueParams only after it returns true. Every nested
 * type is Serializable along with the outer reply.
 */
package com.dalrobex.datamodel;

import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HashKeyResponse extends BaseResponseDTO implements Serializable {

    public Response response;

    /**
     * Checks from the outer object inward. The && stops at the first null, so a null argument
     * returns false instead of throwing.
     */
    public static boolean isResponseValid(HashKeyResponse response) {
        return response != null && response.response != null && response.response.myTripsDomainObject != null && response.response.myTripsDomainObject.hashValueParams != null;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response implements Serializable {

        public TripsDomainObject myTripsDomainObject;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TripsDomainObject implements Serializable {

        public WebViewParams hashValueParams;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WebViewParams implements Serializable {

        public String ed;

        public String j;

        public String pub;

        public String pageURL;

        public String accessToken;

        public String rtoken;

        public String signOnStr;

        public String generatedHashValue;

        public String showPage;

        public String section;

        public String subSection;

        public String pUrl;

        public String baseUrl;
    }
}
