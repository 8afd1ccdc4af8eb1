/*
 * Maps a JSON reply carrying one status string at
 * response.myTripsDomainObject.addSkywardResponse.status, besides the fields inherited from
 * BaseResponseDTO; any level missing from the JSON stays null, so reading the nested status needs
 * a null check at each step.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddSkywardsFFPDTO extends BaseResponseDTO {
    public Response             response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {
            public AddSkywardResponse addSkywardResponse;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class AddSkywardResponse {
                public String status;
            }
        }
    }
}
