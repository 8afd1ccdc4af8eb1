/*
 * Jackson envelope for the miles breakdown call; the data sits in response.skywardsDomainObject,
 * and unknown keys are ignored at both levels.
 */
package com.dalrobex.modules.trips;

import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.dalrobex.model.tripdetails.SkywardsDomainObjectDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MilesBreakdownResponse extends BaseResponseDTO {

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        /**
         * Null when the service omits it.
         */
        public SkywardsDomainObjectDTO skywardsDomainObject;
    }


    public Response response;

}
