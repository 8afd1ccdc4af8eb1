/*
 * Flight search reply: the shared base response fields plus the nested flight status Response;
 * unknown fields are ignored.
 */
package com.dalrobex.flightstatus.model;

import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class GetFlightSearchDTO extends BaseResponseDTO {
    public Response response;
}
