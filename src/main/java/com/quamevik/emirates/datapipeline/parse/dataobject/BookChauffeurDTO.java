/*
 * Maps a chauffeur booking reply with its own top-level status, a nested status at
 * response.myTripsDomainObject.addChauffeurResponse.status, and an error code and message pair,
 * without extending BaseResponseDTO.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

public class BookChauffeurDTO {

    public String status;
    public Response response;
    /**
     * Inside this class the name Error means the nested type below, not java.lang.Error.
     */
    public Error error;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {
            public AddChauffeurResponse addChauffeurResponse;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class AddChauffeurResponse {
                public String status;
            }
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Error {
        public String errorCode;
        public String errorMessage;
    }
}
