/*
 * Maps the response at response.myTripsDomainObject.checkinApdResponse into a status code, error
 * texts, and a class, seat and reference for each passenger.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * CheckInApdDTO is a data transfer object(DTO). The below dataObject
 * is used to map the JSON Response.
 * 
 */
public class CheckInApdDTO extends BaseResponseDTO {

    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {

            public CheckinApdResponse checkinApdResponse;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class CheckinApdResponse {

                public String error;
                public String[] errorApd;
                /**
                 * Left at 0 when absent, so a missing status reads the same as a status of 0.
                 */
                public int sta;
                public Pax[] pax;
                public String[] errorPax;
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Pax {

                    public String cls;
                    public String sea;
                    /**
                     * A String here, while the boarding pass PAX classes hold ref as an int, so
                     * values need conversion before they can be compared.
                     */
                    public String ref;

                }

            }

        }

    }

}
