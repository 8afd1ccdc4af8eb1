/*
 * Jackson-bound holder of one hotel name; any other JSON keys are ignored.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HotelReferenceGroupDTO implements Serializable {

  public String hotelName;

}
