package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * AddContactDetailsDTO is a data transfer object(DTO) for Add Contact Details
 * API. The below dataObject is used to map the JSON Response.
 * 
*/
public class AddContactDetailsDTO extends BaseResponseDTO {

    /**
     * Maps response.myTripsDomainObject.addContactResponse. error stays null when the reply has no
     * error field.
     */
    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {

            public AddContactResponse addContactResponse;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class AddContactResponse {

                public String error;

            }

        }

    }

}
