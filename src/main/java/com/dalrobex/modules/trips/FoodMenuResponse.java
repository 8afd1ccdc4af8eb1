/*
 * Parses the food menu reply: a status string plus a response wrapper holding one
 * FlyDomainObjectDTO, with unknown keys ignored.
 */
package com.dalrobex.modules.trips;

import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.dalrobex.model.tripdetails.FlyDomainObjectDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FoodMenuResponse extends BaseResponseDTO implements Serializable {
    public Response response;
    public String status;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response implements Serializable {

        /**
         * Null when the reply has no flyDomainObject key.
         */
        public FlyDomainObjectDTO flyDomainObject;

    }
}
