/*
 * Supplies the status and error fields that every reply subclass inherits: a status string, an
 * isSuccess flag, one ResponseError and an array of per-domain failures.
 */
package com.dalrobex.datamodel.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponseDTO {

    /**
     * Compare status against these constants. Nothing in the class ties status to isSuccess, so
     * the two are set independently.
     */
    public static final String STATUS_FAILURE = "failure";
    public static final String STATUS_SUCCESS = "success";

    public String status;
    public String message;
    public String description;
    public String extraInfo;

    public boolean isSuccess;

    public String exType;
    public String voFailedCode;
    public boolean isVoFailed;
    public boolean isUpdate;

    public int errorNumber;
    public ResponseError error;
    /**
     * One entry per failing domain, each naming the domain and its error code and message.
     */
    public FailedDomains[] failedDomains;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FailedDomains {

        public String domainName;
        public TripErrorDTO errorVO;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class TripErrorDTO {

            public String errorCode;
            public String errorMessage;
        }
    }
}
