/*
 * Maps an SMS send reply with the same field layout as SendOLCIEmailDTO: response, error and
 * nested myTripsDomainObject.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

public class SendOLCISMSDTO extends BaseResponseDTO  {

    /**
     * Either response or error can be null, and nothing here makes them exclusive.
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
