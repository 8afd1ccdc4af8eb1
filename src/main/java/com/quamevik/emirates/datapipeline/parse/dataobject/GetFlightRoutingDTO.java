/*
 * Maps a flight routing response into an array of stopover legs at
 * response.myTripsDomainObject.mStopOverFltDtls. Each leg has an airport code, arrival and
 * departure dates and times, a duration and a flight code, all kept as strings.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * GetFlightRoutingDTO is a data transfer object(DTO) for GetFlightRouting API.
 * The below dataObject is used to map the JSON Response.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetFlightRoutingDTO extends BaseResponseDTO {


    public Response response;


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {

            /**
             * Matched against the JSON key mStopOverFltDtls exactly as spelled, including the
             * leading m.
             */
            public StopOverFltDtls[] mStopOverFltDtls;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class StopOverFltDtls {

                public String          airportCode;
                public String          arrDate;
                public String          arrTime;
                public String          deptDate;
                public String          deptTime;
                public String          duration;
                public String          flightCode;

            }

        }

    }

}
