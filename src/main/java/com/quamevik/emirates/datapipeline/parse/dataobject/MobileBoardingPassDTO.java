/*
 * Maps a reply with an error object and a response object, each left null when its key is absent.
 * The response holds a status string and a list of strings.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

public class MobileBoardingPassDTO extends BaseResponseDTO {

    public Error error;
    public Response response;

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
             * Starts as an empty list, so a reply without this key gives an empty list rather than
             * null.
             */
            public List<String> mbpEnabledResponse = new ArrayList<String>();

        }
    }

}
