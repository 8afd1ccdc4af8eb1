package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ChangeSeatDTO is a data transfer object(DTO) for ChangeSeat API. The below
 * dataObject is used to map the JSON Response.
 * 
 */

public class ChangeSeatDTO extends BaseResponseDTO {


    /**
     * Maps response.myTripsDomainObject.changeSeatResponse.status. status is null when absent.
     */
    public Response response;


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {

            public ChangeSeatResponse changeSeatResponse;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ChangeSeatResponse {

                public String status;

            }

        }

    }

}
