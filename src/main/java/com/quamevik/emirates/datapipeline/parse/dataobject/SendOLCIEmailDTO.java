/*
 * Maps an email send reply with separate response and error objects. Only the nested classes carry
 * ignoreUnknown.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

public class SendOLCIEmailDTO extends BaseResponseDTO {
    /**
     * response and error are independent fields. Either can be null, and nothing here makes them
     * exclusive.
     */
    public Response response;

    public Error error;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Error {

        public String errorCode;

        public String errorMessage;
    }
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public MyTripsDomainObject myTripsDomainObject;

        public String status;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {
            /**
             * Kept as a raw String. It is null when the key is absent.
             */
            public String ebpEnabledResponse;
        }
    }
}
