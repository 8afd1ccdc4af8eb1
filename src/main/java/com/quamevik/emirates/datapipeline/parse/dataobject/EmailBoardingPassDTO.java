package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * EmailBoardingPassDTO is a data transfer object(DTO). The
 * below dataObject is used to map the JSON Response.
 * 
 */

public class EmailBoardingPassDTO extends BaseResponseDTO {

    public Response response;

    /**
     * error is a top-level sibling of response, not nested inside it.
     */
    public Error    error;


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public MyTripsDomainObject myTripsDomainObject;

        /**
         * This status sits inside response, beside myTripsDomainObject, not at top level.
         */
        public String              status;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {

            public String ebpEnabledResponse;

        }

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Error {
        public String errorCode;
        public String errorMessage;
    }
}
