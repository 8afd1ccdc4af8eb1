/*
 * Maps a JSON reply whose outcome sits three levels deep, at
 * response.myTripsDomainObject.addMealResponse.status, on top of the common fields inherited from
 * BaseResponseDTO; unknown keys at each level are skipped instead of failing the parse.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddMealDTO extends BaseResponseDTO {
    public Response             response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {
            public AddMealResponse addMealResponse;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class AddMealResponse {
                public String status;
            }
        }
    }
}
