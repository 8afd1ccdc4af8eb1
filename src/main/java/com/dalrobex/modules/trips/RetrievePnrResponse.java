/*
 * Jackson model for the PNR trips reply, shaped like the check-in reply: a BaseResponseDTO holding
 * a response with one MyTripsDomainObjectDTO, ignoring unknown properties.
 */
package com.dalrobex.modules.trips;

import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.dalrobex.model.tripdetails.MyTripsDomainObjectDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrievePnrResponse extends BaseResponseDTO implements Serializable {
	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response implements Serializable {
		public MyTripsDomainObjectDTO myTripsDomainObject;
	}
}
