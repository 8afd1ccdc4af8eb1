/*
 * Maps the check-in reply found at response.myTripsDomainObject.checkinResponse; apart from that
 * key, its shape matches CheckInApdDTO field for field.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * CheckInDTO is a data transfer object(DTO) for CheckIn API. The below dataObject
 * is used to map the JSON Response.
 * 
 */
public class CheckInDTO extends BaseResponseDTO {

    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {

            public CheckinResponse checkinResponse;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class CheckinResponse {

                public String error;
                public String[] errorApd;
                /**
                 * Defaults to 0 when the JSON has no sta key.
                 */
                public int sta;
                /**
                 * Null, not empty, when no passengers are sent; errorApd and errorPax behave the
                 * same way.
                 */
                public Pax[] pax;
                public String[] errorPax;
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Pax {

                    public String cls;
                    public String sea;
                    public String ref;

                }

            }

        }

    }

}
