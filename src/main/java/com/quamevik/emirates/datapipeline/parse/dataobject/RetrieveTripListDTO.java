/*
 * Binds a trip-list reply. The path runs from response, through a key named skywardsDomainObject
 * held in a MyTripsDomainObject, to member details and a tripListVO that carries customer info and
 * an array of booked trips. Unknown keys are dropped at every level shown.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Class Holds RetrieveTripList JSON object
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrieveTripListDTO extends BaseResponseDTO {
    /**
     * Top level of json response.
     */
    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        /**
         * Response data
         */
        public MyTripsDomainObject skywardsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {

            public MemberDetailsVO memberDetailsVO;

            /**
             * TripListVO property for json model
             */
            public TripListDTO tripListVO;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class TripListDTO {

                public CustomerInfo customerInfo;
                /**
                 * Null when the reply has no trips key; an empty JSON array gives a zero-length
                 * array.
                 */
                public BookedTripDTO[] trips;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class CustomerInfo {
                    public String deviceID;
                    public String ffpNumber;
                }
            }
        }
    }
}
