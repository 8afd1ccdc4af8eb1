package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * DeleteTripDTO is a data transfer object(DTO) for DeleteTrip API. The below
 * dataObject is used to map the JSON Response.
 * 
 */

public class DeleteTripDTO extends BaseResponseDTO {

    /**
     * tripRemove is a plain string directly under myTripsDomainObject, with no further nesting.
     */
    public Response   response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {

            public String tripRemove;

        }

    }

}
