package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Extra JSON keys besides flownFlightsDetails are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlownFlightDetailsTypeDTO implements Serializable {
   public FlownFlightDetailsDTO[] flownFlightsDetails;
}
