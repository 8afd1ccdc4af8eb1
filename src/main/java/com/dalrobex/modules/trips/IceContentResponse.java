/*
 * Jackson envelope for the ICE content call: the payload is reached through
 * response.myTripsDomainObject.iceContent, and each level ignores keys it does not declare. It
 * adds no fields beyond those inherited from BaseResponseDTO.
 */
package com.dalrobex.modules.trips;

import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IceContentResponse extends BaseResponseDTO {
    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {
            /**
             * Any level of this chain can be null when the service omits it, so readers must check
             * each step.
             */
            public IceContent iceContent;


        }
    }
}
